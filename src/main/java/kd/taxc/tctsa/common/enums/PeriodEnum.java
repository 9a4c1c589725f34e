/*
 * Maps the period codes "1" to "4" to two localized labels each, a short bracketed show name and a
 * longer card name, and offers static lookups in both directions. Each lookup scans values() in
 * declaration order and returns the first match, or an empty string when nothing matches. A null
 * argument also yields an empty string, because the constant's own value is the receiver of
 * equals.
 */
package kd.taxc.tctsa.common.enums;

import kd.bos.dataentity.resource.ResManager;
import kd.taxc.tctsa.common.entity.MultiLangEnumBridge;

/**
 * 期间枚举
 */
public enum PeriodEnum {
	MONTH("1", new MultiLangEnumBridge(ResManager.loadKDString("(月)", "PeriodEnum_0", "taxc-tctsa-common", new Object[0]), "PeriodEnum_0", "taxc-tctsa-common"),
			new MultiLangEnumBridge(ResManager.loadKDString("月度", "PeriodEnum_1", "taxc-tctsa-common", new Object[0]), "PeriodEnum_1", "taxc-tctsa-common")), QUARTER("2",
			new MultiLangEnumBridge(ResManager.loadKDString("(季)", "PeriodEnum_2", "taxc-tctsa-common", new Object[0]), "PeriodEnum_2", "taxc-tctsa-common"),
			new MultiLangEnumBridge(ResManager.loadKDString("季度", "PeriodEnum_3", "taxc-tctsa-common", new Object[0]), "PeriodEnum_3", "taxc-tctsa-common")), HALF("3",
			new MultiLangEnumBridge(ResManager.loadKDString("(半年)", "PeriodEnum_4", "taxc-tctsa-common", new Object[0]), "PeriodEnum_4", "taxc-tctsa-common"),
			new MultiLangEnumBridge(ResManager.loadKDString("半年度", "PeriodEnum_5", "taxc-tctsa-common", new Object[0]), "PeriodEnum_5", "taxc-tctsa-common")), YEAR("4",
			new MultiLangEnumBridge(ResManager.loadKDString("(年)", "PeriodEnum_6", "taxc-tctsa-common", new Object[0]), "PeriodEnum_6", "taxc-tctsa-common"),
			new MultiLangEnumBridge(ResManager.loadKDString("年度", "PeriodEnum_7", "taxc-tctsa-common", new Object[0]), "PeriodEnum_7", "taxc-tctsa-common"));

	/**
	 * Numeric code used as the lookup key; every constant holds a distinct one.
	 */
	private final String period;
	private final MultiLangEnumBridge showName;
	private final MultiLangEnumBridge cardName;

	PeriodEnum(String period, MultiLangEnumBridge showName, MultiLangEnumBridge cardName) {
		this.period = period;
		this.showName = showName;
		this.cardName = cardName;
	}

	/**
	 * For example "2" returns QUARTER's show name, while "5" or null return "".
	 */
	public static String getShowNameByPeriod(String period) {
		for (PeriodEnum value : PeriodEnum.values()) {
			if (value.getPeriod().equals(period)) {
				return value.getShowName();
			}
		}
		return "";
	}
	public static String getCardNameeByPeriod(String period) {
		for (PeriodEnum value : PeriodEnum.values()) {
			if (value.getPeriod().equals(period)) {
				return value.getCardName();
			}
		}
		return "";
	}

	/**
	 * Works as the reverse of getCardNameeByPeriod and compares against whatever getCardName
	 * returns at call time, so the argument must be that same label text for a code to come back.
	 */
	public static String getPeriodByCardName(String cardName) {
		for (PeriodEnum value : PeriodEnum.values()) {
			if (value.getCardName().equals(cardName)) {
				return value.getPeriod();
			}
		}
		return "";
	}
	public String getPeriod() {
		return period;
	}

	/**
	 * Resolved through the bridge on each call rather than stored as text in the constant.
	 */
	public String getShowName() {
		return showName.loadKDString();
	}

	public String getCardName() {
		return cardName.loadKDString();
	}

}
