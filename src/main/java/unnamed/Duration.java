/*
 * Holds time amounts as plain double values and offers static helpers to convert and compare them.
 * ZERO and INFINITE are raw doubles from fromRaw, which returns its argument as is. convertTo
 * converts from the unit given by TimeUnits.timeUnit() into a requested TimeUnit, and toLongIn and
 * toLongMillis cast that result to long.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class Duration implements Comparable<Duration> {

    public final static Companion Companion =  new Companion((DefaultConstructorMarker)null);

    public static final double ZERO = fromRaw(0.0D);

    public static final double INFINITE = fromRaw(DoubleCompanion.INSTANCE.getInfinity());

    public static final class Companion {
        public final double getZero() {
            return Duration.getZero();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final double getZero() {
        return ZERO;
    }

    public static final long toLongIn(double value, TimeUnit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        // The cast truncates toward zero and saturates: 2.9 becomes 2, -2.9 becomes -2, positive
        // infinity becomes Long.MAX_VALUE, NaN becomes 0.
        return (long)convertTo(value, unit);
    }

    public static final long toLongMillis(double value) {
        return toLongIn(value, TimeUnit.MILLISECONDS);
    }

    public static final double convertTo(double value, TimeUnit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        return TimeUtils.convert(value, TimeUnits.timeUnit(), unit);
    }


    public static double fromRaw(double value) {
        return value;
    }


    public static int compareValues(double first, double second){
        // Double.compare gives a total order: -0.0 sorts before 0.0, and NaN sorts above every
        // value, infinity included.
        return Double.compare(first, second);
    }

    // Boxed value used for ordering
    private final double value;

    private Duration(double value) {
        this.value = value;
    }

    @Override
    public int compareTo(@NotNull Duration other) {
        return compareValues(value, other.value);
    }
}
