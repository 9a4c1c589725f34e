/*
 * Gives the strings "1" for yes and "0" for no; compare stored values with getCode(), not with the
 * constant itself.
 */
package kd.taxc.tctsa.common.enums;

/**
 * The codes stored for yes and no, e.g. in taxorg.istaxpayer and taxorg.status.
 */
public enum BooleanEnum {

    YES("1"),

    NO("0");

    private final String code;

    BooleanEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
