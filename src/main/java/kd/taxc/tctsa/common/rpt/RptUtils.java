/*
 * Reads the selected ids out of a report's filter items and computes two percentage figures from
 * BigDecimal amounts. getFilterValueIds(list, name) finds the first item whose property name
 * matches and delegates to the single-item overload, which accepts a DynamicObjectCollection, a
 * List or a single DynamicObject. getSflRate gives the ratio of ynse less jmse to ynsr as a
 * percentage, and getTbbdl compares two such rates as a relative change.
 */
package kd.taxc.tctsa.common.rpt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.report.FilterItemInfo;

import org.apache.commons.collections4.CollectionUtils;

public class RptUtils {

    /**
     * 获取筛选框中的属性值
     * @param filterItemInfoList
     * @param propName
     * @return
     */
    public static List<Long> getFilterValueIds(List<FilterItemInfo> filterItemInfoList, String propName){
        // A null or empty filter list gives a new empty list, never null, so callers can iterate
        // the result without a check.
        if(CollectionUtils.isEmpty(filterItemInfoList)){
            return new ArrayList<>(8);
        }
        for( FilterItemInfo itemInfo : filterItemInfoList ){
            String name = itemInfo.getPropName();
            // The first item with a matching name wins, and later items with the same name are
            // ignored; propName must not be null.
            if( propName.equals(name) ){
                return getFilterValueIds(itemInfo);
            }
        }
        return new ArrayList<>(8);
    }

    /**
     * 获取筛选属性值id集合
     * @param filterItemInfo
     * @return
     */
    public static List<Long> getFilterValueIds( FilterItemInfo filterItemInfo ){
        Object value = filterItemInfo.getValue();
        List<Long> ids=new ArrayList<>(8);
        if(value == null){
            return ids;
        }
        if( value instanceof DynamicObjectCollection ){
            // Each element's "id" is read, and duplicates are dropped while first-seen order is
            // kept.
            ids = ((DynamicObjectCollection)value).stream().map(m -> m.getLong("id")).distinct().collect(Collectors.toList());
        }else if( value instanceof List ){
            if( ((List<?>) value).size() != 0 ){
                // The list is used as it is, with no conversion or deduplication, and an empty
                // list leaves the new empty list in place; a value of any other type also gives an
                // empty list.
                ids =(List<Long>) value;
            }
        }else if( value instanceof DynamicObject ){
            long id = ((DynamicObject) value).getLong("id");
            ids.add(id);
        }
        return ids;
    }

    public static BigDecimal getSflRate(BigDecimal ynse, BigDecimal ynsr, BigDecimal jmse, int xsjd, int bfbjd ){
        // With no deduction (null or zero jmse) the rate is ynse/ynsr; for example, ynse=13,
        // ynsr=100, xsjd=4 and bfbjd=2 give 0.1300, then 13.0000, then 13.00.
        if( jmse == null || jmse.compareTo(BigDecimal.ZERO) ==0 ){
            if( ynse == null || ynsr == null || ynsr.compareTo(BigDecimal.ZERO) ==0 ){
                return null;
            }
            return ynse.divide(ynsr, xsjd, RoundingMode.HALF_UP ).multiply(new BigDecimal("100")).setScale(bfbjd, RoundingMode.HALF_UP);
        } else {
            // Null inputs and a zero ynsr give null instead of letting divide throw
            // ArithmeticException; with jmse=3 the example above gives (13-3)/100 = 0.1000, or
            // 10.00.
            if( ynse == null || ynsr == null || ynsr.compareTo(BigDecimal.ZERO) ==0 ){
                return null;
            }
            return ynse.subtract(jmse).divide(ynsr, xsjd, RoundingMode.HALF_UP ).multiply(new BigDecimal("100")).setScale(bfbjd, RoundingMode.HALF_UP);
        }
    }

    public static BigDecimal getTbbdl(BigDecimal ynsecol, BigDecimal ynsrcol, BigDecimal jmsecol, BigDecimal qntqynsecol, BigDecimal sntqsrcol, BigDecimal sntqjmsecol){
        // Both rates are taken at 10 digits so that rounding barely affects the comparison.
        BigDecimal sflRate = getSflRate(ynsecol, ynsrcol, jmsecol, 10, 10);
        BigDecimal sntqsflRate = getSflRate(qntqynsecol, sntqsrcol, sntqjmsecol, 10, 10);
        // The change is (current - prior) / prior * 100; for example, 12.5 against 10 gives 0.25
        // and so 25.00. Null comes back if either rate is null or the prior rate is zero.
        if( sflRate == null || sntqsflRate == null || sntqsflRate.compareTo(BigDecimal.ZERO) ==0 ){
            return null;
        }
        return sflRate.subtract(sntqsflRate).divide(sntqsflRate, 6, RoundingMode.HALF_UP).multiply(new BigDecimal("100")).setScale(2, RoundingMode.HALF_UP );
    }
}
