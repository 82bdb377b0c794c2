/*
 * Fills an array of coroutine context elements in order: each element passed in is written at the
 * shared index, and the index then moves on, so later calls append.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ElementCollector(val elements: Array<CoroutineContext?>, val index: Ref.IntRef) :
    Lambda<Unit>(2), Function2<Unit, CoroutineContext.Element, Unit> {

    @Suppress("UNUSED_PARAMETER")
    fun collect(ignored: Unit, element: CoroutineContext.Element) {
        // The post-increment writes at the current slot before advancing the shared counter.
        this.elements[this.index.element++] = element
    }

    override fun invoke(p1: Unit, p2: CoroutineContext.Element) {
        collect(p1, p2)
    }
}
