package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A readable property with an optional delegate and a getter.
 */
public interface Property<R> extends PropertyInfo<R>, kotlin.jvm.functions.Function0<R> {

    R get();

    /**
     * Getter combines property info with a no-argument function returning R.
     */
    interface Getter<R> extends PropertyInfo.Combined<R>, kotlin.jvm.functions.Function0<R> {
    }

    @NotNull
    Getter<R> getGetter();

    @Nullable
    Object getDelegate();

}
