package unnamed;

/**
 * Facade base of CoroutineSuspendedHolder; it declares nothing.
 */
public class CoroutineIntrinsicsBase {
}
