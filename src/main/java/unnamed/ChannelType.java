package unnamed;

/** Direction of a web-cast peer: a receiver (this board) or a sender. */
public enum ChannelType {
	TYPE_RX("RX"),
	TYPE_TX("TX");

	private final String label;

	ChannelType(String s) {
		label = s;
	}

	@androidx.annotation.NonNull
	@Override
	public String toString() {
		return label;
	}
}
