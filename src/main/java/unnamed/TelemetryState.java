package unnamed;

/** State of a cast reported in its telemetry: still running, or ended. */
public enum TelemetryState {
	STATE_LIVE, STATE_END
}
