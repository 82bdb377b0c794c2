/*
 * Copies a collection into an object array through its iterator, treating size only as a first
 * guess: extra elements grow the array through newCapacity, and an early end trims it to the count
 * read.
 */
@file:JvmName("Pla")

package unnamed

import java.util.Arrays

private val a = emptyArray<Any?>()

@PublishedApi
internal fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    // Shared empty array
    if (size == 0) {
        return a
    }
    // Copy elements until iterator has more, grow if needed
    val iterator = collection.iterator()
    if (!iterator.hasNext()) return a
    var array = arrayOfNulls<Any>(size)
    var index = 0
    while (true) {
        array[index++] = iterator.next()
        if (index >= array.size) {
            if (!iterator.hasNext()) return array
            array = Arrays.copyOf(array, newCapacity(index))
        } else if (!iterator.hasNext()) {
            return Arrays.copyOf(array, index)
        }
    }
}

@PublishedApi
internal fun a(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    // Copy elements until iterator has more, grow if needed
    val iterator = collection.iterator()
    if (!iterator.hasNext()) return array.apply {
        if (array.isNotEmpty()) array[0] = null
    }
    @Suppress("UNCHECKED_CAST")
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            result = Arrays.copyOf(result, newCapacity(index))
        } else if (!iterator.hasNext()) {
            if (result === array) {
                // For example, an array of 5 and 3 elements leaves slots 0 to 2 filled and slot 3
                // null; an array filled exactly gets no terminator.
                array[index] = null // null-terminate
                return array
            } else {
                return Arrays.copyOf(result, index)
            }
        }
    }
}

private fun newCapacity(oldCapacity: Int): Int {
    // ushr reads 3 * old + 1 as unsigned, so 4 gives 6, and a product that overflows Int still
    // halves to about 1.5 times; when even that is not larger, Int.MAX_VALUE - 2 is used.
    var newCapacity = (oldCapacity * 3 + 1) ushr 1
    if (newCapacity <= oldCapacity) {
        if (oldCapacity >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
        newCapacity = Int.MAX_VALUE - 2
    }
    return newCapacity
}
