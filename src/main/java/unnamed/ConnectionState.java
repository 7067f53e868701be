package unnamed;

/** State of a peer connection reported in its telemetry: still running, or ended. */
public enum ConnectionState {
	STATE_LIVE, STATE_END
}
