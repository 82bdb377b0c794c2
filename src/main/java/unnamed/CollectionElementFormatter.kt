/*
 * Renders one element as text, printing a marker instead when the element is the collection
 * itself.
 */
package unnamed

class CollectionElementFormatter(private val collection: Collection<*>?) : Function1<Any?, CharSequence> {
    override fun invoke(`it`: Any?): CharSequence = if (it === collection) "(this Collection)" else it.toString()
}
