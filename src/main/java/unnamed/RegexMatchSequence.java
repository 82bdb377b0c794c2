/*
 * Sequence of IntRange values over an input. It holds the input, a start index, a limit and a
 * function that maps the input and an index to a Pair of Integers. Each iterator() call starts a
 * fresh RegexRangeIterator over this sequence, and static getters expose the four fields.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

public final class RegexMatchSequence implements Sequence<IntRange> {
    public final TwoArgFunction<CharSequence, Integer, Pair<Integer, Integer>> nextMatchFn;
    public final CharSequence input;
    public final int limit;
    public final int startIndex;

    public static final int getStartIndex(RegexMatchSequence sequence) {
        return sequence.startIndex;
    }

    public static final int getLimit(RegexMatchSequence sequence) {
        return sequence.limit;
    }

    public static final CharSequence getInput(RegexMatchSequence sequence) {
        return sequence.input;
    }

    public static final TwoArgFunction getNextMatchFn(RegexMatchSequence sequence) {
        return sequence.nextMatchFn;
    }

    @Override
    @NotNull
    public Iterator<IntRange> iterator() {
        return (Iterator)(new RegexRangeIterator(this));
    }

    public RegexMatchSequence(@NotNull CharSequence input, int startIndex, int limit, @NotNull TwoArgFunction<? super CharSequence, ? super Integer, Pair<Integer, Integer>> getNextMatch) {

        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        // The cast drops the wildcard bounds so the function fits the field's exact generic type.
        this.nextMatchFn = (TwoArgFunction)getNextMatch;
    }

}
