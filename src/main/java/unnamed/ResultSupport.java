/*
 * Helpers for Kotlin's Result encoding. createFailure wraps a throwable in Result.Failure, and
 * throwOnFailure rethrows the wrapped throwable while letting any other object pass silently.
 */
package unnamed;

import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ResultSupport {
   @NotNull
   public static final Object createFailure(@NotNull Throwable exception) {
      Intrinsics.checkParameterIsNotNull(exception, "exception");
      return new Result.Failure(exception);
   }

   public static final void throwOnFailure(@NotNull Object result) {
      if (result instanceof Result.Failure) {
         // sneakyThrow always throws, so this outer throw is never reached; it only lets the
         // statement end the branch.
         throw sneakyThrow(((Result.Failure)result).exception);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
