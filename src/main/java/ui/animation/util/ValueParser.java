/*
 * Parses numbers after trimming whitespace. Null or malformed text returns the caller's default
 * instead of throwing.
 */
package ui.animation.util;

public class ValueParser {

    /**
     * 解析失败或为空时返回默认值
     */
    public static float parseFloat(String value, float defValue) {
        try {
            return Float.parseFloat(value.trim());
        } catch (RuntimeException e) {
            return defValue;
        }
    }

    public static int parseInt(String value, int defValue) {
        try {
            // Decimals fail to parse here, so "1.5" gives the default.
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return defValue;
        }
    }
}
