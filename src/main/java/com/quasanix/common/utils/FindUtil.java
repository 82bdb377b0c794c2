/*
 * Copies the text into a SpannableString and colours each keyword match with its own span. The
 * shorter overload supplies the theme colour through ResUtils.
 */
package com.quasanix.common.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.quasanix.common.R;

/**
 * Highlights every occurrence of a search keyword in a text, ignoring case.
 */
public class FindUtil {

    public static SpannableString findSearch(String text, String keyword) {
        return findSearch(ResUtils.getColor(R.color.theme_color), text, keyword);
    }

    public static SpannableString findSearch(int color, String text, String keyword) {
        // A null text still yields an empty span, so callers can set it on a view without a check.
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (keyword == null || keyword.isEmpty() || text == null) {
            return span;
        }
        String lower = text.toLowerCase();
        String key = keyword.toLowerCase();
        // Each search resumes at the end of the last match, so matches never overlap: "aa" in
        // "aaaa" marks 0–2 and 2–4 only.
        for (int i = lower.indexOf(key); i >= 0; i = lower.indexOf(key, i + key.length())) {
            // A new span per match is needed, because setting one span object again moves it
            // instead of adding a range.
            span.setSpan(new ForegroundColorSpan(color), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
