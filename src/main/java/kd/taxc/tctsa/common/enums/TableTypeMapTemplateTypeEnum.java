/*
 * Pairs each report table type code with a template identifier, so a caller can go from a table
 * type to the template to switch to. The codes are distinct across the constants, and so are the
 * template identifiers, so a table type resolves to at most one template.
 */
package kd.taxc.tctsa.common.enums;

import kd.taxc.tctsa.common.util.EnumUtils;

/**
 * 报表的tabletype与模板标识关系枚举  例如tabletype 3301枚举后为 draft_zzsxgmnsr
 * 先根据tabletype在根据枚举获取到templateType find到zzsxgmnsr模板，进行切换
 *
 */
public enum TableTypeMapTemplateTypeEnum {
	ZZS_XGM_DG("3301","draft_zzsxgmnsr"),
	ZZS_YB_DG("3302","draft_zzsybnsr"),
	ZZS_HZ_YB_DG("3303","draft_zzsybnsr_ybhz"),

	ZZS_XGM_TZ("17","zzsaccount"),
	ZZS_XGM_TZ_YD("3304","zzsaccountmonth"),
	ZZS_XGM("11","zzsxgmnsr"),
	ZZS_XGM_JD("3305","zzsxgmnsrjidu"),
	ZZS_YB("4","zzsybnsr"),
	ZZS_YJ("3306","zzsyjskb"),
	ZZS_YB_FZJG_HZ("3307","zzsybnsr_fzjg"),
	ZZS_YB_ZJG_YB_HZ("3308","zzsybnsr_ybhz"),
	ZZS_YB_ZJG_HZ("3309","zzsybnsr_zjg"),

	QYSDS_HDZS_JB("15","qysds_hdzs_jb"),
	QYSDS_HDZS_NB("16","qysds_hdzs_nb"),
	QYSDS_HDZS_YB("14","qysds_hdzs_yb"),
	QYSDS_JB("6","qysdsjb"),
	QYSDS_NB("7","qysdsnb"),
	QYSDS_YB("12","qysdsyb"),
	QYSDSNB_DG("6601","qysdsnb_dg"),
	QYSDSNB_FZJG("13","qysdsnb_fzjg"),
	QYSDS_YJ_DG("8","draft_qysdsjb"),
	YHS("9","yhs"),
	FJSF("20","fjsf"),
	FCSCZTDSYS("10","fcscztdsys"),
	TCEPT("3000","tcept"),
	TCRT("4000","tcrt"),
	TCVVT("5000","tcvvt"),
	XFS("6000","xfs"),
	XFS_JYPF("6001","xfsjypf"),
	YYS("7000","yys"),
	CCXWS("8000","ccxws"),
	CCXWS_DG("8001","8001"),
	SZYS_A("9000","szys_a"),

	;
	private final String tableType;
	private final String templateType;
	TableTypeMapTemplateTypeEnum(String tableType, String templateType){
		this.tableType = tableType;
		this.templateType = templateType;
	}
	public String getTableType() {
		return tableType;
	}
	public String getTemplateType() {
		return templateType;
	}
	public static TableTypeMapTemplateTypeEnum getEnumByTableType(String tableType){
		// Matching ignores case and is delegated to EnumUtils with a predicate over values(). A
		// null tableType satisfies no constant, because the constant's code is the receiver of
		// equalsIgnoreCase.
		return EnumUtils.getEnumByPredicate(e->e.getTableType().equalsIgnoreCase(tableType),TableTypeMapTemplateTypeEnum::values);
	}

}
