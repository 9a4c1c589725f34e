/*
 * Defines the fixed columns of the tax refund analysis table, each constant holding a
 * RowMetaMsgInfo with field id, query field, display field, data type and sort position. In every
 * column the field id, query field and display field are the same name, and every column is string
 * typed. getEnumByCode finds a column by field id ignoring case and returns null when no field id
 * matches. createDynamicCol returns the columns ordered by sort position; unlike the other column
 * enums here, it moves no column to the front.
 */
package kd.taxc.tctsa.common.enums;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.algo.DataType;
import kd.taxc.tctsa.common.entity.RowMetaMsgInfo;

/**
 * 退税分析 ssb 列 code 名称 枚举
 *
 */
public enum TaxRefundAnalysisColEnum {
	/**
	 * SBBID and ORG both carry sort 1; the stable sort keeps them in declaration order, so sbbid
	 * comes before orgcol.
	 */
	SBBID(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("sbbid").setSort(1).setQueryFiled("sbbid").setDisplayField("sbbid")),
	ORG(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("orgcol").setSort(1).setQueryFiled("orgcol").setDisplayField("orgcol")),
	DECLARETYPE(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("declaretypecol").setSort(2).setQueryFiled("declaretypecol").setDisplayField("declaretypecol")),
	TAXCATEGORY(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("taxcategorycol").setSort(3).setQueryFiled("taxcategorycol").setDisplayField("taxcategorycol")),
	TAXOFFICE(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("taxofficecol").setSort(4).setQueryFiled("taxofficecol").setDisplayField("taxofficecol")),
	STARTDATE(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("startdatecol").setSort(5).setQueryFiled("startdatecol").setDisplayField("startdatecol")),
	REFUNDABLE(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("refundablecol").setSort(6).setQueryFiled("refundablecol").setDisplayField("refundablecol")),
	ACTUALREFUND(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("actualrefundcol").setSort(7).setQueryFiled("actualrefundcol").setDisplayField("actualrefundcol")),
	ACCOUNTDATE(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("accountdatecol").setSort(8).setQueryFiled("accountdatecol").setDisplayField("accountdatecol")),
	REFUNDABLELAST(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("refundablelastcol").setSort(9).setQueryFiled("refundablelastcol").setDisplayField("refundablelastcol")),
	ACTUALREFUNDLAST(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("actualrefundlastcol").setSort(10).setQueryFiled("actualrefundlastcol").setDisplayField("actualrefundlastcol")),
	ACCOUNTDATELAST(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("accountdatelastcol").setSort(11).setQueryFiled("accountdatelastcol").setDisplayField("accountdatelastcol")),
	RATEOFCHANGE(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("rateofchangecol").setSort(12).setQueryFiled("rateofchangecol").setDisplayField("rateofchangecol"));
	/**
	 * Each constant owns one metadata object built when the class loads. The getter returns that
	 * object directly, so setter calls on it change the column for every later caller.
	 */
	private final RowMetaMsgInfo rowMetaMsgInfo;

	public RowMetaMsgInfo getRowMetaMsgInfo() {
		return rowMetaMsgInfo;
	}

	TaxRefundAnalysisColEnum(RowMetaMsgInfo rowMetaMsgInfo) {
		this.rowMetaMsgInfo = rowMetaMsgInfo;
	}

	/**
	 * Codes must be field ids such as "orgcol" or "sbbid"; the constant name "ORG" matches
	 * nothing, and null matches nothing.
	 */
	public static TaxRefundAnalysisColEnum getEnumByCode(String code) {
		for (TaxRefundAnalysisColEnum sumColEnum : values()) {
			if (sumColEnum.getRowMetaMsgInfo().getFieldId().equalsIgnoreCase(code)) {
				return sumColEnum;
			}
		}
		return null;
	}
	/**
	 * 生成动态表结构
	 * @return 动态列
	 */
	public static List<RowMetaMsgInfo> createDynamicCol(){
		// 按顺序排列
		List<RowMetaMsgInfo> cols = Arrays.stream(TaxRefundAnalysisColEnum.values()).map(TaxRefundAnalysisColEnum::getRowMetaMsgInfo)
				.sorted(Comparator.comparing(RowMetaMsgInfo::getSort))
				.collect(Collectors.toList());
		// The result holds all thirteen columns in ascending sort order, starting sbbid, orgcol,
		// declaretypecol and ending rateofchangecol.
		return cols;
	}
}
