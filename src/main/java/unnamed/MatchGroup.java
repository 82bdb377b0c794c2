/*
 * Immutable pair of matched text and the IntRange it covers. Both are required non-null at
 * construction, and equality, hashing and toString all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MatchGroup {
   @NotNull
   public final String value;
   @NotNull
   public final IntRange range;

   @Override
   @NotNull
   public String toString() {
      return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The same instance returns true before any field comparison.
      if (this != other) {
         if (other instanceof MatchGroup) {
            MatchGroup group = (MatchGroup)other;
            return Intrinsics.areEqual(this.value, group.value) && Intrinsics.areEqual(this.range, group.range);
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      String value = this.value;
      // Combines as 31 * value.hashCode() + range.hashCode(), so equal groups hash alike; the null
      // branches give 0 for a missing field.
      int result = (value != null ? value.hashCode() : 0) * 31;
      IntRange range = this.range;
      return result + (range != null ? range.hashCode() : 0);
   }

   public MatchGroup(@NotNull String value, @NotNull IntRange range) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(range, "range");
      this.value = value;
      this.range = range;
   }
}
