/*
 * Exposes an Iterable as a Sequence; every iterator() call asks the wrapped Iterable for a fresh
 * iterator.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class IterableWrapper2 implements Sequence {
    public final Iterable items;

    public IterableWrapper2(Iterable iterable) {
        this.items = iterable;
    }

    @Override
    @NotNull
    public Iterator iterator() {
        return items.iterator();
    }
}
