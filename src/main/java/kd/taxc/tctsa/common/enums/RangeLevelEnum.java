/*
 * Looks up, for a credit level and a range value, which evaluation levels apply, in the form
 * "levels|values" where both sides are comma lists paired by position, such as "A,M|1,—".
 */
package kd.taxc.tctsa.common.enums;

/**
 * 
 * 纳税信用等级评价指标-范围界定枚举按信用等级
 * 子项目征管要素底表维护定义 - 范围界定数据详情  中的范围界定字段选值
 * A--1,2,3
 * B--区属以外的 1
 * 		区属1，2，3
 * C--区属以外的 1，2
 * 		区属1，2，3
 * D--区属以外的 1，2，3
 * 		区属1，2，3
 * M
 */
public enum RangeLevelEnum {
	A("A","1,2,3","M|—"),//1,2,3,M
	B("B","1","A,M|1,—"),//1,A,M-
	B1("B","2,3","M|—"),//2,3,M-
	M("M","1,2,3","A,B,C,D,M|—,—,—,—,—"),//1,2，3,A,B,C,D,M
	C("C","1","B,A,M|1,2,—"),//1,B,A,M
	C1("C","2","A,M|2,—"),//2,A,M-
	C2("C","3","M|—"),//3,M,-
	D("D","1","C,B,A,M|1,2,3,—"),//1,C，B,A,M,-
	D1("D","2","B,A,M|2,3,—"),//2,B,A,M--
	D2("D","3","A,M|3,—"),//3,A,M-
	K("","1,2,3","A,B,C,D,M|—,—,—,—,—");//K,1,2,3,A,B,C,D,M

	private final String creditLevel;

	private final String rangeLevel;

	private final String creditlevels;

	RangeLevelEnum(String creditLevel, String rangeLevel, String creditlevels) {
		this.creditLevel = creditLevel;
		this.rangeLevel = rangeLevel;
		this.creditlevels = creditlevels;
	}
	
	/**
	 * 信用等级-范围界定 哪些评价等级有
	 */
	public static String getlevelsByRangeLevel(String creditLevel,String rangeLevel) {
		for (RangeLevelEnum value : RangeLevelEnum.values()) {
			// The first match in declaration order wins, and rangeLevel is a substring test on a
			// non-null argument, so getlevelsByRangeLevel("C","2") skips C ("1") and returns C1's
			// "A,M|2,—".
			if (value.getCreditLevel().equals(creditLevel)&&value.getRangeLevel().contains(rangeLevel)) {
				return value.getCreditlevels();
			}
		}
		return "";
	}
	
	public String getCreditLevel() {
		return creditLevel;
	}

	public String getRangeLevel() {
		return rangeLevel;
	}

	public String getCreditlevels() {
		return creditlevels;
	}

}
