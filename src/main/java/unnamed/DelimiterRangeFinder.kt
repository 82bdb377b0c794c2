package unnamed

class DelimiterRangeFinder(private val delimiters: List<String>, private val ignoreCase: Boolean) : TwoArgFunction<Any, Any, Any?> {
    override val arity: Int get() = 2

    // Finds the first delimiter at or after the given index; yields its index and length
    override operator fun invoke(arg1: Any, arg2: Any): Any? {
        // arg1 is the text and arg2 the start index. The result is null when no delimiter occurs
        // from there on.
        var pair = (arg1 as CharSequence).findAnyOf(delimiters, (arg2 as Number).toInt(), ignoreCase)
        return if (pair != null) {
            // For example, delimiters [", "] in "a, b" from index 0 give (1, 2).
            Pair<Int, Int>(pair.first, pair.second.length)
        } else null
    }
}
