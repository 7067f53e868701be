/*
 * Checked exception built either around another exception as its cause or around a message.
 */
package unnamed;

public class PlatformException extends Exception {
    public PlatformException(Exception exception) {
        super(exception);
    }

    public PlatformException(String mgs) {
        super(mgs);
    }
}
