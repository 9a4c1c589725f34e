/*
 * Maps a tax type code, optionally narrowed by a secondary form type, to the metadata id of the
 * query model that supplies declaration amounts. getMetaDataidByType scans the constants in
 * declaration order and returns the first hit. With an empty form type it matches on the tax type
 * code alone, so the order of the constants decides which model wins when one code has several
 * rows. The form type is not final and can be replaced through setType, which changes the shared
 * enum constant for all later lookups.
 */
package kd.taxc.tctsa.common.enums;

import kd.taxc.tctsa.common.util.EmptyCheckUtils;

/**
 * @Description 统计数据表各申报表金额获取模型配置
 **/
public enum TjsjbMetadataidEnum {
    /**
     * Each value-added form type appears under the four codes "1", "6", "19" and "20", all
     * pointing at the same model. With an empty type, code "1" resolves to this first row.
     */
    TAX_ZZS_ZZSYBNSR("1", "zzsybnsr", "tcvat_zzs_declare_list"),
    TAX_CSJS_ZZSYBNSR("6", "zzsybnsr", "tcvat_zzs_declare_list"),
    TAX_JYFFJ_ZZSYBNSR("19", "zzsybnsr", "tcvat_zzs_declare_list"),
    TAX_DFJYFJ_ZZSYBNSR("20", "zzsybnsr", "tcvat_zzs_declare_list"),
    TAX_ZZS_ZZSYBNSR_YBHZ("1", "zzsybnsr_ybhz", "tcvat_zzs_declare_list"),
    TAX_CSJS_ZZSYBNSR_YBHZ("6", "zzsybnsr_ybhz", "tcvat_zzs_declare_list"),
    TAX_JYFFJ_ZZSYBNSR_YBHZ("19", "zzsybnsr_ybhz", "tcvat_zzs_declare_list"),
    TAX_DFJYFJ_ZZSYBNSR_YBHZ("20", "zzsybnsr_ybhz", "tcvat_zzs_declare_list"),
    TAX_ZZS_ZZSXGMNSR("1", "zzsxgmnsr", "tcvat_zzs_declare_list"),
    TAX_CSJS_ZZSXGMNSR("6", "zzsxgmnsr", "tcvat_zzs_declare_list"),
    TAX_JYFFJ_ZZSXGMNSR("19", "zzsxgmnsr", "tcvat_zzs_declare_list"),
    TAX_DFJYFJ_ZZSXGMNSR("20", "zzsxgmnsr", "tcvat_zzs_declare_list"),
    TAX_ZZS_ZZSYBNSR_FZJG("1", "zzsybnsr_fzjg", "tcvat_zzs_declare_list"),
    TAX_CSJS_ZZSYBNSR_FZJG("6", "zzsybnsr_fzjg", "tcvat_zzs_declare_list"),
    TAX_JYFFJ_ZZSYBNSR_FZJG("19", "zzsybnsr_fzjg", "tcvat_zzs_declare_list"),
    TAX_DFJYFJ_ZZSYBNSR_FZJG("20", "zzsybnsr_fzjg", "tcvat_zzs_declare_list"),
    TAX_ZZS_ZZSYBNSR_ZJG("1", "zzsybnsr_zjg", "tcvat_zzs_declare_list"),
    TAX_CSJS_ZZSYBNSR_ZJG("6", "zzsybnsr_zjg", "tcvat_zzs_declare_list"),
    TAX_JYFFJ_ZZSYBNSR_ZJG("19", "zzsybnsr_zjg", "tcvat_zzs_declare_list"),
    TAX_DFJYFJ_ZZSYBNSR_ZJG("20", "zzsybnsr_zjg", "tcvat_zzs_declare_list"),
    TAX_ZZS_ZZSYBNSR_YZ_ZJG("1", "zzsybnsr_yz_zjg", "tcvat_zzs_declare_list"),
    TAX_CSJS_ZZSYBNSR_YZ_ZJG("6", "zzsybnsr_yz_zjg", "tcvat_zzs_declare_list"),
    TAX_JYFFJ_ZZSYBNSR_YZ_ZJG("19", "zzsybnsr_yz_zjg", "tcvat_zzs_declare_list"),
    TAX_DFJYFJ_ZZSYBNSR_YZ_ZJG("20", "zzsybnsr_yz_zjg", "tcvat_zzs_declare_list"),
    TAX_ZZS_ZZSYBNSR_YZ_FZJG("1", "zzsybnsr_yz_fzjg", "tcvat_zzs_declare_list"),
    TAX_CSJS_ZZSYBNSR_YZ_FZJG("6", "zzsybnsr_yz_fzjg", "tcvat_zzs_declare_list"),
    TAX_JYFFJ_ZZSYBNSR_YZ_FZJG("19", "zzsybnsr_yz_fzjg", "tcvat_zzs_declare_list"),
    TAX_DFJYFJ_ZZSYBNSR_YZ_FZJG("20", "zzsybnsr_yz_fzjg", "tcvat_zzs_declare_list"),
    TAX_ZZS_ZZSYBNSR_HZ_ZJG("1", "zzsybnsr_hz_zjg", "tcvat_zzs_declare_list"),
    TAX_CSJS_ZZSYBNSR_HZ_ZJG("6", "zzsybnsr_hz_zjg", "tcvat_zzs_declare_list"),
    TAX_JYFFJ_ZZSYBNSR_HZ_ZJG("19", "zzsybnsr_hz_zjg", "tcvat_zzs_declare_list"),
    TAX_DFJYFJ_ZZSYBNSR_HZ_ZJG("20", "zzsybnsr_hz_zjg", "tcvat_zzs_declare_list"),
    /**
     * The prepayment form is the one value-added form type that uses a different model. It is
     * reached only when "zzsyjskb" is passed as the type, because an empty type stops at the
     * earlier "tcvat_zzs_declare_list" rows.
     */
    TAX_ZZS_ZZSYJSKB("1", "zzsyjskb", "tcvat_prepay_declare_bill"),
    TAX_CSJS_ZZSYJSKB("6", "zzsyjskb", "tcvat_prepay_declare_bill"),
    TAX_JYFFJ_ZZSYJSKB("19", "zzsyjskb", "tcvat_prepay_declare_bill"),
    TAX_DFJYFJ_ZZSYJSKB("20", "zzsyjskb", "tcvat_prepay_declare_bill"),
    /**
     * For code "3" the quarterly forms map to "tccit_query_report" and the annual forms to
     * "tccit_quarterly_report". An empty type returns "tccit_query_report", because this row comes
     * first.
     */
    TAX_QYS_QYSDSJB("3", "qysdsjb", "tccit_query_report"),
    TAX_QYS_QYSDS_HDZS_JB("3", "qysds_hdzs_jb", "tccit_query_report"),
    TAX_QYS_QYSDSNB_FZJG("3", "qysdsnb_fzjg", "tccit_quarterly_report"),
    TAX_QYS_QYSDSNB("3", "qysdsnb", "tccit_quarterly_report"),
    TAX_QYS_QYSDS_HDZS_NB("3", "qysds_hdzs_nb", "tccit_quarterly_report"),
    /**
     * 消费税
     */
    TAX_XFS("2", "", "tcct_declare_list"),
    /**
     * 印花
     */
    TAX_YHS("8", "", "tcsd_yhs_declare_list"),
    /**
     * 房产
     */
    TAX_FCS("7", "", "tcret_declare_query"),
    /**
     * 水资源
     */
    TAX_SZYS_A("1307815368747699200", "szys_a", "tcwat_declare_query"),
    /**
     * Both water-resource rows share one model, so the "szys_a" row answering an empty-type lookup
     * gives the same result either way.
     */
    TAX_SZYS_B("1307815368747699200", "szys_b", "tcwat_declare_query"),

    /**
     * 城镇土地使用税
     */
    TAX_CZTDS("9", "", "tcret_query_report"),
    /**
     * 环保税
     */
    TAX_HBS("18", "", "totf_nssb_query"),
    /**
     * 其他-财产行为税表单
     */
    TAX_CCXWS_FCS("7", "ccxws", "tcret_query_report"),
    TAX_CCXWS_CZTDS("9", "ccxws", "tcret_query_report"),
    TAX_CCXWS_YHS("8", "ccxws", "tcret_query_report"),
    TAX_CCXWS_CCS("11", "ccxws", "tcret_query_report"),
    TAX_CCXWS_ZYS("5", "ccxws", "tcret_query_report"),
    TAX_CCXWS_GDZYS("15", "ccxws", "tcret_query_report"),
    TAX_CCXWS_QS("16", "ccxws", "tcret_query_report"),
    TAX_CCXWS_TDZZS("10", "ccxws", "tcret_query_report"),
    TAX_CCXWS_HBS("18", "ccxws", "tcret_query_report"),
    TAX_CCXWS_YYS("17", "ccxws", "tcret_query_report"),

    //其他税费
    TAX_DFSLJSJJ("1457213022396239872", "", "totf_tysb_declare_main"),
    TAX_GHJF("1457212597437747200", "", "totf_tysb_declare_main"),
    TAX_CZLJCLF("1457213271932163072", "", "totf_tysb_declare_main"),
    TAX_DWFHF("1744188677522933760", "", "totf_tysb_declare_main"),
    TAX_GHCBJ("1549371200977776640", "", "totf_tysb_declare_main"),
    TAX_WHSYJSF("1457213499691257856", "whsyjsf", "totf_whsyjs_declare_query"),
    TAX_CJRJYBZJ("1494840676213682176", "", "totf_jybz_declare_query"),

    ;


    /**
     * Compared with equals, so the code must match exactly, for example "1307815368747699200" for
     * water resources.
     */
    private final String taxType;
    /**
     * 二级类型
     */
    private String type;

    /**
     * Metadata id of the query model returned by the lookup.
     */
    private final String metaDataid;

    TjsjbMetadataidEnum(String taxType, String type, String metaDataid) {
        this.taxType = taxType;
        this.type = type;
        this.metaDataid = metaDataid;
    }

    /**
     * @Description 根据枚举值获取取数模型编码
     **/
    public static String getMetaDataidByType(String taxType, String type) {
        for (TjsjbMetadataidEnum value : TjsjbMetadataidEnum.values()) {
            // Whether the type counts as empty is decided by EmptyCheckUtils.isEmpty. In that case
            // the form type is ignored and the first row with a matching code wins.
            if (EmptyCheckUtils.isEmpty(type)) {
                if (value.getTaxType().equals(taxType)) {
                    return value.getMetaDataid();
                }
            } else {
                // Both parts must match exactly and case-sensitively, so ("3", "QYSDSJB") finds
                // nothing.
                if (value.getTaxType().equals(taxType) && value.getType().equals(type)) {
                    return value.getMetaDataid();
                }
            }
        }
        // An empty string, not null, signals that no row matched.
        return "";
    }

    public String getTaxType() {
        return this.taxType;
    }

    public String getMetaDataid() {
        return this.metaDataid;
    }

    public String getType() {
        return this.type;
    }

    /**
     * The change applies to the single shared constant, so it alters the results of every later
     * getMetaDataidByType call in the process.
     */
    public TjsjbMetadataidEnum setType(String type) {
        this.type = type;
        return this;
    }
}
