/*
 * A ClosedRange2 restricted to element types comparable with themselves; it adds no members.
 */
package unnamed;

public interface ComparableNode<T extends Comparable<? super T>> extends ClosedRange2<T> {
}
