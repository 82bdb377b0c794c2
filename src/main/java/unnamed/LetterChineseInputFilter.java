package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class LetterChineseInputFilter implements InputFilter {

    public static final LetterChineseInputFilter INSTANCE = new LetterChineseInputFilter();

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        String str = "";
        // Returning "" drops inserted text unless it is all ASCII letters or characters from 一
        // to 龥. Returning null keeps it.
        if (!Pattern.compile("[a-zA-Z一-龥]+").matcher(charSequence.toString()).matches()) {
            return str;
        }
        return null;
    }
}
