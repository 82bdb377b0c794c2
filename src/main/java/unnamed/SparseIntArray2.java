/*
 * Stores up to ten ints in slots 0 to 9, with bit n of flags marking slot n as set. The getters
 * return a stored value only when its bit is on, and otherwise fall back to -1, a caller default
 * or 65535. For example, put(4, 8) sets flags to 16 and size() to 1.
 */
package unnamed;

import java.util.Arrays;

public final class SparseIntArray2 {
  public int flags = 0;
  public final int[] values = new int[10];

  public void clear() {
    flags = 0;
    Arrays.fill(values, 0);
  }

  public int getSlot1() {
    if ((flags & (1 << 1)) != 0) {
      return values[1];
    }
    return -1;
  }

  public int getSlot4OrDefault(int defaultValue) {
    if ((flags & (1 << 4)) != 0) {
      return values[4];
    }
    return defaultValue;
  }

  public int getSlot5OrDefault(int defaultValue) {
    if ((flags & (1 << 5)) != 0) {
      return values[5];
    }
    return defaultValue;
  }

  public int getSlot7OrMax() {
    if ((flags & (1 << 7)) != 0) {
      return values[7];
    }
    return 65535;
  }

  /**
   * No flag check here: an unset slot returns 0, and a slot outside 0 to 9 throws.
   */
  public int get(int slot) {
    return values[slot];
  }

  public boolean hasSlot(int slot) {
    return (flags & (1 << slot)) != 0;
  }

  public int size() {
    return Integer.bitCount(flags);
  }

  public SparseIntArray2 put(int slot, int value) {
    // Out-of-range slots are ignored without error, and the instance is returned for chaining.
    if (slot >= 0 && slot < values.length) {
      flags |= (1 << slot);
      values[slot] = value;
    }
    return this;
  }

  public void putAll(SparseIntArray2 other) {
    // Copies only the slots that are set in other and leaves this instance's remaining slots as
    // they were.
    for (int slot = 0; slot < 10; slot++) {
      if (other.hasSlot(slot)) {
        put(slot, other.get(slot));
      }
    }
  }
}
