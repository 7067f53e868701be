package unnamed;

import java.util.List;
import java.util.Map;

/** The JSON messages of the signalling protocol, one class per event. */
public class SignalingMessages {
    public static class JoinMessage {
        public String role;
        public String name;
        public String roomId;
        public String channelName;
        public int slot;
        public String roomToken;
        public String otp;
    }

    public static class JoinedPeer {
        public String peerId;
        public String name;
        public String role;
        public String model;
    }

    public static class JoinedMessage {
        public String signalId;
        public String peerId;
        public String name;
        public String role;
        public String model;
        public String platform;
        public List<JoinedPeer> peers;
    }

    public static class SessionDescriptionMessage {
        public String fromId;
        public String toId;
        public String roomId;
        public String peerId;
        public String sdp;
        public String description;
    }

    public static class IceCandidateData {
        public String sdpMid;
        public int sdpMLineIndex;
        public String sdp;
    }

    public static class CandidateMessage {
        public String fromId;
        public String toId;
        public String roomId;
        public String peerId;
        public IceCandidateData candidate;
    }

    public static class ExitMessage {
        public String signalId;
        public String roomId;
        public String peerId;
    }

    public static class RejectMessage {
        public String reason;
        public boolean fatal;
    }

    public static class OtpMessage {
        public Integer maxPeers;
        public Integer maxSlots;
        public String roomId;
        public String otp;
        public String channelName;
    }

    public static class UpdateProfileMessage {
        public String signalId;
        public String roomId;
        public String role;
        public String peerId;
        public String status;
    }

    public static class UpdateAbilityMessage {
        public int width;
        public int height;
        public int minQp;
        public int maxQp;
        public int frameRate;
        public int bitrate;
        public Map<String, String> options;
    }

    public static class UpdateAbilityResponse {
        public boolean success;
        public String error;
    }

    public static class UpdateIcesMessage {
        public List<IceCandidateInfo> ices;
    }

    public static class ManageJoinMessage {
        public String fromId;
        public String toId;
        public String roomId;
        public boolean allowed;
    }

    public static class ManageUserMessage {
        public String fromId;
        public String toId;
        public String roomId;
        public String action;
        public Object data;

        public static class KickData {
            public String reason;
        }
    }

    public static class ClientInfoRequest {
        public String streamId;
    }

    public static class ClientInfoResponse {
        public String streamId;
        public String name;
    }
}
