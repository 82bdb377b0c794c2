/*
 * Represents an arithmetic run of characters from a start toward an end by a fixed step, usable in
 * a for-each loop. The constructor rejects a zero step and Integer.MIN_VALUE, then moves the end
 * onto the last value the step actually reaches, so the CharProgressionIterator built by
 * iterator() stops exactly on last.
 */
package unnamed;

import kotlin.collections.CharIterator;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.CharProgressionIterator;
import org.jetbrains.annotations.NotNull;

public class CharProgression implements Iterable<Character>, kotlin.jvm.internal.markers.KMappedMarker {

    public final char first;
    public final char last;
    public final int step;

    public CharProgression(char start, char end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }

        this.first = start;
        // The end is rounded onto the step grid. For example, from 'a' (97) to 'f' (102) with step
        // 2 the values are 97, 99 and 101, so last is 'e' rather than 'f'.
        this.last = (char) ProgressionUtilKt.getProgressionLastElement(start, end, step);
        this.step = step;
    }

    public final char getFirst() {
        return first;
    }

    public final char getLast() {
        return last;
    }

    @Override
    @NotNull
    public CharIterator iterator() {
        return new CharProgressionIterator(first, last, step);
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructor) {
            this();
        }

    }
}
