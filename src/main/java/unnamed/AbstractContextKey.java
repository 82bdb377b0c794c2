/*
 * Lets a context element be found through a base key as well as through this key. The constructor
 * reduces any chain of such keys to one root key. Lookups then compare keys and narrow the element
 * with the cast function that was supplied.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractContextKey<B extends Context2.Element2, E extends B> implements Context2.Key2<E> {
    public final Function1<Context2.Element2, E> safeCast;
    public final Context2.Key2<?> topmostKey;

    public AbstractContextKey(@NotNull Context2.Key2<B> baseKey, @NotNull Function1<? super Context2.Element2, ? extends E> safeCast) {
        Intrinsics.checkParameterIsNotNull(baseKey, "baseKey");
        Intrinsics.checkParameterIsNotNull(safeCast, "safeCast");
        this.safeCast = (Function1)safeCast;
        // When the base key is itself one of these keys, its topmostKey is used instead. Every key
        // in a chain therefore points straight at the root, so isSubKey needs only one comparison.
        this.topmostKey = (Context2.Key2)(baseKey instanceof AbstractContextKey ? ((AbstractContextKey)baseKey).topmostKey : baseKey);
    }

    public final boolean isSubKey$kotlin_stdlib(@NotNull Context2.Key2<?> key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return key == this || this.topmostKey == key;
    }

    @Nullable
    public final E tryCast$kotlin_stdlib(@NotNull Context2.Element2 element) {
        Intrinsics.checkParameterIsNotNull(element, "element");
        // The function returns the element typed as E, or null when it does not match.
        return (E)this.safeCast.invoke(element);
    }
}
