/*
 * Turns report filter items into ORM QFilter conditions. Each constant pairs the property name a
 * filter item carries with a converter lambda. A caller finds the constant with
 * getEnumByFilterItemPropName, then passes the FilterItemInfo to getFilterConvert().getQFilter.
 * Org-like items share collectionValueToQFilter, dates are widened to whole months, and
 * comma-separated codes become IN lists. Several converters return null when there is nothing to
 * filter on, so callers have to handle a null result.
 */
package kd.taxc.tctsa.common.enums;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.report.FilterItemInfo;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.taxc.bdtaxr.common.util.date.DateUtils;
import kd.taxc.tctsa.common.constant.TctsaConstant;

import org.apache.commons.lang3.StringUtils;

public enum FilterItemEnum {
    ORG("org", filterItem -> collectionValueToQFilter(filterItem, "org")),
    TAX_TYPE("taxtype", filterItem -> collectionValueToQFilter(filterItem, "taxtype")),
    /**
     * MANAGE_AREA and BUSINESS_SEGMENTS build filters on the same property,
     * orgattr.fbasedataid.id, from different filter items.
     */
    MANAGE_AREA("manageareas", filterItem -> collectionValueToQFilter(filterItem, "orgattr.fbasedataid.id")),
    INDUSTRY("industrycode", filterItem -> collectionValueToQFilter(filterItem, "codeandname.id")),
    BUSINESS_SEGMENTS("bizsegment", filterItem -> collectionValueToQFilter(filterItem, "orgattr.fbasedataid.id")),
    ID_LIST("ids", filterItem -> collectionValueToQFilter(filterItem, "id")),
    /**
     * Casts the value to a DynamicObjectCollection, so any other value type throws
     * ClassCastException. The fullname of each area becomes one like condition on zcdz, and the
     * conditions are joined with or. Two areas A and B give "zcdz like A or zcdz like B".
     */
    ASSERT_ADDRESS("zcdz", filterItem -> {
        DynamicObjectCollection areas = (DynamicObjectCollection) filterItem.getValue();
        QFilter filter = null;
        for (DynamicObject area : areas) {
            String fullName = area.getString(TctsaConstant.FULL_NAME);
            // The first area seeds the filter, and every later area is attached to it with or.
            if (null == filter) {
                filter = new QFilter("zcdz", QCP.like, fullName);
                continue;
            }
            filter.or(new QFilter("zcdz", QCP.like, fullName));
        }
        // Stays null when the collection is empty.
        return filter;
    }),
    /**
     * The chosen date is moved to the first day of its month, and the end date to the last day of
     * its month. A mid-month pick therefore covers the whole month on both ends.
     */
    START_DATE("startdate", filterItem -> startDateValueToQFilter(filterItem, QCP.large_equals, "skssqq")),
    END_DATE("enddate", filterItem -> endDateValueToQFilter(filterItem, QCP.less_equals, "skssqz")),
    DECLARATION_FORM_TYPE(TctsaConstant.TABLE_TYPE_FILTER, filterItem -> {
        Object value = filterItem.getValue();
        if (value == null) {
            return null;
        }
        // Splits on commas and drops pieces that are blank after trimming, but keeps the kept
        // pieces as they were. "1,,2" gives [1, 2].
        List<String> types = Arrays.stream(value.toString().split(TctsaConstant.COMMA)).filter(p -> StringUtils.isNotEmpty(p.trim())).collect(Collectors.toList());
        return new QFilter(TctsaConstant.TYPE, QCP.in, types);
    }),
    LEVY_TYPE("levytype", filterItem -> {
        Object value = filterItem.getValue();
        if (value == null) {
            return null;
        }
        // Only pieces that are exactly empty are dropped here, and whitespace-only pieces stay.
        // String.split already discards trailing empty pieces, so "1,2," gives [1, 2].
        List<String> types = Arrays.stream(value.toString().split(TctsaConstant.COMMA)).filter(v -> StringUtils.isNotEmpty(v)).collect(Collectors.toList());
        return new QFilter("levytype", QCP.in, types);
    }),

    ;

    /**
     * Single-method interface implemented by each constant's lambda.
     */
    public interface FilterConvert {
        QFilter getQFilter(FilterItemInfo filterItem);
    }

    private final String filterItemPropName;
    private final FilterConvert filterConvert;

    FilterItemEnum(String filterItemPropName, FilterConvert filterConvert) {
        this.filterItemPropName = filterItemPropName;
        this.filterConvert = filterConvert;
    }

    public FilterConvert getFilterConvert() {
        return this.filterConvert;
    }

    public String getFilterItemPropName() {
        return this.filterItemPropName;
    }

    /**
     * A DynamicObjectCollection is reduced to the long "id" of each row before building the IN
     * filter. A List is passed to the IN filter as it is. Any other value, including null, returns
     * null.
     */
    public static QFilter collectionValueToQFilter(FilterItemInfo filterItem, String qFilterProperty) {
        Object value = filterItem.getValue();
        if (value instanceof DynamicObjectCollection) {
            List<Long> ids = ((DynamicObjectCollection) value).stream().map(p -> p.getLong(TctsaConstant.ID)).collect(Collectors.toList());
            return new QFilter(qFilterProperty, QCP.in, ids);
        } else if (value instanceof List) {
            return new QFilter(qFilterProperty, QCP.in, value);
        }
        return null;
    }

    /**
     * Casts the value to Date. DateUtils.getFirstDateOfMonth decides how a null date is handled.
     */
    public static QFilter startDateValueToQFilter(FilterItemInfo filterItem, String cp, String qFilterProperty) {
        return new QFilter(qFilterProperty, cp, DateUtils.getFirstDateOfMonth((Date) filterItem.getValue()));
    }

    /**
     * Mirror of startDateValueToQFilter, using the last day of the month.
     */
    public static QFilter endDateValueToQFilter(FilterItemInfo filterItem, String cp, String qFilterProperty) {
        return new QFilter(qFilterProperty, cp, DateUtils.getLastDateOfMonth((Date) filterItem.getValue()));
    }

    /**
     * Case-insensitive linear scan, returning null when no constant matches. A null name throws
     * NullPointerException.
     */
    public static FilterItemEnum getEnumByFilterItemPropName(String filterItemPropName) {
        for (FilterItemEnum value : FilterItemEnum.values()) {
            if (filterItemPropName.equalsIgnoreCase(value.getFilterItemPropName())) {
                return value;
            }
        }
        return null;
    }


}
