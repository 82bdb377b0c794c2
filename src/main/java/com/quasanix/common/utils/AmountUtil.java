/*
 * Does decimal arithmetic on amounts given as strings, using BigDecimal, and builds spannable text
 * that resizes the fractional part of an amount. Every arithmetic method passes its plain-string
 * result through getAmount, so results share one format without grouping or trailing zeros.
 */
package com.quasanix.common.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 数字处理工具
 */

public class AmountUtil {

    /**
     * Both inputs must parse as BigDecimal; an empty or malformed string throws
     * NumberFormatException. Example: "1.50" plus "2.5" gives 4.00, which getAmount prints as "4".
     */
    public static String add(String v1, String v2) {
        BigDecimal bigDecimal1 = new BigDecimal(v1);
        BigDecimal bigDecimal2 = new BigDecimal(v2);
        return getAmount(bigDecimal1.add(bigDecimal2).toPlainString());
    }

    public static String getAmount(String amount) {
        if (TextUtils.isEmpty(amount)) return "";
        // The all-optional pattern drops trailing zeros and allows at most eleven fraction digits:
        // "12.500" gives "12.5" and "3.00" gives "3". Longer fractions are rounded half-even, and
        // the default locale's decimal separator is used.
        return new DecimalFormat("###################.###########").format(new BigDecimal(amount));
    }

    public static String getAmountWithMark(String amount) {
        if (TextUtils.isEmpty(amount)) return "";
        return "¥" + new DecimalFormat("###################.###########").format(new BigDecimal(amount));
    }

    public static SpannableString changeTVsize(String tvCont) {
        return changeTVsize(tvCont, 14);
    }

    public static SpannableString changeTVsize(String tvCont, int tvSize) {
        if (StringUtils.isEmpty(tvCont)) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(tvCont);
        if (tvCont.contains(".")) {
            // Only the text from the first '.' to the end gets the size, in dp because of the true
            // flag. So "12.34" keeps "12" at the view's size and shows ".34" at 14dp.
            spannableString.setSpan(new AbsoluteSizeSpan(tvSize, true), tvCont.indexOf("."), tvCont.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static SpannableString changeTVsize(String tvCont, int tvSize ,int color) {
        if (StringUtils.isEmpty(tvCont)) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(tvCont);
        if (tvCont.contains(".")) {
            spannableString.setSpan(new AbsoluteSizeSpan(tvSize, true), tvCont.indexOf("."), tvCont.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The UnderlineSpan subclass serves only to recolour the whole text at draw time. It turns
        // the underline off and sets the paint colour from ResUtils.getColor(color).
        UnderlineSpan underlineSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ResUtils.getColor(color));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(underlineSpan, 0, tvCont.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static String subtract(String v1, String v2) {
        BigDecimal bigDecimal1 = new BigDecimal(v1);
        BigDecimal bigDecimal2 = new BigDecimal(v2);
        return getAmount(bigDecimal1.subtract(bigDecimal2).toPlainString());
    }

    public static String divide(String v1, String v2) {
        BigDecimal bigDecimal1 = new BigDecimal(v1);
        BigDecimal bigDecimal2 = new BigDecimal(v2);
        // The quotient is rounded to DECIMAL128 precision, so a non-terminating quotient such as
        // "1" by "3" is allowed; a zero divisor throws ArithmeticException.
        return getAmount(bigDecimal1.divide(bigDecimal2, MathContext.DECIMAL128).toPlainString());
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so 0.1 is not exactly one tenth.
     * getAmount's eleven-digit rounding usually hides that difference in the result.
     */
    public static String divide(double v1, double v2) {
        BigDecimal bigDecimal1 = new BigDecimal(v1);
        BigDecimal bigDecimal2 = new BigDecimal(v2);
        return getAmount(bigDecimal1.divide(bigDecimal2, MathContext.DECIMAL128).toPlainString());
    }

    public static String multiply(String v1, String v2) {
        BigDecimal bigDecimal1 = new BigDecimal(v1);
        BigDecimal bigDecimal2 = new BigDecimal(v2);
        return getAmount(bigDecimal1.multiply(bigDecimal2).toPlainString());
    }

    /**
     * Returns false for both a null list and an empty one.
     */
    public static Boolean notEmpty(List list) {
        if (list != null) {
            return !list.isEmpty();
        } else {
            return false;
        }
    }
}
