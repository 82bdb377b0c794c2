/*
 * Sequence whose iterator is built from a TwoArgFunction source through ListIterators.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ListSourceIterable implements Sequence {
  @Override
  @NotNull
  public Iterator iterator() {
    // A new iterator is requested from the stored source on each call.
    Iterator iterator = ListIterators.iteratorOf(this.source);
    return iterator;
  }

  public ListSourceIterable(TwoArgFunction f) {
    this.source = f;
  }

  public final TwoArgFunction source;
}
