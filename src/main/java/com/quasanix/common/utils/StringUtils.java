package com.quasanix.common.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Cuts text longer than length to its first length characters, followed by "..." if
     * ellipsis is set. null gives "".
     */
    public static String getLimitedString(String text, int length, boolean ellipsis) {
        if (text == null) {
            return "";
        }
        if (text.length() <= length) {
            return text;
        }
        return text.substring(0, length) + (ellipsis ? "..." : "");
    }

    /**
     * An optionally signed whole number, e.g. "12" or "-3".
     */
    public static boolean isInteger(String str) {
        return str != null && str.matches("[-+]?\\d+");
    }

    public static boolean isNumber(String str) {
        return str != null && str.matches("-?\\d+");
    }

    /**
     * 11 digits starting with 1.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    /**
     * Groups the digits by thousands: "1234567" gives "1,234,567". Text that is not a number is
     * returned as it is.
     */
    public static String num2thousand(String num) {
        try {
            return new DecimalFormat("#,##0.##").format(Double.parseDouble(num));
        } catch (NumberFormatException | NullPointerException e) {
            return num;
        }
    }

    /**
     * 32 lowercase hex digits of the MD5 of the UTF-8 bytes.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
