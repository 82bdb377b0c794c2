/*
 * No-op debug hooks for coroutine continuations. The suspend and resume probes only reject a null
 * argument. The creation probe returns the same continuation it received, cast to the requested
 * type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CoroutineDebugProbesKt {
    public static final void probeCoroutineSuspended(@NotNull CoroutineContinuation<?> coroutineContinuation) {
        Intrinsics.checkParameterIsNotNull(coroutineContinuation, "frame");
    }

    public static final void probeCoroutineResumed(@NotNull CoroutineContinuation<?> coroutineContinuation) {
        Intrinsics.checkParameterIsNotNull(coroutineContinuation, "frame");
    }

    @NotNull
    public static final <T> CoroutineContinuation<T> probeCoroutineCreated(@NotNull CoroutineContinuation<? super T> coroutineContinuation) {
        Intrinsics.checkParameterIsNotNull(coroutineContinuation, "completion");
        // Generics are erased, so this unchecked cast does nothing at runtime; the returned object
        // is the argument itself.
        return (CoroutineContinuation<T>) coroutineContinuation;
    }
}
