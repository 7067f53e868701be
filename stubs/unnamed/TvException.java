/*
 * Stand-in for the TV middleware's checked exception (part of the board's tvapi library).
 */
package unnamed;

public class TvException extends Exception {
    public TvException(String message) {
        super(message);
    }
}
