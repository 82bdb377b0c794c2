/*
 * A function type with eight parameter types and result R, declaring no method.
 */
package unnamed;

public interface NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, R> extends kotlin.Function<R> {

}
