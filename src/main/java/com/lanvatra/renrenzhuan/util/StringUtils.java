/*
 * String checks and small edits for text input and URLs, most of them accepting null.
 */
package com.lanvatra.renrenzhuan.util;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean notEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isPhoneNum(String str) {
        // Accepts exactly 11 digits, the first a 1 and the second 3 to 9; null or text with spaces
        // fails.
        return str != null && str.matches("^1[3-9]\\d{9}$");
    }

    public static boolean notPhoneNum(String str) {
        return !isPhoneNum(str);
    }

    // 没有协议头的链接补上 http://
    public static String getWebViewUrl(String url) {
        // A "://" anywhere in the text counts as a scheme, and null or empty input is returned
        // unchanged.
        if (isEmpty(url) || url.contains("://")) {
            return url;
        }
        return "http://" + url;
    }

    public static String substringBeforePoint(String str) {
        // Cuts at the first dot, so "3.50" becomes "3"; a null argument throws.
        int index = str.indexOf('.');
        return index < 0 ? str : str.substring(0, index);
    }
}
