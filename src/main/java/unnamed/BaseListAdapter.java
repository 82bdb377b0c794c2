package unnamed;

/**
 * Base of DefaultListAdapter; it declares nothing.
 */
public class BaseListAdapter {
}
