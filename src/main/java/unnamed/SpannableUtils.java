/*
 * Builds one styled text from parallel arrays: each text piece is appended with its own color and
 * absolute size, and when the loop reaches index enableEmojiCount, emoji codes found in the text
 * so far are covered with scaled emoji images. loadScaledDrawable looks up an emoji drawable by
 * tag and shrinks its bounds.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpannableUtils {

    /**
     * The color and size arrays must be at least as long as text; null or empty text or color, or
     * an empty size array, returns null.
     */
    public static SpannableStringBuilder buildSpannable(Context mContext, String[] text, int[] color, int[] size, int enableEmojiCount) {

        if (text == null || color == null || text.length == 0 || color.length == 0 || size.length == 0)
            return null;
        int textCount = text.length;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        for (int i = 0; i < text.length; i++) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color[i]);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size[i]);
            int start = ssb.length();
            ssb.append(text[i]);
            ssb.setSpan(colorSpan, start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(sizeSpan, start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Emoji scanning runs once, over every piece appended up to and including index
            // enableEmojiCount, e.g. with 3 pieces and a count of 1 only pieces 0 and 1 are
            // scanned; a negative or too large count skips scanning.
            if (i == enableEmojiCount) {
                String value = ssb.toString();
                Pattern emojiMatcher = EmojiManager.getEmojiPattern();
                Matcher m = emojiMatcher.matcher(ssb);
                while (m.find()) {
                    final int startPos = m.start();
                    final int endPos = m.end();
                    final String matchKey = value.substring(startPos, endPos);
                    // Emoji are drawn at 0.52 of their intrinsic size, e.g. 64 px becomes 33 px
                    // after the int truncation.
                    Drawable drawable = loadScaledDrawable(mContext, matchKey, 0.52F);
                    // A key with no drawable keeps its plain characters.
                    if (drawable != null) {
                        // vertical alignment 2: centered
                        ImageSpan span = new ImageSpan(drawable, 2);
                        ssb.setSpan(span, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }

        return ssb;
    }

    public static Drawable loadScaledDrawable(Context context, final String matchKey, final float scale) {
        Drawable drawable = EmojiManager.getDrawableByTag(context, matchKey);
        if (drawable != null) {
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * scale), (int) (drawable.getIntrinsicHeight() * scale));
        }
        return drawable;
    }
}
