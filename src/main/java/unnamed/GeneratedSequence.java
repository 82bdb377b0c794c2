/*
 * Holds two functions, one supplying a value and one mapping a value to another of the same type.
 * Iteration is handed to a SequenceIterator built from this instance, and the static accessors
 * return either function for a given instance.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class GeneratedSequence<T> implements Sequence<T> {
    public final Function0<T> initialValueFunction;
    public final Function1<T, T> nextValueFunction;

    public GeneratedSequence(@NotNull Function0<? extends T> getInitialValue, @NotNull Function1<? super T, ? extends T> getNextValue) {
        // Null checks run before any field is set, so a null argument throws and no instance is
        // built.
        Intrinsics.checkParameterIsNotNull(getInitialValue, "getInitialValue");
        Intrinsics.checkParameterIsNotNull(getNextValue, "getNextValue");
        this.initialValueFunction = (Function0)getInitialValue;
        this.nextValueFunction = (Function1)getNextValue;
    }

    @NotNull
    @Override
    public Iterator<T> iterator() {
        return new SequenceIterator(this);
    }

    public static final Function0 access$getInitialValueFunction$p(GeneratedSequence $this) {
        return $this.initialValueFunction;
    }

    public static final Function1 access$getNextValueFunction$p(GeneratedSequence $this) {
        return $this.nextValueFunction;
    }
}
