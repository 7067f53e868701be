/*
 * Three projection modes whose toString returns a short label, such as "RTC" for MODE_WEBRTC.
 */
package unnamed;

public enum ProjectionMode {
	MODE_NORMAL("NORM"),
	MODE_WEBRTC("RTC"),
	MODE_PROJECTOR("PROJ");

	private final String label;

	ProjectionMode(String s) {
		label = s;
	}

	@androidx.annotation.NonNull
	@Override
	public String toString() {
		return label;
	}

}
