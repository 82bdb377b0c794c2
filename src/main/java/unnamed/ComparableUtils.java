/*
 * Null-tolerant comparison that orders null before any non-null value and treats identical
 * references, including two nulls, as equal; otherwise a's compareTo decides.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class ComparableUtils {

    public static final <T extends Comparable<?>> int compareNullable(@Nullable T a, @Nullable T b) {

        int result;
        if (a == b) {
            return 0;
        } else if (a == null) {
            result = -1;
        } else if (b == null) {
            result = 1;
        } else {
            result = ((Comparable) a).compareTo(b);
        }
        return result;
    }
}
