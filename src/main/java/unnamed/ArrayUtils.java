/*
 * Wraps an array in a fixed-size List that writes through to it.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils {
    public static <T> List<T> asList(T[] data) {
        return Arrays.asList(data);
    }
}
