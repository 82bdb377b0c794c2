/*
 * Wraps Collections.singleton to return an immutable one-element set; a null element is accepted
 * and gives a set containing null.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class SetUtils {

    @NotNull
    public static final <T> Set<T> singletonSet(T element) {
        Set set = Collections.singleton(element);
        Intrinsics.checkExpressionValueIsNotNull(set, "java.util.Collections.singleton(element)");
        return set;
    }
}
