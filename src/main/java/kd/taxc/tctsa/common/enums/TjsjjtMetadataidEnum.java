/*
 * Maps a tax type code to the metadata id of the query model that supplies accrual amounts for the
 * statistics table. The lookup returns the first constant whose code equals the argument, and an
 * empty string when none does. Several codes, such as "8", "7" and "9", share the same model.
 */
package kd.taxc.tctsa.common.enums;

/**
 * @Description 统计数据表各计提表金额获取模型配置
 **/
public enum TjsjjtMetadataidEnum {
    TAX_ZZS("1", "tcvat_sjjt_draft_query"),
    TAX_QYS("3", "tccit_sjjt_list"),
    TAX_YHS("8", "tcret_fcs_accrual_draft"),
    TAX_FCS("7", "tcret_fcs_accrual_draft"),
    TAX_CZTDS("9", "tcret_fcs_accrual_draft"),
    TAX_HBS("18", "tcret_fcs_accrual_draft"),
    TAX_CCS("11", "tcret_fcs_accrual_draft"),
    TAX_SZYS("1307815368747699200", "tcret_fcs_accrual_draft")
    ;

    private final String taxType;

    private final String metaDataid;

    TjsjjtMetadataidEnum(String taxType, String metaDataid) {
        this.taxType = taxType;
        this.metaDataid = metaDataid;
    }

    /**
     * @Description 根据枚举值获取取数模型编码
     **/
    public static String getMetaDataidByType(String taxType) {
        // Each code appears once here, so declaration order does not affect the result. A null
        // taxType matches nothing and yields "".
        for (TjsjjtMetadataidEnum value : TjsjjtMetadataidEnum.values()) {
            if (value.getTaxType().equals(taxType)) {
                return value.getMetaDataid();
            }
        }
        return "";
    }

    public String getTaxType() {
        return this.taxType;
    }

    public String getMetaDataid() {
        return this.metaDataid;
    }
}
