/*
 * Returns Kotlin's COROUTINE_SUSPENDED marker, which a suspending call returns to signal that it
 * has suspended instead of producing a result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;

public class CoroutineSuspendedHolder extends CoroutineIntrinsicsBase {
    @NotNull
    public static final Object getCoroutineSuspended() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
