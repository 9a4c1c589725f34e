/*
 * Checks BigDecimalUtil's precision guard, its lenient parsing and scaling, and its null-tolerant
 * arithmetic, each through concrete inputs and the exact scale of the result.
 */
package kd.taxc.tctsa.common.util;

import static kd.taxc.tctsa.common.util.BigDecimalUtil.*;
import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.util.Locale;

import kd.bos.exception.KDBizException;
import org.junit.Test;

public class BigDecimalUtilTest {
    private static BigDecimal d(String v) {
        return new BigDecimal(v);
    }

    private static void assertRefused(String v, int integer, int decimal) {
        try {
            checkPrecision(d(v), integer, decimal);
            fail(v);
        } catch (KDBizException e) {
            assertEquals("数值不符合精度要求。", e.getMessage());
        }
    }

    /**
     * checkPrecision strips only zeros after the point, so 100.000 becomes 100, not 1E+2. A value
     * that already fits comes back unchanged as the same instance, and the sign is not counted as
     * a digit. 1.235 has three decimals, 1234.5 has four integer digits, and 0.5 has a decimal
     * where none is allowed, so each throws.
     */
    @Test
    public void checkPrecisionDropsOnlyZeroDecimals() {
        assertEquals(d("1.23"), checkPrecision(d("1.2300"), 3, 2));
        assertEquals(d("100"), checkPrecision(d("100.000"), 3, 0));
        BigDecimal within = d("123.4");
        assertSame(within, checkPrecision(within, 3, 2));
        assertEquals(d("-12.5"), checkPrecision(d("-12.5"), 2, 2));
        assertEquals(d("1E+2"), checkPrecision(d("1E+2"), 3, 2));
        assertRefused("1.235", 3, 2);
        assertRefused("1234.5", 3, 2);
        assertRefused("0.5", 3, 0);
    }

    /**
     * setScale defaults to two places and turns null or unparsable text into zero at that scale.
     * The double 1.005 still rounds to 1.01, so it is not taken at its exact binary value, and
     * 2.345 rounds half up. toBigDecimal trims spaces and accepts an exponent. It needs a digit
     * before the point and gives zero for commas or a second point.
     */
    @Test
    public void setScaleAndToBigDecimal() {
        assertEquals(d("0.00"), setScale(null));
        assertEquals(d("0.000"), setScale("abc", 3));
        assertEquals(d("1.01"), setScale(1.005));
        assertEquals(d("2.35"), setScale("2.345"));
        assertEquals(d("-12.50"), toBigDecimal(" -12.50 "));
        assertEquals(d("7"), toBigDecimal(7));
        assertEquals(d("8"), toBigDecimal(8L));
        assertEquals(d("0.1"), toBigDecimal(0.1d));
        assertEquals(0, d("1500").compareTo(toBigDecimal("1.5e3")));
        assertEquals(BigDecimal.ZERO, toBigDecimal("1e"));
        assertEquals(BigDecimal.ZERO, toBigDecimal(".5"));
        assertEquals(BigDecimal.ZERO, toBigDecimal("1,000"));
        assertEquals(BigDecimal.ZERO, toBigDecimal("1.2.3"));
    }

    /**
     * A single null operand counts as absent in add and subtract but makes multiply return null.
     * divide gives null for two nulls or a zero divisor and zero for a null dividend. 2/3 gives
     * 0.67 unless a mode such as ROUND_DOWN is passed, and 2.5 times 0.5 at one place gives 1.2.
     */
    @Test
    public void arithmeticWithNullsAndZeros() {
        assertNull(addObject(null, null));
        assertEquals(d("2"), addObject(null, 2));
        assertEquals(d("3.5"), addObject("1.5", 2));
        assertNull(subtractObject(null, null));
        assertEquals(d("-2"), subtractObject(null, "2"));
        assertEquals(d("5"), subtractObject(5, null));
        assertNull(subtractObject(null, null, 2));
        assertEquals(d("3.77"), subtractObject(5, "1.234", 2));
        assertNull(multiplyObject(null, 2, 2));
        assertNull(multiplyObject(2, null, 2));
        assertEquals(d("1.2"), multiplyObject("2.5", "0.5", 1));
        assertNull(divideObject(null, null, 2));
        assertNull(divideObject(1, 0, 2));
        assertEquals(d("0.00"), divideObject(null, 2, 2));
        assertEquals(d("0.67"), divideObject(2, 3, 2));
        assertEquals(d("0.66"), divideObject(2, 3, 2, BigDecimal.ROUND_DOWN));
    }

    /**
     * Grouping and decimal separators follow the default FORMAT locale, which finally restores so
     * later tests keep their own.
     */
    @Test
    public void formatFollowsTheDefaultLocale() {
        Locale before = Locale.getDefault(Locale.Category.FORMAT);
        try {
            Locale.setDefault(Locale.Category.FORMAT, Locale.US);
            assertEquals("1,234.50", format(d("1234.5"), "#,##0.00"));
            Locale.setDefault(Locale.Category.FORMAT, Locale.GERMANY);
            assertEquals("1.234,50", format(1234.5, "#,##0.00"));
        } finally {
            Locale.setDefault(Locale.Category.FORMAT, before);
        }
    }
}
