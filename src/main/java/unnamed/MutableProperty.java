/*
 * Extends a Kotlin one-receiver property type with a setter, so the property can be read and
 * written.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface MutableProperty<T, R>
        extends kotlin.reflect.KProperty1<T, R>,
        ResultProvider<R> {
    /**
     * Implements value set through this property.
     **/
    @NotNull
    public MutableProperty.Setter<T, R> getSetter();

    /**
     * The setter is called with a receiver and a new value and returns Unit.
     */
    interface Setter<T, R>
            extends ResultProvider.ResultProviderCallback<R>,
            TwoArgFunction<T, R, kotlin.Unit> {
    }
}
