package unnamed;

import java.util.List;

/** The answer to a receiver's access check: code 0 with the room to join, or an error. */
public class CheckResponse {
    public int code;
    public String message;
    public Data data;

    public static class Data {
        public String domain;
        public String roomId;
        public String roomToken;
        public String localName;
        public String channelName;
        public int slot;
        public String serverUrl;
        public List<IceCandidateInfo> iceServers;
    }
}
