/*
 * Returns the continuation to resume with. It asks the context's a for the element under
 * ContinuationInterceptor2.c. If that exists and its a gives a non-null result, it returns that
 * result; otherwise it returns the given continuation unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ContinuationsKt {
    @NotNull
    public static final <T> Continuation<T> intercepted(@NotNull CoroutineContext context, @NotNull Continuation<? super T> continuation) {
        Continuation intercepted;
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(continuation, "continuation");
        ContinuationInterceptor2 continuationInterceptor = context.a(ContinuationInterceptor2.c);
        if (continuationInterceptor == null || (intercepted = continuationInterceptor.a(continuation)) == null) {
            return (Continuation) continuation;
        }
        return intercepted;
    }
}
