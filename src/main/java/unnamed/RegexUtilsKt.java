/*
 * Static helpers over java.util.regex. The find and match helpers return a pna wrapping the
 * matcher and input, or null when nothing matches. The range helpers build a range with tma.d from
 * a match's or group's start and end. combineFlagValues folds flag values into one int. Each
 * shorter-named method just delegates to its longer-named partner.
 */
package unnamed;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import org.jetbrains.annotations.NotNull;

public final class RegexUtilsKt {
   public static final mna findNext(Matcher matcher, int from, CharSequence input) {
      return findNextOrNull(matcher, from, input);
   }

   public static final mna findNextOrNull(@NotNull Matcher matcher, int from, CharSequence input) {
      // find(from) resets the matcher and searches from that index. It throws
      // IndexOutOfBoundsException when from is negative or past the input length.
      return !matcher.find(from) ? null : new pna(matcher, input);
   }

   public static final mna matchEntire(Matcher matcher, CharSequence input) {
      return matchEntireOrNull(matcher, input);
   }

   public static final mna matchEntireOrNull(@NotNull Matcher matcher, CharSequence input) {
      // Unlike find, matches succeeds only when the whole region matches.
      return !matcher.matches() ? null : new pna(matcher, input);
   }

   public static final oma rangeOf(MatchResult result) {
      return rangeOfMatch(result);
   }

   public static final oma rangeOfMatch(@NotNull MatchResult result) {
      // MatchResult's end is exclusive, and both values go to tma.d unchanged.
      return tma.d(result.start(), result.end());
   }

   public static final oma rangeOfGroup(MatchResult result, int group) {
      return rangeOfGroupMatch(result, group);
   }

   public static final oma rangeOfGroupMatch(@NotNull MatchResult result, int group) {
      // A group that took no part in the match reports -1 for both start and end.
      return tma.d(result.start(group), result.end(group));
   }

   public static final int combineFlags(Iterable iterable) {
      return combineFlagValues(iterable);
   }

   public static final int combineFlagValues(@NotNull Iterable<? extends ina> iterable) {
      // ORs in each flag's value. An empty iterable gives 0, and a repeated flag leaves the result
      // unchanged.
      int flags = 0;
      for (ina flag : iterable) {
         flags |= flag.getValue();
      }

      return flags;
   }
}
