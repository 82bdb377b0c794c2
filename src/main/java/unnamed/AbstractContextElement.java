/*
 * A base for a context element that also acts as a context holding just itself, identified by a
 * key fixed at construction. Each of plus, get, fold and minusKey rejects a null argument and then
 * hands this element to the matching Context2.Element2.ElementHelper routine, so a subclass only
 * has to pass its key to the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractContextElement implements Context2.Element2 {

    /**
     * Set once in the constructor and never reassigned; getKey returns it as this element's
     * identity.
     */
    @NotNull
    public final Context2.Key2<?> key;

    @NotNull
    @Override
    public Context2 plus(@NotNull Context2 Context) {
        Intrinsics.checkParameterIsNotNull(Context, "context");
        return Context2.Element2.ElementHelper.plus3(this, Context);
    }

    @Nullable
    @Override
    public <E extends Context2.Element2> E get(@NotNull Context2.Key2<E> key2) {
        Intrinsics.checkParameterIsNotNull(key2, "key");
        return Context2.Element2.ElementHelper.getElement(this, key2);
    }

    @Override
    public <R> R fold(R r, @NotNull TwoArgFunction<? super R, ? super Context2.Element2, ? extends R> operation) {
        Intrinsics.checkParameterIsNotNull(operation, "operation");
        return Context2.Element2.ElementHelper.fold2(this, r, operation);
    }

    @NotNull
    @Override
    public Context2 minusKey(@NotNull Context2.Key2<?> key2) {
        Intrinsics.checkParameterIsNotNull(key2, "key");
        return Context2.Element2.ElementHelper.minusKey2(this, key2);
    }

    @NotNull
    @Override
    public Context2.Key2<?> getKey() {
        return key;
    }

    /**
     * A null key throws here, so key is non-null for the object's whole life.
     */
    public AbstractContextElement(@NotNull Context2.Key2<?> key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        this.key = key;
    }
}
