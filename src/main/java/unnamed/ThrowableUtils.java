/*
 * Records one throwable as suppressed by another through Kotlin's standard addSuppressed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class ThrowableUtils {
    public static final void addSuppressed(@NotNull Throwable $this$addSuppressed, @NotNull Throwable exception) {
        // Both arguments are null-checked first; a null makes Intrinsics throw before anything is
        // added.
        Intrinsics.checkParameterIsNotNull($this$addSuppressed, "$this$addSuppressed");
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        kotlin.ExceptionsKt.addSuppressed($this$addSuppressed, exception);
    }
}
