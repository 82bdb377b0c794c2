/*
 * Single-method test that reports whether a value of type T passes.
 */
package unnamed;

public interface FilterPredicate<T> {
  boolean test(T t);
}
