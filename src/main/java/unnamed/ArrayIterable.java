/*
 * Adapts an object array to Iterable by handing iteration to Kotlin's array iterator helper over
 * the stored array.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ArrayIterable implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final Object[] items;

    @Override
    @NotNull
    public Iterator iterator() {
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(this.items);
    }

    public ArrayIterable(Object[] objArr) {
        this.items = objArr;
    }
}
