/*
 * Defines an interceptor element that answers context lookups for its own companion key b. For
 * that key, get returns this element and minusKey yields EmptyCoroutineContext; for a plain key
 * other than b, get gives null and minusKey returns this unchanged.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext

public interface Oka : Qka.b {
    // Key under which the interceptor is stored in a context
    public companion object b : Qka.c<Oka>

    public fun <T> interceptContinuation(continuation: Nka<T>): Nka<T>

    public fun releaseInterceptedContinuation(continuation: Nka<*>)

    @Suppress("UNCHECKED_CAST")
    override fun <E : Qka.b> get(key: Qka.c<E>): E? {
        /**
         * A Kka key matches only when isSubKey accepts this element's key, and tryCast then
         * decides the result.
         */
        if (key is Kka<*, *>) {
            return if (key.isSubKey(this.key)) key.tryCast(this) as? E else null
        }
        return if (b === key) this as E else null
    }

    override fun minusKey(key: Qka.c<*>): Qka {
        if (key is Kka<*, *>) {
            return if (key.isSubKey(this.key) && key.tryCast(this) != null) EmptyCoroutineContext else this
        }
        return if (b === key) EmptyCoroutineContext else this
    }
}
