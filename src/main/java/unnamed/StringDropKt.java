/*
 * Returns the string without its first count characters and throws IllegalArgumentException when
 * count is negative. The start index is clamped to the length, so drop("abc", 1) gives "bc", while
 * drop("abc", 5) clamps to index 3 and gives an empty string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class StringDropKt extends StringExtensionsBase {

    @NotNull
    public static final String drop(@NotNull String $this$drop, int count) {
        Intrinsics.checkParameterIsNotNull($this$drop, "$this$drop");
        int nonNegative = count >= 0?1:0;
        if(nonNegative == 0) {
            String message = "Requested character count " + count + " is less than zero.";
            throw new IllegalArgumentException(message.toString());
        } else {
            int startIndex = kotlin.ranges.RangesKt.coerceAtMost(count, $this$drop.length());
            String result = $this$drop.substring(startIndex);
            Intrinsics.checkExpressionValueIsNotNull(result, "(this as java.lang.String).substring(startIndex)");
            return result;
        }
    }
}
