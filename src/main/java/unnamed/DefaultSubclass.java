package unnamed;

/**
 * Base of ExtendedDefaultSubclass; it declares nothing.
 */
public class DefaultSubclass {
}
