/*
 * Wraps a sequence so it can be iterated once: the first iterator call takes the wrapped sequence
 * and clears the reference, and every later call throws IllegalStateException.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class OnceConsumableSequence<T> implements Sequence<T> {

    public final AtomicReference<Sequence<T>> sequenceRef;

    @Override
    @NotNull
    public Iterator<T> iterator() {
        // getAndSet is atomic, so even under concurrent calls exactly one caller receives the
        // sequence and the rest see null.
        Sequence<T> current = this.sequenceRef.getAndSet(null);
        if (current == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        } else {
            return current.iterator();
        }
    }

    public OnceConsumableSequence(@NotNull Sequence<? extends T> sequence) {
        Intrinsics.checkParameterIsNotNull(sequence, "sequence");
        this.sequenceRef = new AtomicReference(sequence);
    }
}
