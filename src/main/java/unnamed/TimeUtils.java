/*
 * Converts a fractional duration between time units.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class TimeUtils {

    public static final double convert(double duration, @NotNull TimeUnit sourceUnit, @NotNull TimeUnit targetUnit) {
        long allNanos = targetUnit.convert(1L, sourceUnit);
        // A finer target multiplies: 1.5 seconds to milliseconds gives 1000 × 1.5 = 1500. A
        // coarser target yields factor 0, so it divides instead: 1500 ms / 1000 = 1.5 seconds.
        return allNanos > 0L ? (double)allNanos * duration : duration / (double)sourceUnit.convert(1L, targetUnit);
    }
}
