package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class SuppressedThrowableHandler extends AbstractSuppressor {
   @Override
   public void suppress(@NotNull Throwable cause, @NotNull Throwable exception) {
      Intrinsics.checkNotNullParameter(cause, "cause");
      Intrinsics.checkNotNullParameter(exception, "exception");
      // Throwable.addSuppressed throws IllegalArgumentException when exception is cause itself.
      cause.addSuppressed(exception);
   }
}
