package unnamed

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the whole text stays a whole number within min..max.
 */
class NumberRangeInputFilter(private val min: Int, private val max: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        if (result.isEmpty()) return null
        val value = result.toLongOrNull() ?: return ""
        return if (value in min..max) null else ""
    }
}
