package unnamed;

/**
 * What ResultCallback2 hands on; it declares nothing.
 */
public class CallbackResult {
}
