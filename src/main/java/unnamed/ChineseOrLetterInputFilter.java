package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class ChineseOrLetterInputFilter implements InputFilter {
    public static final ChineseOrLetterInputFilter INSTANCE = new ChineseOrLetterInputFilter();

    // Drops input that is not made only of letters or CJK characters.
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        // Only letters and CJK characters are accepted. One other character rejects the whole
        // inserted chunk.
        boolean matches = Pattern.compile("[a-zA-Z一-龥]+").matcher(charSequence.toString()).matches();
        return matches ? null : "";
    }
}
