/*
 * Defines the fixed column set of a dynamic table, each constant carrying its field id, display
 * field, query field, data type and sort position. getEnumByCode finds a column by field id
 * ignoring case and returns null if none matches. createDynamicCol builds the ordered column list
 * and can pull one column to the front.
 */
package kd.taxc.tctsa.common.enums;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.algo.DataType;
import kd.taxc.tctsa.common.entity.RowMetaMsgInfo;

/**
 * ssb 列 code 名称 枚举
 *
 */
public enum SsbColEnum {
	ORG(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("org").setSort(1).setQueryFiled("orgid").setDisplayField("orgcol")),
	/**
	 * The query field joins two source fields with a comma, unlike the single-field columns.
	 */
	SQSSQ(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("ssqcol").setSort(2).setQueryFiled("skssqq,skssqz").setDisplayField("ssqcol")),
	SBB_TYPE(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("sbbtypecol").setSort(3).setQueryFiled("type").setDisplayField("sbbtypecol")),
	SB_STATUS(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("sbstatuscol").setSort(4).setQueryFiled("declarestatus").setDisplayField("sbstatuscol")),
	JQ_STATUS(new RowMetaMsgInfo() .setDataType(DataType.StringType)	  .setFieldId("jqstatuscol").setSort(5).setQueryFiled("paystatus").setDisplayField("jqstatuscol")),
	BILLNO(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("sbbnocol").setSort(6).setQueryFiled("sbbno").setDisplayField("sbbnocol")),
	ID(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("id").setSort(7).setQueryFiled("id").setDisplayField("id")),
	;
	private final  RowMetaMsgInfo rowMetaMsgInfo;

	public RowMetaMsgInfo getRowMetaMsgInfo() {
		return rowMetaMsgInfo;
	}
	SsbColEnum(RowMetaMsgInfo rowMetaMsgInfo) {
		this.rowMetaMsgInfo = rowMetaMsgInfo;
	}
	/**
	 * Compares against fieldId, not queryFiled, so "orgid" finds nothing while "ORG" finds ORG.
	 */
	public static SsbColEnum getEnumByCode(String code) {
		for (SsbColEnum sumColEnum : values()) {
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
		List<RowMetaMsgInfo> cols = Arrays.stream(SsbColEnum.values()).map(SsbColEnum::getRowMetaMsgInfo)
				.sorted(Comparator.comparing(RowMetaMsgInfo::getSort))
				.collect(Collectors.toList());
		// 查找列表中是否包含code
		RowMetaMsgInfo firstColumn = null;
		// Stays 0 when the code is absent, null or already first; the move below is then skipped.
		int index = 0;
		for (int i=0 ;i<cols.size();i++) {
			RowMetaMsgInfo temp = cols.get(i);
			// A match at position 0 is already first, so the loop stops without recording it.
			if (i==0 && temp.getFieldId().equalsIgnoreCase(code)) break;
			if (temp.getFieldId().equalsIgnoreCase(code)) {
				firstColumn = temp;
				index = i;
				break;
			}
		}
		// 作为第一列
		if (null != firstColumn && 0 != index) {
			// Example: "sbstatuscol" is found at index 3, removed, and reinserted at 0, giving
			// sbstatuscol, org, ssqcol, sbbtypecol, jqstatuscol, sbbnocol, id.
			cols.remove(index);
			cols.add(0,firstColumn);
		}
		return cols;
	}
}
