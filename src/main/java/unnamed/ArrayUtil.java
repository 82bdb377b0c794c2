package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Small helpers for the option arrays read from resources.
 */
public final class ArrayUtil {

    public static <T> List<T> toList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    /** Position of value in array, or -1 when it is not there. */
    public static <T> int indexOf(T[] array, T value) {
        return Arrays.asList(array).indexOf(value);
    }
}
