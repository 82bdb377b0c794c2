/*
 * Iterator over an arithmetic progression from first toward last, by a positive or non-positive
 * step. The end is detected only when next equals last, so last must be first plus a whole number
 * of steps. If the start is already past last in the step's direction, the iterator is empty from
 * the outset.
 */
package unnamed;

import kotlin.collections.IntIterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {
    public final int step;
    /**
     * Holds the value nextInt returns next. It is set to last when the range is empty.
     */
    public int next;
    public final int last;
    /**
     * Turns false either at construction for an empty range or after last has been returned.
     */
    public boolean hasMore;
    
    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        if (this.step > 0) {
            if (first <= last) {
                hasMore = true;
            } else {
                hasMore = false;
            }
        } else {
            if (first >= last) {
                hasMore = true;
            } else {
                hasMore = false;
            }
        }
        // For first=1, last=5, step=2 the values are 1, 3 and 5. For first=5, last=1, step=2 the
        // range is empty and next is set to 1.
        next = (hasMore) ? first : this.last;
    }
    
    @Override
    public boolean hasNext() {
        return hasMore;
    }
    
    @Override
    public int nextInt() {
        int value = next;
        // Reaching last ends the iteration. If hasMore is already false, the iterator was empty or
        // exhausted, so NoSuchElementException is thrown.
        if (value == last) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            // Only a value short of last advances next. The value equal to last is returned once
            // and then clears hasMore.
            next += step;
        }
        return value;
    }
}
