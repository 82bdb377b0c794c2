package unnamed;

/**
 * Base of DefaultImplementation; it declares nothing.
 */
public class BaseImplementation {
}
