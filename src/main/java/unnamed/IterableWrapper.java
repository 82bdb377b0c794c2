/*
 * Adapts a Sequence to Java's Iterable by forwarding each iterator() call to the sequence, so it
 * can drive a for-each loop.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class IterableWrapper implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
   public final Sequence delegate;

   public IterableWrapper(Sequence sequence) {
      delegate = sequence;
   }

   @Override
   @NotNull
   public Iterator iterator() {
      return delegate.iterator();
   }
}
