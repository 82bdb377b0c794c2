package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A read-only view of source with transformer applied to each element; TransformingIterator walks it.
 */
public final class TransformingCollection {
    public Iterable source;
    public Function1 transformer;

    public static Iterable getSource(TransformingCollection collection) {
        return collection.source;
    }

    public static Function1 getTransformer(TransformingCollection collection) {
        return collection.transformer;
    }
}
