/*
 * Four-argument function type returning R, usable as a kotlin.Function.
 */
package unnamed;

public interface QuadFunction<T, P1, P2, P3, R> extends kotlin.Function<R> {
    R invoke(T p, P1 p1, P2 p2, P3 p3);
}
