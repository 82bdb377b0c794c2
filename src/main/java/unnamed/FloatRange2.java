/*
 * Closed float range whose emptiness drives equality: every empty range equals every other empty
 * range and hashes to -1, while non-empty ranges compare by both ends.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FloatRange2 implements ComparableNode<Float> {
   public float start;
   public float endInclusive;

   @Override
   @NotNull
   public String toString() {
      return this.start + ".." + this.endInclusive;
   }

   public boolean isEmpty() {
      // The negation also makes NaN ends count as empty, so 2.0..1.0 and NaN..1.0 are both empty.
      return !(this.start <= this.endInclusive);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (!(other instanceof FloatRange2)) {
         return false;
      } else {
         return this.isEmpty() && ((FloatRange2)other).isEmpty() || this.start == ((FloatRange2)other).start && this.endInclusive == ((FloatRange2)other).endInclusive;
      }
   }

   @Override
   public int hashCode() {
      return this.isEmpty() ? -1 : Float.valueOf(this.start).hashCode() * 31 + Float.valueOf(this.endInclusive).hashCode();
   }
}
