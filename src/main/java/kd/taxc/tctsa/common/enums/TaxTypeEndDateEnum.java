/*
 * Links the tax type codes that have end-date handling to their combo-box type, to the list of
 * type strings belonging to that tax, and to a calendar tax type code. FJSF and YHS share calendar
 * code "5". getEnumByCode looks a constant up by its code.
 */
package kd.taxc.tctsa.common.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum TaxTypeEndDateEnum {
    /**
     * These codes match the taxType ids in TaxTypeReportIdEnum (1, 3, FJSF's long id, 8), not the
     * combo-box codes.
     */
    ZZS("1", TaxTypeComboEnum.ZZS, Arrays.asList("zzsxgmnsr", "zzsybnsr", "zzsybnsr_ybhz"), "1"),

    QYSDS("3", TaxTypeComboEnum.QYSDS, Arrays.asList("qysdsjb", "qysdsnb", "qysdsnb_fzjg", "qysds_hdzs_jb", "qysds_hdzs_nb"), "2"),

    FJSF("1031650785223514112", TaxTypeComboEnum.FJSF, Collections.singletonList("fjsf"), "5"),

    YHS("8", TaxTypeComboEnum.YHS, Collections.singletonList("ccxws"), "5");

    private final String code;
    private final TaxTypeComboEnum taxEnum;
    /**
     * Built with Arrays.asList or Collections.singletonList and returned as is, so callers cannot
     * add to it.
     */
    private final List<String> types;
    private final String calendarTaxType;

    public String getCode() {
        return code;
    }

    public TaxTypeComboEnum getTaxEnum() {
        return taxEnum;
    }

    public String getCalendarTaxType() {
        return calendarTaxType;
    }

    public List<String> getTypes() {
        return types;
    }

    TaxTypeEndDateEnum(String code, TaxTypeComboEnum taxEnum, List<String> types, String calendarTaxType) {
        this.code = code;
        this.taxEnum = taxEnum;
        this.types = types;
        this.calendarTaxType = calendarTaxType;
    }

    /**
     * Uses a case-insensitive linear scan. A null or unknown code returns null.
     */
    public static TaxTypeEndDateEnum getEnumByCode(String code) {
        for (TaxTypeEndDateEnum sumColEnum : TaxTypeEndDateEnum.values()) {
            if (sumColEnum.getCode().equalsIgnoreCase(code)) {
                return sumColEnum;
            }
        }
        return null;
    }
}
