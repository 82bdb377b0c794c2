/*
 * Shared singleton sequence with no elements: each iterator call returns Kotlin's empty iterator,
 * so iteration ends at once.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class EmptyIterable implements Sequence, ChildTypeMarker {

    public final static EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    @NotNull
    public Iterator iterator() {
        return kotlin.collections.EmptyIterator.INSTANCE;
    }
}
