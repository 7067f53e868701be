package unnamed;

/** Severity of a telemetry event sent to ESMC. */
public enum LogLevel {
	DEBUG, INFO, WARN, ERROR, FATAL
}
