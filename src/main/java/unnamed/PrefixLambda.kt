/*
 * A one-argument function that returns each line with the fixed prefix placed in front.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class PrefixLambda(val prefix: String) : Lambda<String>(1), (String) -> String {
    override fun invoke(line: String): String {
        return prefix + line
    }
}
