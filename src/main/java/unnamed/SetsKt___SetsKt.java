/*
 * Builds a new LinkedHashSet sized from both inputs, copies the receiver into it, and passes it
 * with elements to rka.a. It returns that new set, so the receiver itself is not modified here.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class SetsKt___SetsKt extends Gka {
    @NotNull
    public static final <T> Set<T> plus(@NotNull Set<? extends T> receiver, @NotNull Iterable<? extends T> elements) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$plus");
        Intrinsics.checkParameterIsNotNull(elements, "elements");
        // The size hint is the receiver size plus the value from nka.a when that value is
        // non-null, or twice the receiver size when it is null. For example, sizes 3 and 4 give 7,
        // and 3 with null gives 6. The hint then goes through Dka.a before the set is sized.
        Integer elementCount = nka.a(elements);
        int expectedSize;
        if (elementCount != null) {
            int count = elementCount;
            expectedSize = receiver.size() + count;
        } else {
            expectedSize = receiver.size() * 2;
        }
        int capacity = Dka.a(expectedSize);
        LinkedHashSet linkedHashSet = new LinkedHashSet(capacity);
        linkedHashSet.addAll(receiver);
        rka.a(linkedHashSet, elements);
        return linkedHashSet;
    }
}
