/*
 * Computes a value on first request and returns that same value afterwards. The value field holds
 * the SingletonHolder.INSTANCE sentinel until a result is stored. getValue checks the field
 * without locking and takes the lock only while it still holds the sentinel, so concurrent callers
 * run the initializer once.
 */
package unnamed;

import java.io.Serializable;

import kotlin.InitializedLazyImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SynchronizedLazy<T> implements kotlin.Lazy<T>, Serializable {

    public Function0<? extends T> initializer;

    /**
     * Volatile, so a value stored inside the lock is visible to readers on the fast path that
     * never lock.
     */
    public volatile Object value;

    public final Object lock;

    public SynchronizedLazy(@NotNull Function0<? extends T> function0, @Nullable Object obj) {
        Intrinsics.checkParameterIsNotNull(function0, "initializer");
        this.initializer = function0;
        this.value = SingletonHolder.INSTANCE;
        // When no lock object is supplied, the instance itself serves as the monitor.
        this.lock = obj == null ? this : obj;
    }

    private final Object writeReplace() {
        // Serialization writes an already-initialized lazy holding the computed value, and
        // computes the value first if needed.
        return new InitializedLazyImpl<>(getValue());
    }

    public T getValue() {
        Object current = this.value;
        if (current != SingletonHolder.INSTANCE) {
            return (T) current;
        }
        // Double-checked: compute the value at most once under the lock
        synchronized (this.lock) {
            Object locked = this.value;
            if (locked == SingletonHolder.INSTANCE) {
                Function0<? extends T> function0 = this.initializer;
                if (function0 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                locked = function0.invoke();
                this.value = locked;
                // Clearing the initializer lets whatever it captured be released. If invoke
                // throws, neither of these lines runs, so the next call tries again.
                this.initializer = null;
            }
            return (T) locked;
        }
    }

    public boolean isInitialized() {
        return this.value != SingletonHolder.INSTANCE;
    }

    @Override
    @NotNull
    public String toString() {
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }

    // Default-argument constructor: bit 2 of mask means no lock was given
    public SynchronizedLazy(Function0 function0, Object obj, int mask, DefaultConstructorMarker marker) {
        this(function0, (mask & 2) != 0 ? null : obj);
    }
}
