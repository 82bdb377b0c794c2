package unnamed

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.EmptyCoroutineContext

object ContextMerger :
    @Suppress("UNCHECKED_CAST")
    TwoArgFunction<Context2, Context2.Element2, Context2> {
  override fun invoke(acc: Context2, element: Context2.Element2): Context2 {
    val removed = acc.minusKey(element.key)
    // When element's key was the only entry in acc, element alone is the result.
    if (removed === EmptyCoroutineContext) return element

    // make sure interceptor is always last in the context (and thus is fast to get when present)
    val interceptor = removed[ContinuationInterceptor2]
    return if (interceptor == null) CombinedContext(removed, element) else {
      val left = removed.minusKey(ContinuationInterceptor2)
      // If the interceptor was the only other entry, the result is just element then interceptor.
      if (left === EmptyCoroutineContext) CombinedContext(element, interceptor) else
        CombinedContext(CombinedContext(left, element), interceptor)
    }
  }
}
