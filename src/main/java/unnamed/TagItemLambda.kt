/*
 * Exposes GroupCollectionImpl.get as a one-argument function from an index to a MatchGroup?,
 * returning whatever the collection holds at that index.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class TagItemLambda(val list: GroupCollectionImpl) : Lambda<MatchGroup?>(1), (Int) -> MatchGroup? {
    fun getItem(i: Int): MatchGroup? {
        return list.get(i)
    }

    override fun invoke(i: Int): MatchGroup? {
        return getItem(i)
    }

}
