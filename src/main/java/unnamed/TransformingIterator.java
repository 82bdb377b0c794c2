/*
 * Read-only iterator over a TransformingCollection: it walks the collection's source iterator and
 * passes each element through the collection's transformer before returning it, so hasNext mirrors
 * the source and remove always throws.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class TransformingIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final TransformingCollection owner;
    @NotNull
    public final Iterator iterator;

    public TransformingIterator(TransformingCollection transformingCollection) {
        this.owner = transformingCollection;
        // The source iterator is taken once here, so each TransformingIterator makes its own pass.
        this.iterator = TransformingCollection.getSource(transformingCollection).iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        // The transformer runs lazily, once per next call, rather than over the whole source up
        // front.
        return TransformingCollection.getTransformer(this.owner).invoke(this.iterator.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
