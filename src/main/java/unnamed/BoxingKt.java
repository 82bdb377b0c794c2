/*
 * Static helpers that wrap primitive boolean, int, long and double values in their boxed types.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BoxingKt {
    @NotNull
    public static final Boolean boxBoolean(boolean z) {
        return Boolean.valueOf(z);
    }

    @NotNull
    public static final Integer boxInt(int i) {
        // Unlike Boolean.valueOf above, each call here allocates a new object instead of reusing a
        // cached one.
        return new Integer(i);
    }

    @NotNull
    public static final Long boxLong(long j) {
        return new Long(j);
    }

    @NotNull
    public static final Double boxDouble(double d) {
        return new Double(d);
    }
}
