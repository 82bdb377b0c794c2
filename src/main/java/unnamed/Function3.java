package unnamed;

import kotlin.Function;

/**
 * Function taking three arguments of types P1 to P3 and returning R.
 */
public interface Function3<P1, P2, P3, R> extends Function<R> {

    /**
     * Invokes this function with the given three arguments.
     */
    public R invoke(P1 p1, P2 p2, P3 p3);
}
