/*
 * Maps an IntRange to that slice of the source, with both ends inclusive.
 */
package unnamed

class MatchResultMapper(private val source: CharSequence) : Function1<IntRange, String> {
  override fun invoke(it: IntRange): String {
      return source.substring(it)
  }
}
