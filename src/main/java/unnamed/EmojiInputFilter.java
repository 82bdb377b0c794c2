package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.quasanix.md51schoollife.modules.moment.PublishMomentActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiInputFilter implements InputFilter {
    public final PublishMomentActivity activity;

    public EmojiInputFilter(PublishMomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String speChat = "[A-Za-z0-9_\\-\\u4e00-\\u9fa5\\p{P}]+";
        // 编译正则表达式
        Pattern pattern = Pattern.compile(speChat);
        Matcher matcher = pattern.matcher(source.toString());
        // Returning null keeps the input and returning "" drops all of it, so pasting "ab c" is
        // rejected because of the space. A deletion passes an empty source, which fails the +
        // pattern, but replacing nothing with "" still lets the deletion happen.
        if (matcher.matches()) {
            return null;
        } else {
            return "";
        }

    }
}
