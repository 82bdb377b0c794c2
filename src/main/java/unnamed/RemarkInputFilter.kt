package unnamed

import android.text.InputFilter
import android.text.Spanned

/** Remark input: keeps an insertion only when it is made of digits, letters and CJK characters. */
object RemarkInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        return if (Regex("[0-9a-zA-Z一-龥]+").matches(source.toString())) null else ""
    }
}
