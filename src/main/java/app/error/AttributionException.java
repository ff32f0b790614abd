/*
 * Checked exception for attribution errors, which can wrap an underlying exception as its cause.
 */
package app.error;

public final class AttributionException extends Exception {
    public AttributionException(String message) {
        super(message);
    }

    public AttributionException(String message, Exception cause) {
        super(message, cause);
    }
}
