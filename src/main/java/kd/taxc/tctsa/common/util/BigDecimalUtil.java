/*
 * Converts mixed values to BigDecimal and does arithmetic on them while tolerating null. Each
 * arithmetic helper converts its operands through toBigDecimal, so null or unparsable input counts
 * as zero. The exceptions: add, subtract and divide return null when both operands are null, and
 * multiply returns null when either one is. checkPrecision checks a value against an integer-digit
 * and fraction-digit limit, and it trims extra fraction digits only when they are zeros.
 */
package kd.taxc.tctsa.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.util.ExceptionUtils;

/**
 * 数值处理工具类
 * 
 */
public class BigDecimalUtil {

    private static final Log logger = LogFactory.getLog(BigDecimalUtil.class);

    /**
     * 对数进行精度值校验
     * @param checknumber 要校验数
     * @param integer 整数位长度
     * @param decimal 小数位长度
     */
    public static BigDecimal checkPrecision(BigDecimal checknumber, final Integer integer, final Integer decimal) {
        // Builds a DecimalFormat pattern such as "000.00" for integer=3 and decimal=2.
        StringBuilder str = new StringBuilder();
        Integer i = 0;
        while (i < integer) {
            str.append("0"); // 根据参数决定整数位 长度
            i++;
        }
        /*增加小数位0表示*/
        i = 0;
        while (i < decimal) {
            /*对增加小数点进行判断*/
            if (i == 0) {
                str.append(".");
            }
            // 根据参数决定小数位长度
            str.append("0");
            i++;
        }
        // DecimalFormat rounds HALF_EVEN by default, so trueNumber is the value cut to the allowed
        // fraction digits.
        DecimalFormat df = new DecimalFormat(str.toString());
        /*校验精度*/
        String trueNumber = df.format(checknumber);
        //判断小数位是不是大于给定的参数长度（小数位截取的部分可能是有效数）
        String[] arr = checknumber.abs().toPlainString().split("\\.");
        //如果整数位长度超出限制
        if(arr[0].length() > integer){
            throw new KDBizException(ResManager.loadKDString("数值不符合精度要求。", "BigDecimalUtil_1", "taxc-tctsa-common", new Object[0]));
        }
        //如果小数位长度超出限制
        if(arr.length >1 && arr[1].length() > decimal){
            // compareTo ignores scale. So 12.3400 with decimal=2 formats to "012.34", parses back
            // to 12.34 and is equal, and 12.34 is returned. 12.345 formats to "012.34", is not
            // equal and throws.
            if(checknumber.compareTo(setScale(trueNumber, decimal)) ==0 ){
                //如果截取前后金额相等证明：截取位数上数字为0
                return setScale(trueNumber, decimal);
            }else{
                throw new KDBizException(ResManager.loadKDString("数值不符合精度要求。", "BigDecimalUtil_1", "taxc-tctsa-common", new Object[0]));
            }
        }
        // A value within the limits comes back unchanged, with its own scale.
        return checknumber;
    }


    /**
     * 默认补零两位
     * @param dec
     * @return
     */
    public static BigDecimal setScale(final Object dec){
        return setScale(dec, 2);
    }

    /**
     * 按指定精度四舍五入
     * @param dec
     * @param scale
     * @return
     */
    public static BigDecimal setScale(final Object dec, final int scale) {
        BigDecimal bigDecimal = BigDecimalUtil.toBigDecimal(dec);
        if(bigDecimal == null){
            return BigDecimal.ZERO;
        }
        // HALF_UP rounding, so 2.345 at scale 2 gives 2.35; a null or unparsable dec becomes zero
        // at the given scale.
        return bigDecimal.setScale(scale, RoundingMode.HALF_UP);
    }

    /**
     * 减法
     * @param dec1
     * @param dec2
     * @return
     */
    public static BigDecimal subtractObject(final Object dec1, final Object dec2) {
        if (dec1 == null && dec2 == null){
            return null;
        }
        // A single null operand counts as zero, so subtractObject(null, 5) gives -5.
        return BigDecimalUtil.toBigDecimal(dec1).subtract(BigDecimalUtil.toBigDecimal(dec2));
    }

    public static BigDecimal subtractObject(final Object dec1, final Object dec2, int scale) {
        if (dec1 == null && dec2 == null){
            return null;
        }
        return BigDecimalUtil.toBigDecimal(dec1).subtract(BigDecimalUtil.toBigDecimal(dec2)).setScale(scale, RoundingMode.HALF_UP );
    }

    /**
     * 除法
     * @param dec1
     * @param dec2
     * @param scale
     * @return
     */
    public static BigDecimal divideObject(final Object dec1, final Object dec2, final int scale) {
        // Defaults to half-up rounding.
        return divideObject(dec1, dec2, scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 除法
     * @param dec1
     * @param dec2
     * @param scale
     * @return
     */
    public static BigDecimal divideObject(final Object dec1, final Object dec2, final int scale, final int roundingMode) {
        if (dec1 == null && dec2 == null){
            return null;
        }
        // A zero divisor, or a null or unparsable one, gives null instead of an
        // ArithmeticException; divideObject(10, null, 2) is null.
        if(BigDecimalUtil.toBigDecimal(dec2).signum() == 0){
            return null;
        }
        return BigDecimalUtil.toBigDecimal(dec1).divide(BigDecimalUtil.toBigDecimal(dec2), scale, roundingMode);
    }

    /**
     * 乘法
     * @param dec1
     * @param dec2
     * @param scale
     * @return
     */
    public static BigDecimal multiplyObject(final Object dec1, final Object dec2, final int scale) {
        if (dec1 == null || dec2 == null){
            return null;
        }
        // This method rounds half-even, unlike the rest: 0.5 × 0.05 = 0.025 becomes 0.02 at scale
        // 2.
        return BigDecimalUtil.toBigDecimal(dec1).multiply(BigDecimalUtil.toBigDecimal(dec2)).setScale(scale, BigDecimal.ROUND_HALF_EVEN);
    }

    /**
     * 加法
     * @param dec1
     * @param dec2
     * @return
     */
    public static BigDecimal addObject(final Object dec1, final Object dec2) {
        if (dec1 == null && dec2 == null){
            return null;
        }
        // One null operand counts as zero, so addObject(null, 3) gives 3.
        return BigDecimalUtil.toBigDecimal(dec1).add(BigDecimalUtil.toBigDecimal(dec2));
    }

    /**
     * 任意类型转化为BigDecimal
     * @param obj
     * @return
     */
    public static BigDecimal toBigDecimal(final Object obj) {
        if (obj == null) {
            return BigDecimal.ZERO;
        }
        if (obj instanceof BigDecimal) {
            // Numeric types convert exactly; for a Double, valueOf goes through its shortest
            // decimal string, so 0.1 gives 0.1 and not the binary expansion.
            return (BigDecimal)obj;
        }
        if (obj instanceof Integer) {
            return new BigDecimal(((Integer)obj).toString());
        }
        if (obj instanceof Long) {
            return new BigDecimal(((Long)obj).toString());
        }
        if (obj instanceof Double) {
            return BigDecimal.valueOf((Double)obj);
        }
        if(obj.toString() == null) {
            return BigDecimal.ZERO;
        }
        String str = obj.toString().trim();
        //科学计数法直接转换
        if(str.toLowerCase().contains("e")){
            try{
                return new BigDecimal(str);
            }catch(NumberFormatException e){
                logger.error(ExceptionUtils.getExceptionStackTraceMessage(e));
                return BigDecimal.ZERO;
            }
        }

        // Accepts an optional sign, at least one leading digit and at most one point, so "12.5"
        // and "-3" parse, while ".5", "1,000" and "1.2.3" become zero.
        if(str.matches("^[+-]?\\d+[\\.\\d]?\\d*+$")){
            return new BigDecimal(str);
        }
        return BigDecimal.ZERO;

    }
    public static String format(final Object num,final String pattern) {
        // Formats with the default locale's symbols, so separators in the output follow that
        // locale.
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance());
        return format.format(num);
    }
}
