/*
 * Abstract random-number source whose subclasses supply nextBits; nextInt asks for 32 bits. The
 * process-wide instance is created once, in the static initializer, by ServiceLoaderHelper, and
 * getDefault returns it. Companion forwards every call to that instance, and DefaultRandom
 * forwards nextBits to Companion, so both end up at whatever the helper created.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public abstract class RandomSource {
   @NotNull
   public static final RandomSource.GlobalRandom Companion = new RandomSource.GlobalRandom((DefaultConstructorMarker)null);
   @NotNull
   public static final RandomSource.DefaultRandom fallbackSource = RandomSource.DefaultRandom.INSTANCE;
   @NotNull
   public static final RandomSource defaultInstance;

   /**
    * Implementations return bitCount random bits. nextInt relies on a request for 32 bits filling
    * the whole int.
    */
   public abstract int nextBits(int bitCount);

   @NotNull
   public static final RandomSource getDefault() {
      return defaultInstance;
   }

   public int nextInt() {
      return nextBits(32);
   }

   static {
      // Static initializers run in textual order, so Companion and fallbackSource are already set
      // when this runs.
      defaultInstance = ServiceLoaderHelper.INSTANCE.createDefaultRandom();
   }

   public static final class GlobalRandom extends RandomSource {
      @Override
      public int nextBits(int bitCount) {
         return RandomSource.getDefault().nextBits(bitCount);
      }

      @Override
      public int nextInt() {
         // Overridden so that the default instance's own nextInt is used, instead of rebuilding an
         // int from nextBits.
         return RandomSource.getDefault().nextInt();
      }

      public GlobalRandom() {
      }

      public GlobalRandom(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   public static final class DefaultRandom extends RandomSource {
      @NotNull
      public static final RandomSource.DefaultRandom INSTANCE = new RandomSource.DefaultRandom();

      @Override
      public int nextBits(int bitCount) {
         return RandomSource.Companion.nextBits(bitCount);
      }
   }
}
