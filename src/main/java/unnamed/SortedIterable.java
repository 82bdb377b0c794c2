/*
 * Wraps a Kotlin Sequence so that iterating it yields the elements ordered by the given
 * comparator.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SortedIterable implements kotlin.sequences.Sequence {

    public final kotlin.sequences.Sequence source;

    public final Comparator comparator;

    public SortedIterable(kotlin.sequences.Sequence sequence, Comparator comparator) {
        this.source = sequence;
        this.comparator = comparator;
    }

    @Override
    @NotNull
    public Iterator iterator() {
        // Each iterator call copies the whole source into a new list and sorts it. Every pass
        // re-reads the source, and an endless source never returns.
        List list = kotlin.sequences.SequencesKt.toMutableList(this.source);
        kotlin.collections.CollectionsKt.sortWith(list, this.comparator);
        return list.iterator();
    }
}
