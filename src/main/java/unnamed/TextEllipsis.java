/*
 * Static helpers that put a shortened copy of a string into a TextView, counting length in Java
 * chars. One cuts the text at a single limit, and the other splits it into two lines with a limit
 * for each.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

public class TextEllipsis {

    public static void setEllipsizedText(TextView textView, String text, int maxLength) {
        // Null or empty text returns without touching the view, so any earlier text stays.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        if (text.length() <= maxLength) {
            textView.setText(text);
        } else {
            // E.g. maxLength 5 with "abcdefg" gives "abcde..."; a negative maxLength makes
            // substring throw.
            String result = text.substring(0, maxLength) + "...";
            textView.setText(result);
        }
    }

    public static void setTwoLineText(TextView textView, String text, int firstLineMaxLength, int secondLineMaxLength) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // E.g. limits 3 and 2 with "abcdefgh" give "abc", then "de..." on a new line; text exactly
        // as long as the first limit stays on one line.
        if (text.length() > firstLineMaxLength) {
            String firstLine = text.substring(0, firstLineMaxLength);
            String secondLine = text.substring(firstLineMaxLength);

            if (secondLine.length() > secondLineMaxLength) {
                secondLine = secondLine.substring(0, secondLineMaxLength) + "...";
            }

            String result = firstLine + "\n" + secondLine;
            textView.setText(result);
        } else {
            textView.setText(text);
        }
    }
}
