/*
 * Builds a map from each CharDirectionality's integer value to its directionality constant.
 */
package unnamed

import kotlin.text.CharDirectionality

internal object CharDirectionalityMapSupplier : Function0<Map<Int, CharDirectionality>> {
    override fun invoke(): Map<Int, CharDirectionality> = CharDirectionality.values().associateBy { it.value }
}
