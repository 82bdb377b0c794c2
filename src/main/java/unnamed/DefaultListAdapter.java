/*
 * Concrete subclass of BaseListAdapter that adds and overrides nothing.
 */
package unnamed;

public class DefaultListAdapter extends BaseListAdapter {
}
