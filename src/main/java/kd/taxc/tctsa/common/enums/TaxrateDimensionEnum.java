/*
 * Defines the four dimensions that tax-rate figures can be grouped by. Each dimension pairs a
 * two-digit code with the first column enum to show and the field name used for grouping, and
 * getEnumByCode turns a stored code back into its dimension.
 */
package kd.taxc.tctsa.common.enums;

public enum TaxrateDimensionEnum {

    ORG("01",TaxrateColEnum.ORG,"org"),

    MANAGAREAS("02",TaxrateColEnum.MANAGAREAS,"managareas"),

    INDUSTRYNAME("03",TaxrateColEnum.INDUSTRYNAME,"industryname"),

    DECLARETYPE("04",TaxrateColEnum.DECLARETYPE,"tabletype")
    ;

    private final String code;

    private final TaxrateColEnum firstColEnum;

    private final String groupField;

    public String getGroupField() {
        return groupField;
    }

    public String getCode() {
        return code;
    }

    public TaxrateColEnum getFirstColEnum() {
        return firstColEnum;
    }

    TaxrateDimensionEnum(String code, TaxrateColEnum firstColEnum, String GroupField) {
        this.code = code;
        this.firstColEnum = firstColEnum;
        this.groupField = GroupField;
    }

    /**
     * Scans in declaration order and matches the code ignoring case, so "01" gives ORG. An unknown
     * or null code returns null, and callers must check for it.
     */
    public static TaxrateDimensionEnum getEnumByCode(String code) {
        for (TaxrateDimensionEnum sumColEnum : TaxrateDimensionEnum.values()) {
            if (sumColEnum.getCode().equalsIgnoreCase(code)) {
                return sumColEnum;
            }
        }
        return null;
    }

}
