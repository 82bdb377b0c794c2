/*
 * Input filter for the article editor that rejects any inserted text unless it is made entirely of
 * letters, digits, underscores, hyphens, CJK ideographs or punctuation.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.quasanix.work.activity.EditArticleActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommentInputFilter implements InputFilter {
    public final EditArticleActivity activity;

    public CommentInputFilter(EditArticleActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //只允许中文汉字，数字，大小写字母，标点符号
        Pattern pattern = Pattern.compile("[A-Za-z0-9_\\-\\u4e00-\\u9fa5\\p{P}]+");
        Matcher matcher = pattern.matcher(source.toString());

        if (!matcher.matches()){ //不匹配
            // Returning "" drops the whole insertion, so a paste with one disallowed character is
            // rejected entirely. A deletion has an empty source, which fails the + pattern, but
            // replacing nothing with "" still lets the deletion happen.
            return "";
        }
        return null;
    }
}
