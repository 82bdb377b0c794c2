/*
 * A one-argument function that always throws IndexOutOfBoundsException, naming in its message the
 * index it was constructed with.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class IndexErrorLambda(private val index: Int) : Lambda<Nothing>(1), (Int) -> Nothing {
    fun throwIndexError(position: Int) : Nothing =
            throw IndexOutOfBoundsException("Collection doesn't contain element at index $index.")

    override fun invoke(position: Int): Nothing {
        throwIndexError(position)
    }
}
