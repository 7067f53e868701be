package unnamed;

/** A DTV player of the TV middleware; the app only passes it around. */
public interface Player {
}
