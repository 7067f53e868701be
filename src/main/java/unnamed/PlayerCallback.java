/*
 * Callback contract for error and warning codes, failed assign and heartbeat requests, control
 * messages and assignment status.
 */
package unnamed;

public interface PlayerCallback {
    void onError(int errno, String errmsg);
    void onWarning(int errno, String errmsg);
    void onAssignRequestNetworkFail();
    void onHeartbeatRequestNetworkFail();
    void onControl(ControlMessage controlMessage);
    void onStatus(AssignResult assignResult);
}
