package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LetterOnlyInputFilter implements InputFilter {
    public static final LetterOnlyInputFilter INSTANCE = new LetterOnlyInputFilter();

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Letters and CJK characters only. '+' makes an empty source fail, which only affects
        // deletions.
        Pattern pattern = Pattern.compile("[a-zA-Z\\u4E00-\\u9FA5]+");
        String text = source.toString();
        Matcher matcher = pattern.matcher(text);
        // null keeps the inserted text, and "" drops it.
        return !matcher.matches() ? "" : null;
    }
}
