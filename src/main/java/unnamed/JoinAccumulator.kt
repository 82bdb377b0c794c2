/*
 * Folds elements into one string: "" and A give "A", then "A" and B give "A, B".
 */
package unnamed

object JoinAccumulator : TwoArgFunction<String, Context2.Element, String> {
    override fun invoke(acc: String, element: Context2.Element): String {
        return if (acc.isEmpty()) {
            element.toString()
        } else {
            "$acc, $element"
        }
    }
}
