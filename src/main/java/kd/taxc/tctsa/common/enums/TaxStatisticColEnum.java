/*
 * Defines the columns of the tax burden statistics table, each constant holding field id, query
 * field, display field, data type and sort position. getEnumByCode resolves a column by field id
 * ignoring case and returns null for an unknown or null code. createDynamicCol sorts the columns
 * by sort position. When a code names a column that is not already first, it moves that column to
 * the front while the rest keep their order.
 */
package kd.taxc.tctsa.common.enums;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.algo.DataType;
import kd.taxc.tctsa.common.entity.RowMetaMsgInfo;

/**
 * 税负统计 列 code 名称 枚举
 *
 */
public enum TaxStatisticColEnum {
	/**
	 * ORG and TAXPAYER share sort 1; the stable sort places orgcol ahead of taxpayer, as declared.
	 */
	ORG(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("orgcol").setSort(1).setQueryFiled("orgid").setDisplayField("orgcol")),
	TAXPAYER(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("taxpayer").setSort(1).setQueryFiled("taxpayer").setDisplayField("taxpayer")),
	TYPE(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("typecol").setSort(2).setQueryFiled("taxtype").setDisplayField("typecol")),
	SQSSQ(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("skssqqz").setSort(3).setQueryFiled("skssqz").setDisplayField("skssqqz")),
	DECLARETYPE(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("tabletype").setSort(4).setQueryFiled("tabletype").setDisplayField("tabletype")),
	LEVYTYPE(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("levytypecol").setSort(5).setQueryFiled("levytypecol").setDisplayField("levytypecol")),
	APANAGE(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("apanage").setSort(6).setQueryFiled("apanage").setDisplayField("apanage")),
	/**
	 * Several columns read a source field named differently from their field id, as here with
	 * "yssr"; lookups by code use the field id only.
	 */
	TAXABLEINCOME(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("taxableincome").setSort(7).setQueryFiled("yssr").setDisplayField("taxableincome")),
	CURRENTPAY(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("currentpay").setSort(8).setQueryFiled("bqybtse").setDisplayField("currentpay")),
	YNSE(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("ynse").setSort(9).setQueryFiled("ynse").setDisplayField("ynse")),
	JMSE(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("jmse").setSort(10).setQueryFiled("jmse").setDisplayField("jmse")),
	TAXRATIO(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("taxratio").setSort(11).setQueryFiled("fsl").setDisplayField("taxratio")),
	MANAGAREAS(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("managareas").setSort(12).setQueryFiled("managareas").setDisplayField("managareas")),
	INDUSTRYNAME(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("industryname").setSort(13).setQueryFiled("industryname").setDisplayField("industryname")),
	BIZSEGMENTNAME(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("bizsegmentname").setSort(14).setQueryFiled("bizsegmentname").setDisplayField("bizsegmentname")),
	AREA(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("area").setSort(15).setQueryFiled("area").setDisplayField("area")),
	DATASOUCE(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("datasouce").setSort(16).setQueryFiled("datasouce").setDisplayField("datasouce")),
	SBBID(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("sbbid").setSort(17).setQueryFiled("sbbid").setDisplayField("sbbid")),
	SBBNO(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("sbbno").setSort(18).setQueryFiled("sbbno").setDisplayField("sbbno")),
	/**
	 * The only column typed as long rather than string.
	 */
	ORGDATA(new RowMetaMsgInfo().setDataType(DataType.LongType).setFieldId("orgdata").setSort(19).setQueryFiled("orgdata").setDisplayField("orgdata"))



	;
	private final RowMetaMsgInfo rowMetaMsgInfo;

	public RowMetaMsgInfo getRowMetaMsgInfo() {
		return rowMetaMsgInfo;
	}

	TaxStatisticColEnum(RowMetaMsgInfo rowMetaMsgInfo) {
		this.rowMetaMsgInfo = rowMetaMsgInfo;
	}

	/**
	 * Matching uses fieldId, so "orgcol" finds ORG but its query field "orgid" does not.
	 */
	public static TaxStatisticColEnum getEnumByCode(String code) {
		for (TaxStatisticColEnum sumColEnum : values()) {
			if (sumColEnum.getRowMetaMsgInfo().getFieldId().equalsIgnoreCase(code)) {
				return sumColEnum;
			}
		}
		return null;
	}
	/**
	 * 生成动态表结构
	 * @param code 列 code
	 * @return 动态列
	 */
	public static List<RowMetaMsgInfo> createDynamicCol(String code){
		// 按顺序排列
		List<RowMetaMsgInfo> cols = Arrays.stream(values()).map(TaxStatisticColEnum::getRowMetaMsgInfo)
				.sorted(Comparator.comparing(RowMetaMsgInfo::getSort))
				.collect(Collectors.toList());
		// 查找列表中是否包含code
		RowMetaMsgInfo firstColumn = null;
		// Stays 0 when the code is missing, null or already at the head; the guard below treats
		// that as nothing to move.
		int index = 0;
		for (int i=0 ;i< cols.size();i++) {
			RowMetaMsgInfo temp = cols.get(i);
			// A match at index 0 ends the search without recording it, leaving the list in plain
			// sort order.
			if (i==0 && temp.getFieldId().equalsIgnoreCase(code)) break;
			if (temp.getFieldId().equalsIgnoreCase(code)) {
				firstColumn = temp;
				index = i;
				break;
			}
		}
		// 作为第一列
		if (null != firstColumn && 0 != index) {
			// Example: code "ynse" is found at index 9, after orgcol, taxpayer, typecol, skssqqz,
			// tabletype, levytypecol, apanage, taxableincome and currentpay. Removing it by int
			// index shifts those nine down one, and inserting at 0 makes the list start ynse,
			// orgcol, taxpayer.
			cols.remove(index);
			cols.add(0,firstColumn);
		}
		return cols;
	}
}
