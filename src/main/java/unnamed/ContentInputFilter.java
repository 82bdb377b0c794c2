package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Text filter of the content editor: emoji and other characters outside the basic plane are
 * dropped from what is typed or pasted.
 */
public final class ContentInputFilter implements InputFilter {

    public static final ContentInputFilter INSTANCE = new ContentInputFilter();

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean drop = Character.isSurrogate(c) || Character.getType(c) == Character.OTHER_SYMBOL;
            if (drop && kept == null) {
                kept = new StringBuilder(source.subSequence(start, i));
            } else if (!drop && kept != null) {
                kept.append(c);
            }
        }
        return kept;
    }
}
