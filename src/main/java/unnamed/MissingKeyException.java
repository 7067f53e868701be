package unnamed;

/** A key that the store does not hold. */
public class MissingKeyException extends Exception {
    public MissingKeyException(String message) {
        super(message);
    }
}
