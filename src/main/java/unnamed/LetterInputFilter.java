/*
 * Accepts an edit only when its whole source is letters A–Z, a–z or characters in 一-龥.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class LetterInputFilter implements InputFilter {

    public static final LetterInputFilter INSTANCE = new LetterInputFilter();

    public LetterInputFilter() {
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean matches = Pattern.compile("[a-zA-Z一-龥]+").matcher(source.toString()).matches();
        // An empty string drops the insertion and null keeps it. Deletions carry an empty source
        // and fail the match, yet they still delete.
        if (!matches) {
            return "";
        } else {
            return null;
        }
    }
}
