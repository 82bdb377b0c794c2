/*
 * Yields a long progression from first to last by step, including last. nextLong returns next,
 * then adds step, until next equals end; that call clears hasRemaining, and any further call
 * throws. Only an exact match with end stops the iterator, so end must lie on the progression. For
 * example, (1, 7, 3) yields 1, 4, 7.
 */
package unnamed;

import kotlin.collections.LongIterator;
import java.util.NoSuchElementException;

public final class LongProgressionIterator
  extends LongIterator
{
  public final long step;
  public final long end;
  public boolean hasRemaining;
  public long next;
  
  public LongProgressionIterator(long first, long last, long step)
  {
    this.step = step;
    end = last;
    boolean remaining = false;
    boolean inRange;
    // A positive step needs first <= last, and any other step needs first >= last; for example,
    // (5, 1, -2) is in range and yields 5, 3, 1.
    if (step > 0L ? first <= last : first >= last) {
      inRange = true;
    } else {
      inRange = false;
    }
    if (inRange) {
      remaining = true;
    }
    hasRemaining = remaining;
    // an empty progression starts at its end so that nextLong throws
    if (inRange) {
      last = first;
    }
    next = last;
  }
  
  @Override
  public boolean hasNext()
  {
    return hasRemaining;
  }
  
  @Override
  public long nextLong()
  {
    long value = next;
    // Reaching end returns it once and marks the iterator exhausted, instead of stepping past it.
    if (value == end)
    {
      if (!hasRemaining) {
        throw new NoSuchElementException();
      }
      hasRemaining = false;
    }
    else {
      next = (step + value);
    }
    return value;
  }
}
