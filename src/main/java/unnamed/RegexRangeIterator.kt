/*
 * Walks an input and yields the ranges between successive matches, like the pieces of a split.
 * Matches come from the sequence's nextMatchFn. The text after the last match, or after the limit
 * is reached, becomes the final range. hasNext and next share a three-state flag, so each range is
 * computed only once and only when asked for.
 */
package unnamed

class RegexRangeIterator(private val sequence: RegexMatchSequence) : Iterator<IntRange> {
    /**
     * -1 means not yet computed, 0 means finished, and 1 means nextItem holds a ready range.
     */
    private var nextState: Int = -1
    private var nextItem: IntRange? = null
    private var matchCount = 0
    /**
     * A start index below 0 or past the input is clamped into 0..length.
     */
    private var nextIndex = sequence.startIndex.coerceIn(0, sequence.input.length)
    private var nextStart: Int = nextIndex

    private fun calculateNext() {
        // A negative index marks that the final range has already been produced.
        if (nextIndex < 0) {
            nextState = 0
            nextItem = null
            return
        }

        // With a positive limit, at most limit ranges come out; with limit 2, the second call
        // counts 2 and returns the rest of the input. An index past the end, left by a zero-length
        // match at the end, also ends the iteration.
        if (sequence.limit > 0 && ++matchCount >= sequence.limit || nextIndex > sequence.input.length) {
            nextItem = nextStart..sequence.input.lastIndex
            nextIndex = -1
            nextState = 1
            return
        }

        val match = sequence.nextMatchFn(sequence.input, nextIndex)
        if (match == null) {
            nextItem = nextStart..sequence.input.lastIndex
            nextIndex = -1
            nextState = 1
            return
        }
        val (index, length) = match

        // For "a,b" with a match at 1 of length 1, this call yields 0..0; the next call finds no
        // match and yields 2..2.
        nextItem = nextStart until index
        nextStart = index + length

        // Next search start is after match (including zero length)
        nextIndex = nextStart + (if (length == 0) 1 else 0)

        nextState = 1
    }

    /**
     * Returns `true` if the iteration has more elements.
     */
    override fun hasNext(): Boolean {
        if (nextState == -1)
            calculateNext()
        return nextState == 1
    }

    /**
     * Returns the next element in the iteration.
     */
    override fun next(): IntRange {
        if (nextState == -1)
            calculateNext()

        if (nextState == 0)
            throw NoSuchElementException()

        val result = nextItem as IntRange
        nextItem = null
        // Resetting to -1 makes the next hasNext or next compute the following range.
        nextState = -1
        return result
    }
}
