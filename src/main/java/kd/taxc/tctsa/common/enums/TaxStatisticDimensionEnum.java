/*
 * Maps statistic dimension codes "01" to "05" to the column that leads the statistic table and to
 * the field name used for grouping. getEnumByCode looks a dimension up by its code.
 */
package kd.taxc.tctsa.common.enums;

public enum TaxStatisticDimensionEnum {

	ORG("01", TaxStatisticColEnum.ORG, "org"),
	TYPE("02", TaxStatisticColEnum.TYPE, "type"),
	MANAGAREAS("03", TaxStatisticColEnum.MANAGAREAS, "managareas"),
	INDUSTRYNAME("04", TaxStatisticColEnum.INDUSTRYNAME, "industryname"),
	BIZSEGMENTNAME("05", TaxStatisticColEnum.BIZSEGMENTNAME, "bizsegmentname");


	private final String code;
	private final TaxStatisticColEnum firstColEnum;
	private final String groupField;

	public String getGroupField() {
		return groupField;
	}

	public String getCode() {
		return code;
	}

	public TaxStatisticColEnum getFirstColEnum() {
		return firstColEnum;
	}

	TaxStatisticDimensionEnum(String code, TaxStatisticColEnum firstColEnum, String groupField) {
		this.code = code;
		this.firstColEnum = firstColEnum;
		this.groupField = groupField;
	}

	/**
	 * Scans the constants in declaration order and compares codes ignoring case, so "01" gives
	 * ORG. An unknown or null code returns null, which callers must handle.
	 */
	public static TaxStatisticDimensionEnum getEnumByCode(String code) {
		for (TaxStatisticDimensionEnum sumColEnum : TaxStatisticDimensionEnum.values()) {
			if (sumColEnum.getCode().equalsIgnoreCase(code)) {
				return sumColEnum;
			}
		}
		return null;
	}

}
