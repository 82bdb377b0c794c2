/*
 * Kotlin-style property with two receivers that also exposes a Setter, itself a three-argument
 * function returning Unit.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface SetterProvider<D, E, R> extends kotlin.reflect.KProperty2<D, E, R>, ResultProvider<R> {
    @NotNull
    Setter<D, E, R> getSetter();

    public interface Setter<D, E, R> extends ResultProvider.ResultProviderCallback<R>, Function3<D, E, R, kotlin.Unit> {
    }
}
