package unnamed;

import kotlin.jvm.internal.FunctionBase;

/**
 * A function taking two arguments.
 */
public interface TwoArgFunction<P1, P2, R> extends FunctionBase<R> {
    /**
     * The two-argument member of the FunctionBase family. It yields R.
     */
    R invoke(P1 p1, P2 p2);
}
