package unnamed;

/**
 * Base of Hna; it declares nothing.
 */
public class Gna {
}
