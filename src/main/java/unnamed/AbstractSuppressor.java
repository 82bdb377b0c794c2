package unnamed;

/**
 * Adds exception to the suppressed exceptions of cause.
 */
public abstract class AbstractSuppressor {
    public abstract void suppress(Throwable cause, Throwable exception);
}
