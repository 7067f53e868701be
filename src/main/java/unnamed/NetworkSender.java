package unnamed;

import com.zalletia.eairplay.PreemptionServer;

/** Sends a control message to a sender over its back-channel connection. */
public class NetworkSender {
    /** True when the sender is connected and the message was written. */
    public boolean send(String ipAddr, String message, boolean waitReply) {
        return PreemptionServer.getInstance().write(ipAddr, message);
    }
}
