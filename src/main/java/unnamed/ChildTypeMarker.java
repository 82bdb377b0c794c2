/*
 * Sequence subtype with no added members, usable as a separate type for the same elements.
 */
package unnamed;

public interface ChildTypeMarker<T> extends Sequence<T> {
}
