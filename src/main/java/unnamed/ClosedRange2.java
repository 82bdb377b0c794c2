package unnamed;

/**
 * A closed range of T; its implementations hold the bounds themselves.
 */
public interface ClosedRange2<T> {
}
