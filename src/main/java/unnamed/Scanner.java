package unnamed;

/** A DTV channel scanner of the TV middleware; the app only passes it around. */
public interface Scanner {
}
