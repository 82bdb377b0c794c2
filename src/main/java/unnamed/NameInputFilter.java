/*
 * Restricts text input to Latin letters and CJK ideographs and rejects the whole inserted chunk if
 * any character falls outside them.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.quasanix.md51schoollife.modules.society.ui.activity.ApproveSocietyActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NameInputFilter implements InputFilter{
    public final ApproveSocietyActivity activity;

    public NameInputFilter(ApproveSocietyActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Compiled on every call. Typing ab is accepted, but pasting ab1 is dropped entirely, not
        // just the digit. An empty source, as in a deletion, also returns empty, which leaves the
        // deletion as it is.
        Pattern chinese = Pattern.compile("[a-zA-Z\u4E00-\u9FA5]+");
        // 获取需要输入的内容
        Matcher matcher = chinese.matcher(source.toString());
        if (!matcher.matches()) {
            // 返回空，表示不接受输入的内容
            return "";
        }
        // Null tells the framework to keep the source text unchanged.
        return null;
    }
}
