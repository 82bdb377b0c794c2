/*
 * Shared input filter that keeps an insertion only when all of it is digits, ASCII letters or
 * characters in the given CJK range, and drops it otherwise.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class InputCharFilter implements InputFilter {
    public static final InputCharFilter INSTANCE = new InputCharFilter();

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        return Pattern.compile("[0-9a-zA-Z一-龥]+").matcher(charSequence.toString()).matches() ? null : "";
    }
}
