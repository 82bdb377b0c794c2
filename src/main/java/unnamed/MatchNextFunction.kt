/*
 * Steps a regex MatchResult to its next match, or null when none remain.
 */
package unnamed

object MatchNextFunction : Function1<MatchResult,MatchResult?
        > {
    override fun invoke(p1: MatchResult) = run { p1.next() }

}
