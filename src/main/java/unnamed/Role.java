package unnamed;

/** Role of a peer in a signalling room, as the server names it. */
public enum Role {
	ROLE_RECEIVER("receiver"),
	ROLE_CASTER("caster"),
	ROLE_HUB("hub");

	private final String label;

	Role(String s) {
		label = s;
	}

	@androidx.annotation.NonNull
	@Override
	public String toString() {
		return label;
	}
}
