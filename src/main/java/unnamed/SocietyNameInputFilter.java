/*
 * Limits a society-name field to Latin letters and CJK ideographs by rejecting any inserted text
 * that contains other characters.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SocietyNameInputFilter implements InputFilter {
    public final CreateSocietyActivity activity;

    public SocietyNameInputFilter(CreateSocietyActivity activity) {
        this.activity = activity;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // Accepts ASCII letters and CJK characters in the range 4E00–9FA5.
        Pattern pattern = Pattern
                .compile("[a-zA-Z\u4E00-\u9FA5]+");
        // The whole source text is tested, not just start to end; pasting "ab1" is rejected
        // entirely while "abc" is kept.
        Matcher matcher = pattern.matcher(source.toString());
        if (!matcher.matches()) {
            // Returning an empty string discards the insertion, while null keeps the input as
            // typed. A deletion has empty source, fails the match and is replaced by empty text,
            // so deleting still works.
            return "";
        }
        return null;
    }


}
