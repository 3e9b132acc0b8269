package com.pelrevan.app.tframework.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact arithmetic on decimal strings (prices, counts), so sums carry no binary rounding.
 */
public class ArithmeticUtil {

    public static String add(String a, String b) {
        return new BigDecimal(a).add(new BigDecimal(b)).toPlainString();
    }

    public static String sub(String a, String b) {
        return new BigDecimal(a).subtract(new BigDecimal(b)).toPlainString();
    }

    public static String mul(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).toPlainString();
    }

    /**
     * Product rounded half up to scale decimals, e.g. ("2.335", "1", 2) gives "2.34".
     */
    public static String mulDecimal(String a, String b, int scale) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * True when a is greater than b.
     */
    public static boolean compare(String a, String b) {
        return new BigDecimal(a).compareTo(new BigDecimal(b)) > 0;
    }

    /**
     * True when a is greater than b, for numbers past the int and long range too.
     */
    public static boolean compareBig(String a, String b) {
        return compare(a, b);
    }
}
