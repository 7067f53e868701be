package unnamed;

/** ESMC's answer to a heartbeat: code 0 with an optional command, or an error. */
public class HeartbeatResponse {
    public int code;
    public String message;
    public ControlMessage data;
}
