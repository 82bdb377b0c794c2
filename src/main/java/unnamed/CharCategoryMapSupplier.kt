/*
 * Builds a lookup from each CharCategory's integer value to that category.
 */
package unnamed

import kotlin.text.CharCategory

internal object CharCategoryMapSupplier : Function0<Map<Int, CharCategory>> {
    override fun invoke(): Map<Int, CharCategory> = CharCategory.values().associateBy { it.value }
}
