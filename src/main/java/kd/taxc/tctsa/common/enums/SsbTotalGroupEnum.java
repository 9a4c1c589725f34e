/*
 * Links each summary grouping code ("01" to "03", matched ignoring case) to a grouping field and
 * the SsbColEnum column paired with it; getEnumByCode returns null for an unknown code.
 */
package kd.taxc.tctsa.common.enums;

/**
 * ssb 汇总分组 枚举
 *
 */
public enum SsbTotalGroupEnum {
	SB_STATUS("01",SsbColEnum.SB_STATUS,"declarestatus"),
	ORG("02",SsbColEnum.ORG,"org"),
	JQ_STATUS("03",SsbColEnum.JQ_STATUS,"paystatus"),
	;

	private final SsbColEnum firstColEnum;
	/**
	 * Holds a source field name: for ORG it equals the column's fieldId, and for the status groups
	 * it equals the column's queryFiled.
	 */
	private final String  groupField;


	public String getGroupField() {
		return groupField;
	}

	public String getCode() {
		return code;
	}

	private final String code;


	public SsbColEnum getFirstColEnum() {
		return firstColEnum;
	}
	SsbTotalGroupEnum(String code, SsbColEnum firstColEnum, String groupField) {
		this.code = code;
		this.firstColEnum = firstColEnum;
		this.groupField = groupField;
	}
	public static SsbTotalGroupEnum getEnumByCode(String code) {
		for (SsbTotalGroupEnum sumColEnum : values()) {
			if (sumColEnum.getCode().equalsIgnoreCase(code)) {
				return sumColEnum;
			}
		}
		return null;
	}
}
