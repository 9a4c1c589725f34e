/*
 * Declares the fixed column set of the declaration-data comparison report, each constant holding
 * one RowMetaMsgInfo that gives a field id, a data type and a sort position. createDynamicCol
 * turns the constants into a column list ordered by sort position, and getEnumByCode maps a field
 * id back to its constant. Each entry uses one string for its field id, query field and display
 * field.
 */
package kd.taxc.tctsa.common.enums;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.algo.DataType;
import kd.taxc.tctsa.common.entity.RowMetaMsgInfo;

/**
 * @Description 申报数据比对报表-动态列配置
 */
public enum TjSbSjCompareColEnum {
    /**
     * ORG and TAXPAYER both have sort 1. The stream sort in createDynamicCol is stable on this
     * ordered source, so ORG always lands before TAXPAYER.
     */
    ORG(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("orgcol").setSort(1).setQueryFiled("orgcol").setDisplayField("orgcol")),
    TAXPAYER(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("taxpayer").setSort(1).setQueryFiled("taxpayer").setDisplayField("taxpayer")),
    DECLARETYPE(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("taxationsyscol").setSort(2).setQueryFiled("taxationsyscol").setDisplayField("taxationsyscol")),
    TAXCATEGORY(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("taxcategorycol").setSort(3).setQueryFiled("taxcategorycol").setDisplayField("taxcategorycol")),
    TAXOFFICE(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("taxareacol").setSort(4).setQueryFiled("taxareacol").setDisplayField("taxareacol")),
    STARTDATE(new RowMetaMsgInfo().setDataType(DataType.BigDecimalType).setFieldId("currency").setSort(5).setQueryFiled("currency").setDisplayField("currency")),
    REFUNDABLE(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("jtamount").setSort(6).setQueryFiled("jtamount").setDisplayField("jtamount")),
    ACTUALREFUND(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("sbamount").setSort(7).setQueryFiled("sbamount").setDisplayField("sbamount")),
    ACCOUNTDATE(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("sjamount").setSort(8).setQueryFiled("sjamount").setDisplayField("sjamount")),

    REFUNDABLELAST(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("jtcomparesb").setSort(9).setQueryFiled("jtcomparesb").setDisplayField("jtcomparesb")),
    ACTUALREFUNDLAST(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("sbcomparesj").setSort(10).setQueryFiled("sbcomparesj").setDisplayField("sbcomparesj")),
    ACCOUNTDATELAST(new RowMetaMsgInfo().setDataType(DataType.BigDecimalType).setFieldId("convertcurrencycol").setSort(11).setQueryFiled("convertcurrencycol").setDisplayField("convertcurrencycol")),
    RATEOFCHANGE(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("convertjtamount").setSort(12).setQueryFiled("convertjtamount").setDisplayField("convertjtamount")),
    COVERTSBAMOUNT(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("convertsbamount").setSort(13).setQueryFiled("convertsbamount").setDisplayField("convertsbamount")),
    COVERTSJAMOUNT(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("convertsjamount").setSort(14).setQueryFiled("convertsjamount").setDisplayField("convertsjamount")),
    FILTERJSON(new RowMetaMsgInfo().setDataType(DataType.StringType).setFieldId("filtejson").setSort(15).setQueryFiled("filtejson").setDisplayField("filtejson")),
    /**
     * ORGDATA is the only LongType column and, at sort 16, the last one in the generated list.
     */
    ORGDATA(new RowMetaMsgInfo().setDataType(DataType.LongType).setFieldId("orgdata").setSort(16).setQueryFiled("orgdata").setDisplayField("orgdata"));


    /**
     * Built once per constant when the enum is initialised and shared by every caller of
     * getRowMetaMsgInfo and createDynamicCol.
     */
    private final RowMetaMsgInfo rowMetaMsgInfo;

    public RowMetaMsgInfo getRowMetaMsgInfo() {
        return rowMetaMsgInfo;
    }

    TjSbSjCompareColEnum(RowMetaMsgInfo rowMetaMsgInfo) {
        this.rowMetaMsgInfo = rowMetaMsgInfo;
    }

    /**
     * 根据fieldId获取枚举对象
     */
    public static TjSbSjCompareColEnum getEnumByCode(String code) {
        // Scans in declaration order and compares field ids case-insensitively, so "ORGCOL" finds
        // ORG. A null code never matches, because equalsIgnoreCase(null) is false.
        for (TjSbSjCompareColEnum sumColEnum : TjSbSjCompareColEnum.values()) {
            if (sumColEnum.getRowMetaMsgInfo().getFieldId().equalsIgnoreCase(code)) {
                return sumColEnum;
            }
        }
        // Null comes back for an unknown code, so callers must check the result before using it.
        return null;
    }

    /**
     * 动态创建列
     */
    public static List<RowMetaMsgInfo> createDynamicCol() {

        // The list holds the constants' own RowMetaMsgInfo objects, not copies. A change made
        // through their setters, such as setSort, would therefore show up in every later call.
        List<RowMetaMsgInfo> cols = Arrays.stream(values()).map(TjSbSjCompareColEnum::getRowMetaMsgInfo).sorted(Comparator.comparing(RowMetaMsgInfo::getSort)).collect(Collectors.toList());
        return cols;
    }
}
