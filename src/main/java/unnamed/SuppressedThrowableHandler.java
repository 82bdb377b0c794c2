/*
 * Records exception as suppressed on cause through Throwable.addSuppressed after checking that
 * neither argument is null.
 */
package unnamed;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class SuppressedThrowableHandler extends PlatformImplementations {
   @Override
   public void addSuppressed(@NotNull Throwable cause, @NotNull Throwable exception) {
      Intrinsics.checkNotNullParameter(cause, "cause");
      Intrinsics.checkNotNullParameter(exception, "exception");
      // Throwable.addSuppressed throws IllegalArgumentException when a throwable is asked to
      // suppress itself.
      cause.addSuppressed(exception);
   }
}
