/*
 * Returns its String argument unchanged, usable where a function value is expected.
 */
package unnamed

object IdentityStringFunction : Function1<String, String> {
    fun identity(line: String): String {
        return line
    }

    override fun invoke(p1: String): String {
        return identity(p1) 
    }
}
