/*
 * Describes a property that is read with two receivers, a dispatcher and an extension. Both get
 * and the getter, which is a Function2, take the two receivers, and getDelegate may return null.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KProperty2<D, E, R>
        extends KProperty<R>, Function2<D, E, R> {
    R get(D dispatcher, E extension);

    @Nullable
    Object getDelegate(D dispatcher, E extension);

    interface Getter<D, E, R>
            extends KProperty.Getter<R>, Function2<D, E, R> {
    }

    @NotNull
    KProperty2.Getter<D, E, R> getGetter();
}
