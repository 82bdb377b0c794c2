/*
 * Turns emoji codes inside text into image spans. EmojiManager's pattern finds each code,
 * loadEmojiDrawable fetches and scales its drawable, and an ImageSpan over exactly the code's
 * characters draws the image in their place. buildEmojiText and showEmojiText handle a whole
 * string for display, while applyEmojiSpans rescans only the changed range of an Editable.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * emoji表情span处理工具类
 */
public class EmojiSpanUtils {
    /**
     * The match is non-greedy, so in "<a>x</a> y <a>z</a>" it finds two separate anchors rather
     * than one match running from the first "<a" to the last "</a>".
     */
    public static Pattern linkPattern = Pattern.compile("<a.*?>.*?</a>");


    /**
     * A view that is neither kind is left unchanged.
     */
    public static void setSpannableText(View v, SpannableString sp) {
        if (v instanceof TextView) {
            ((TextView) v).setText(sp);
        } else if (v instanceof EditText) {
            ((EditText) v).setText(sp);
        }
    }
    /**
     * 加载文本,有表情支持到span中
     *
     * @param context
     * @param text
     * @param scale    比例，最好保持原比列
     * @param align    {@link ImageSpan#ALIGN_BASELINE }
     * @return
     */
    public static SpannableString buildEmojiText(Context context, String text, float scale, int align) {
        // Null and empty input both become "", so the SpannableString and the matcher get a
        // non-null string and the result is an empty spannable.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        SpannableString sp = new SpannableString(text);
        //正则解析消息中的表情
        Matcher matcher = EmojiManager.getEmojiPattern().matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String code = text.substring(start, end);
            // A code with no drawable keeps no span and shows as its plain characters.
            Drawable drawable = loadEmojiDrawable(context, code, scale);
            if (null != drawable) {
                // EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the code out of the
                // image span.
                sp.setSpan(new ImageSpan(drawable, align),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return sp;
    }

    /**
     * 将带有表情文本 显示到 View (包含 TextView 或其子类，EditText)
     *
     * @param context
     * @param v
     * @param text  要显示的文本
     * @param align {@link ImageSpan#ALIGN_BASELINE }
     * @param scale 比例，最好保持原比列
     */
    public static void showEmojiText(Context context, View v, String text, int align, float scale) {
        SpannableString sp = buildEmojiText(context, text, scale, align);
        setSpannableText(v, sp);
    }

    /**
     * 将编辑框的内容输入 带有 Emoji 表情 span
     *
     * @param context
     * @param editable   编辑框
     * @param queryStart 编辑框要修改的起始位置
     * @param queryCount 编辑框要修改位置的数量
     */
    public static void applyEmojiSpans(Context context, Editable editable, int queryStart, int queryCount) {
        // A zero or negative count means nothing was inserted, so there is nothing to scan.
        if (queryCount <= 0) {
            return;
        }
        int length = editable.length();
        // A range past the end is skipped. For example, length 5 with queryStart 3 and queryCount
        // 4 needs index 7, so nothing is done.
        if (length < (queryStart + queryCount)) {
            return;
        }
        CharSequence sequence = editable.subSequence(queryStart, queryStart + queryCount);
        Matcher matcher = EmojiManager.getEmojiPattern().matcher(sequence);
        while (matcher.find()) {
            // Matcher offsets are relative to the scanned slice, so queryStart maps them back. For
            // example, queryStart 10 with a match at 2..6 puts the span on 12..16.
            int start = queryStart + matcher.start();
            int end = queryStart + matcher.end();
            sequence = editable.subSequence(start, end);
            // The editor path fixes the scale at 0.6 and uses bottom alignment, unlike
            // buildEmojiText, which takes both from the caller.
            Drawable drawable = loadEmojiDrawable(context, sequence.toString(), 0.6f);
            if (null != drawable) {
                editable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Returns null when EmojiManager has no drawable for the code. Otherwise the bounds are the
     * intrinsic size times scale, truncated: a 64x64 drawable at 0.6 gets 38x38 bounds.
     */
    public static Drawable loadEmojiDrawable(Context context, String code, float scale) {
        Drawable drawable = EmojiManager.getDrawableByTag(context, code);
        if (null != drawable) {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, (int) (width * scale), (int) (height * scale));
        }
        return drawable;
    }
}
