/*
 * Parses a string as an Int or Long in a given radix, returning null instead of throwing on empty,
 * malformed or overflowing text; the decimal helpers pass radix 10. Both parsers build the value
 * as a negative number, so the magnitude of MIN_VALUE, which has no positive counterpart, still
 * fits, and negate it at the end for positive input.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StringNumbersKt extends ExtendedStrings {
    @Nullable
    public static final Integer toIntOrNull(@NotNull String toIntOrNull, int radix) {
        Intrinsics.checkParameterIsNotNull(toIntOrNull, "$this$toIntOrNull");
        // checkRadix throws for a radix outside 2 to 36, unlike bad strings, which give null.
        kotlin.text.CharsKt.checkRadix(radix);
        int length = toIntOrNull.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char firstChar = toIntOrNull.charAt(0);
        // Positive results may reach -Integer.MAX_VALUE at most; a leading minus widens the bound
        // to MIN_VALUE.
        int limit = -2147483647;
        int index = 1;
        boolean isNegative;
        // A first character below '0' can only be a sign; a lone sign or any other such character
        // gives null, while other first characters are parsed as digits from index 0.
        if (firstChar < '0') {
            if (length == 1) {
                return null;
            }
            if (firstChar == '-') {
                limit = Integer.MIN_VALUE;
                isNegative = true;
            } else {
                if (firstChar != '+') {
                    return null;
                }
                isNegative = false;
            }
        } else {
            isNegative = false;
            index = 0;
        }
        // Integer.MIN_VALUE / 36, a safe bound for every radix until the real one is needed
        int limitBeforeMul = -59652323;
        while (index < length) {
            int digit = kotlin.text.CharsKt.digitOf(toIntOrNull.charAt(index), radix);
            if (digit < 0) {
                return null;
            }
            // Once the result passes the radix-36 bound, the exact bound limit / radix is computed
            // once; falling below that means the next multiply would overflow.
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -59652323) {
                    return null;
                }
                limitBeforeMul = limit / radix;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            int scaled = result * radix;
            // Example, radix 10: for "2147483648" the last step has scaled -2147483640 and limit +
            // 8 = -2147483639, so null; for "-2147483648" limit + 8 equals scaled and the result
            // is MIN_VALUE.
            if (scaled < limit + digit) {
                return null;
            }
            result = scaled - digit;
            index++;
        }
        if (!isNegative) {
            // Positive input was built negated, so it flips back here.
            return Integer.valueOf(-result);
        }
        return Integer.valueOf(result);
    }

    @Nullable
    public static final Long toLongOrNull(@NotNull String toLongOrNull, int radix) {
        Intrinsics.checkParameterIsNotNull(toLongOrNull, "$this$toLongOrNull");
        kotlin.text.CharsKt.checkRadix(radix);
        int length = toLongOrNull.length();
        if (length == 0) {
            return null;
        }
        boolean isNegative = false;
        char firstChar = toLongOrNull.charAt(0);
        // As in the Int parser, positive values stop at -Long.MAX_VALUE and a minus sign widens
        // the bound to MIN_VALUE.
        long limit = -9223372036854775807L;
        int index = 1;
        if (firstChar < '0') {
            if (length == 1) {
                return null;
            }
            if (firstChar == '-') {
                limit = Long.MIN_VALUE;
                isNegative = true;
            } else if (firstChar != '+') {
                return null;
            }
        } else {
            index = 0;
        }
        long result = 0;
        // Long.MIN_VALUE / 36, a safe bound for every radix until the real one is needed
        long limitBeforeMul = -256204778801521550L;
        while (index < length) {
            int digit = kotlin.text.CharsKt.digitOf(toLongOrNull.charAt(index), radix);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -256204778801521550L) {
                    return null;
                }
                limitBeforeMul = limit / radix;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            result *= radix;
            long digitValue = digit;
            if (result < limit + digitValue) {
                return null;
            }
            result -= digitValue;
            index++;
        }
        if (isNegative) {
            return Long.valueOf(result);
        }
        return Long.valueOf(-result);
    }

    @Nullable
    public static final Integer toDecimalInt(@NotNull String toIntOrNull) {
        Intrinsics.checkParameterIsNotNull(toIntOrNull, "$this$toIntOrNull");
        return toIntOrNull(toIntOrNull, 10);
    }

    @Nullable
    public static final Long toDecimalLong(@NotNull String toLongOrNull) {
        Intrinsics.checkParameterIsNotNull(toLongOrNull, "$this$toLongOrNull");
        return toLongOrNull(toLongOrNull, 10);
    }
}
