/*
 * Combines its two arguments, unchanged and in order, into one Pair.
 */
package kotlinx.coroutines.channels

import kotlin.Pair

object `ChannelsKt__Channels_commonKt$zip$1` : Function2<Any?, Any?, Pair<Any?, Any?>> { override fun invoke(t1: Any?, t2: Any?): Pair<Any?, Any?> = t1 to t2 }
