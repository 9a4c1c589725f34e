/*
 * Defines the columns of a tax rate table. Each constant wraps a RowMetaMsgInfo that holds a
 * string data type, a field id, a sort position from 1 to 17, the query field(s) to read and the
 * display field. getEnumByCode finds a constant by field id. createDynamicCol returns all columns
 * ordered by sort position, with the column the caller picks moved to the front.
 */
package kd.taxc.tctsa.common.enums;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.algo.DataType;
import kd.taxc.tctsa.common.entity.RowMetaMsgInfo;

public enum TaxrateColEnum {

	ORG(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("orgcol").setSort(1).setQueryFiled("orgid").setDisplayField("orgcol")),
	TYPE(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("type").setSort(2).setQueryFiled("taxtype").setDisplayField("typecol")),
	/**
	 * The query field is the only one holding two comma-separated names, the start and end of the
	 * period.
	 */
	SQSSQ(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("skssqqz").setSort(3).setQueryFiled("skssqq,skssqz").setDisplayField("skssqqzcol")),
	CURRENTPAY(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("currentpay").setSort(4).setQueryFiled("bqybtse").setDisplayField("currentpaycol")),
	TAXSAVINGS(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("taxsavingscol").setSort(5).setQueryFiled("jmse").setDisplayField("taxsavingscol")),
	TAXABLEINCOME(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("taxableincome").setSort(6).setQueryFiled("yssr").setDisplayField("taxableincomecol")),
	TAXRATIO(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("taxratio").setSort(7).setQueryFiled("fsl").setDisplayField("taxratiocol")),

	LASTCURRENTPAY(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("lastcurrentpay").setSort(8).setQueryFiled("lastcurrentpay").setDisplayField("lastcurrentpaycol")),
	LASTTAXSAVINGS(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("lasttaxsavingscol").setSort(9).setQueryFiled("lastjmse").setDisplayField("lasttaxsavingscol")),
	LASTTAXABLEINCOME(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("lasttaxableincome").setSort(10).setQueryFiled("lasttaxableincome").setDisplayField("lasttaxableincomecol")),
	LASTTAXRATIO(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("lasttaxratio").setSort(11).setQueryFiled("lasttaxratio").setDisplayField("lasttaxratiocol")),

	COMPAREDRATE(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("comparedrate").setSort(12).setQueryFiled("comparedrate").setDisplayField("comparedratecol")),
	MANAGAREAS(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("managareascol").setSort(13).setQueryFiled("managareas").setDisplayField("managareascol")),
	INDUSTRYNAME(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("industrynamecol").setSort(14).setQueryFiled("industryname").setDisplayField("industrynamecol")),
	SBBNO(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("sbbno").setSort(15).setQueryFiled("sbbno").setDisplayField("sbbnocol")),
	SBBID(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("sbbid").setSort(16).setQueryFiled("sbbid").setDisplayField("sbbid")),
	DECLARETYPE(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("tabletype").setSort(17).setQueryFiled("tabletype").setDisplayField("tabletype"));

	private final RowMetaMsgInfo rowMetaMsgInfo;

	public RowMetaMsgInfo getRowMetaMsgInfo() {
		return rowMetaMsgInfo;
	}

	TaxrateColEnum( RowMetaMsgInfo rowMetaMsgInfo) {
		this.rowMetaMsgInfo = rowMetaMsgInfo;
	}


	/**
	 * Matches on the field id, not the constant name, ignoring case. For example "ORGCOL" gives
	 * ORG, while "org" matches nothing and returns null.
	 */
	public static TaxrateColEnum getEnumByCode(String code) {
		for (TaxrateColEnum sumColEnum : TaxrateColEnum.values()) {
			if (sumColEnum.getRowMetaMsgInfo().getFieldId().equalsIgnoreCase(code)) {
				return sumColEnum;
			}
		}
		return null;
	}

	/**
	 * Builds a new sorted list on each call. Moving an element therefore never changes the order
	 * seen by other callers.
	 */
	public static List<RowMetaMsgInfo> createDynamicCol(String code) {
		List<RowMetaMsgInfo> cols = Arrays.stream(TaxrateColEnum.values())
				.map(TaxrateColEnum::getRowMetaMsgInfo)
				.sorted(Comparator.comparing(RowMetaMsgInfo::getSort))
				.collect(Collectors.toList());
		RowMetaMsgInfo firstColumn = null;
		int index = 0;
		for (int i = 0; i < cols.size(); i++) {
			RowMetaMsgInfo temp = cols.get(i);
			// If the requested column already comes first (for example "orgcol"), the loop stops
			// and the sorted order is kept.
			if (i == 0 && temp.getFieldId().equalsIgnoreCase(code)) {
				break;
			}
			// Remembers the first later column whose field id matches the code, ignoring case,
			// together with its position.
			if (temp.getFieldId().equalsIgnoreCase(code)) {
				firstColumn = temp;
				index = i;
				break;
			}
		}
		// Moves the matched column to the front and keeps the others in sort order. For example,
		// "taxratio" at position 6 gives taxratio, orgcol, type, skssqqz, and so on. An unknown
		// code leaves firstColumn null and the list unchanged.
		if (null != firstColumn && 0 != index) {
			cols.remove(index);
			cols.add(0, firstColumn);
		}
		return cols;
	}
}
