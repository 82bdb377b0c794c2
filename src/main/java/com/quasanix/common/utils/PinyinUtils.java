package com.quasanix.common.utils;

import android.icu.text.Transliterator;

/**
 * Chinese characters to toneless lowercase pinyin (ICU Han-Latin); other characters are kept.
 */
public class PinyinUtils {
    private static Transliterator transliterator;

    private static synchronized String toPinyin(char c) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator.transliterate(String.valueOf(c)).trim();
    }

    private static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    /**
     * The full pinyin: "张三a" gives "zhangsana". null gives "".
     */
    public static String getPingYin(String text) {
        StringBuilder sb = new StringBuilder();
        if (text != null) {
            for (char c : text.toCharArray()) {
                sb.append(isChinese(c) ? toPinyin(c) : String.valueOf(c));
            }
        }
        return sb.toString();
    }

    /**
     * The first letter of each character's pinyin: "张三" gives "zs".
     */
    public static String getFirstSpell(String text) {
        StringBuilder sb = new StringBuilder();
        if (text != null) {
            for (char c : text.toCharArray()) {
                String pinyin = isChinese(c) ? toPinyin(c) : String.valueOf(c);
                if (!pinyin.isEmpty()) {
                    sb.append(pinyin.charAt(0));
                }
            }
        }
        return sb.toString();
    }
}
