/*
 * Describes one report column for the column enums, whose lists BizCommonUtil.createRowMeta turns
 * into a row meta, as ReportColumnsTest shows.
 */
package kd.taxc.tctsa.common.entity;

import kd.bos.algo.DataType;

/**
 * One report column: its data type, code, position, the field it is queried by and the field it is
 * shown under. The setters return this, so a column is built in one chain.
 */
public class RowMetaMsgInfo {

    private DataType dataType;

    /**
     * The column enums' getEnumByCode matches this value ignoring case, and it also becomes the
     * column's field name in the row meta.
     */
    private String fieldId;

    /**
     * Column lists run in ascending sort; per ReportColumnsTest, equal values keep the enum's
     * declaration order.
     */
    private int sort;

    private String queryFiled;

    private String displayField;

    public DataType getDataType() {
        return dataType;
    }

    public RowMetaMsgInfo setDataType(DataType dataType) {
        this.dataType = dataType;
        return this;
    }

    public String getFieldId() {
        return fieldId;
    }

    public RowMetaMsgInfo setFieldId(String fieldId) {
        this.fieldId = fieldId;
        return this;
    }

    public int getSort() {
        return sort;
    }

    public RowMetaMsgInfo setSort(int sort) {
        this.sort = sort;
        return this;
    }

    public String getQueryFiled() {
        return queryFiled;
    }

    public RowMetaMsgInfo setQueryFiled(String queryFiled) {
        this.queryFiled = queryFiled;
        return this;
    }

    public String getDisplayField() {
        return displayField;
    }

    public RowMetaMsgInfo setDisplayField(String displayField) {
        this.displayField = displayField;
        return this;
    }
}
