/*
 * An arithmetic progression of longs described by first, last and step. The constructor checks the
 * step and snaps last to the final value the step actually reaches, and iteration is left to
 * LongProgressionIterator.
 */
package unnamed;

import kotlin.collections.LongIterator;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.LongProgressionIterator;
import org.jetbrains.annotations.NotNull;

public class LongProgression implements Iterable<Long>, kotlin.jvm.internal.markers.KMappedMarker {

    public static final Companion Companion = new Companion(null);

    public final long first;

    public final long last;

    public final long step;

    public LongProgression(long start, long endInclusive, long step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // This value is rejected because negating Long.MIN_VALUE overflows.
        if (step == Long.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        // For example, start 1, end 10, step 4 visits 1, 5 and 9, so last is 9. A progression that
        // cannot move toward its end, such as start 10, end 1, step 1, is empty because first is
        // past last.
        this.last = ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    public final long getFirst() {
        return this.first;
    }

    public final long getLast() {
        return this.last;
    }

    @Override
    @NotNull
    public LongIterator iterator() {
        // The iterator visits first to last inclusive by step, and yields nothing when the
        // progression is empty.
        return new LongProgressionIterator(this.first, this.last, this.step);
    }

    /**
     * Holds no members beyond its constructors. The marker overload just calls the no-argument
     * one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
