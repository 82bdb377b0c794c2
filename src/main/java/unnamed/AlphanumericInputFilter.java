/*
 * Input filter that accepts an edit only if the whole inserted text is letters, digits or CJK
 * ideographs, and drops it otherwise.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlphanumericInputFilter implements InputFilter {
  public static final AlphanumericInputFilter INSTANCE;

  @Override
  public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    Pattern p = Pattern.compile("[0-9a-zA-Z|\u4e00-\u9fa5]+");
    Matcher m = p.matcher(source.toString());
    // A null return keeps the input, and "" discards it. For a deletion the source is empty and
    // fails "+", but returning "" still deletes.
    return m.matches() ? null : "";
  }

  static {
    AlphanumericInputFilter filter = new AlphanumericInputFilter();
    INSTANCE = filter;
  }
}
