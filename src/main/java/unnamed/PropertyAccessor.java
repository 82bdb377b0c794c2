/*
 * A Property that also acts as a ResultProvider and exposes a setter that is both a result
 * callback and a Kotlin function taking R.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface PropertyAccessor<R> extends Property<R>, ResultProvider<R> {
    @NotNull
    PropertyAccessor.PropertySetter<R> getSetter();

    public interface PropertySetter<R> extends ResultProvider.ResultProviderCallback<R>, kotlin.jvm.functions.Function1<R, kotlin.Unit> {
    }
}
