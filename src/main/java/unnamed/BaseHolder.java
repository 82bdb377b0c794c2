/*
 * Empty class with no fields or methods, carrying no state.
 */
package unnamed;

public class BaseHolder {
}
