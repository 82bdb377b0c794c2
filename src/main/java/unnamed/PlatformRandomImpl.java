/*
 * Kotlin platform Random whose implementation is whatever Random the RandomThreadLocal storage
 * returns for the calling thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

public final class PlatformRandomImpl extends AbstractPlatformRandom {
   public final RandomThreadLocal storage = new RandomThreadLocal();

   @Override
   @NotNull
   public Random getImpl() {
      Random random = (Random)this.storage.get();
      // Fails immediately if the storage yields null, instead of returning a null Random to
      // callers.
      Intrinsics.checkExpressionValueIsNotNull(random, "implStorage.get()");
      return random;
   }
}
