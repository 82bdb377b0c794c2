/*
 * Mirrors a coroutine context. An Element2 is a one-entry context found by its Key2, and plus
 * merges another context by folding that context's elements into this one through ContextMerger.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext

interface Context2 {
  interface Element2 : Context2 {
    val key: Key2<*>

    /**
     * An element answers only its own key, and fold visits just that element, once.
     */
    override fun <E : Element2> get(key: Key2<E>): E? =
        @Suppress("UNCHECKED_CAST")
        if (this.key == key) this as E else null

    override fun minusKey(key: Key2<*>): Context2 =
        if (this.key == key) EmptyCoroutineContext else this

    override fun <R> fold(initial: R, operation: TwoArgFunction<R, Context2.Element2, R>): R =
        operation.invoke(initial, this)
  }

  fun <R> fold(initial: R, operation: TwoArgFunction<R, Context2.Element2, R>): R

  operator fun <E : Context2.Element2> get(key: Key2<E>): E?

  fun minusKey(key: Key2<*>): Context2

  interface Key2<E : Context2.Element2>

  /**
   * Adding EmptyCoroutineContext returns this unchanged.
   */
  operator fun plus(context: Context2): Context2 =
      if (context === EmptyCoroutineContext) this else
          context.fold(this, ContextMerger)
}
