/*
 * Ties each tax kind handled in declaration to four things: its tax type id held as a string, a
 * short prefix, the declaration report types filed under it and a multi-language name.
 * getTaxTypeByTaxPre turns a prefix into the id, and getDeclarationType exposes the report types
 * for a kind. The two water resource tax kinds share one id and differ only in prefix and report
 * type, so an id alone does not pick out a single constant.
 */
package kd.taxc.tctsa.common.enums;

import kd.bos.dataentity.resource.ResManager;
import kd.taxc.tctsa.common.entity.MultiLangEnumBridge;

/**
 * Report type lists can overlap with other constants' prefixes. For example, fcscztdsys is the
 * prefix of TAX_FCS and also a report type of TAX_CZTDS, so a report type string does not identify
 * one constant.
 */
public enum TctsaTypeEnum {

    /**
     * 增值税类型
     */
    TAX_ZZS("1","zzs",new String[]{"zzsybnsr","zzsxgmnsr","zzsybnsr_ybhz"}, new MultiLangEnumBridge(ResManager.loadKDString("增值税","TctsaTypeEnum_23","taxc-tctsa-common",new Object[0]),"TctsaTypeEnum_23","taxc-tctsa-common")),

    /**
     * 消费税类型
     */
    TAX_XFS("2","xfs",new String[]{"xfs","xfsjypf"},new MultiLangEnumBridge(ResManager.loadKDString("消费税","TctsaTypeEnum_1","taxc-tctsa-common",new Object[0]),"TctsaTypeEnum_1","taxc-tctsa-common")),

    /**
     * 企业所得税类型
     */
    TAX_QYS("3","qysds",new String[]{"qysdsjb","qysdsnb","qysdsnb_fzjg","qysds_hdzs_jb","qysds_hdzs_nb"},new MultiLangEnumBridge(ResManager.loadKDString("企业所得税","TctsaTypeEnum_2","taxc-tctsa-common",new Object[0]),"TctsaTypeEnum_2","taxc-tctsa-common")),

    /**
     * 资源税类型
     */
    TAX_ZYS("5","tcrt",new String[]{"tcrt"},new MultiLangEnumBridge(ResManager.loadKDString("资源税","TctsaTypeEnum_4","taxc-tctsa-common",new Object[0]),"TctsaTypeEnum_4","taxc-tctsa-common")),

    /**
     * 房产税类型
     */
    TAX_FCS("7","fcscztdsys",new String[]{"fcsprice","fcshire","fcs"},new MultiLangEnumBridge(ResManager.loadKDString("房产税","TctsaTypeEnum_6","taxc-tctsa-common",new Object[0]),"TctsaTypeEnum_6","taxc-tctsa-common")),

    /**
     * 印花税类型
     */
    TAX_YHS("8","yhs",new String[]{"yhs"},new MultiLangEnumBridge(ResManager.loadKDString("印花税","TctsaTypeEnum_7","taxc-tctsa-common",new Object[0]),"TctsaTypeEnum_7","taxc-tctsa-common")),

    /**
     * 城镇土地使用税类型
     */
    TAX_CZTDS("9","cztdsys",new String[]{"fcscztdsys","cztdsys"},new MultiLangEnumBridge(ResManager.loadKDString("城镇土地使用税","TctsaTypeEnum_8","taxc-tctsa-common",new Object[0]),"TctsaTypeEnum_8","taxc-tctsa-common")),

    /**
     * 车船税类型
     */
    TAX_CCS("11","tcvvt",new String[]{"tcvvt"},new MultiLangEnumBridge(ResManager.loadKDString("车船税","TctsaTypeEnum_24","taxc-tctsa-common",new Object[0]),"TctsaTypeEnum_24","taxc-tctsa-common")),

    /**
     * 烟叶税类型
     */
    TAX_YYS("17","yys",new String[]{"yys"},new MultiLangEnumBridge(ResManager.loadKDString("烟叶税","TctsaTypeEnum_16","taxc-tctsa-common",new Object[0]),"TctsaTypeEnum_16","taxc-tctsa-common")),

    /**
     * 环保税类型
     */
    TAX_HBS("18","tcept",new String[]{"tcept"},new MultiLangEnumBridge(ResManager.loadKDString("环保税","TctsaTypeEnum_17","taxc-tctsa-common",new Object[0]),"TctsaTypeEnum_17","taxc-tctsa-common")),

    /**
     * 附加税费类型
     */
    TAX_FJS("19","fjs",new String[]{"fjsf"},new MultiLangEnumBridge(ResManager.loadKDString("附加税费","TctsaTypeEnum_18","taxc-tctsa-common",new Object[0]),"TctsaTypeEnum_18","taxc-tctsa-common")),

    /**
     * 水资源税类型
     */
    TAX_SZYS("1307815368747699200","szys_a",new String[]{"szys_a"},new MultiLangEnumBridge(ResManager.loadKDString("水资源税A","TctsaTypeEnum_25","taxc-tctsa-common",new Object[0]),"TctsaTypeEnum_25","taxc-tctsa-common")),

    /**
     * 水资源税B类型
     */
    TAX_SZYSB("1307815368747699200","szys_b",new String[]{"szys_b"},new MultiLangEnumBridge(ResManager.loadKDString("水资源税B","TctsaTypeEnum_26","taxc-tctsa-common",new Object[0]),"TctsaTypeEnum_26","taxc-tctsa-common")),

    /**
     * 文化事业建设费
     */
    WHSYJSF("1457213499691257856","whsyjsf",new String[]{"whsyjsf"},new MultiLangEnumBridge(ResManager.loadKDString("文化事业建设费","TctsaTypeEnum_27","taxc-tctsa-common",new Object[0]),"TctsaTypeEnum_27","taxc-tctsa-common")),

    /**
     * 车辆购置税类型
     */
    CLGZS("13","tvpt",new String[]{"tvpt"},new MultiLangEnumBridge(ResManager.loadKDString("车辆购置税","TctsaTypeEnum_12","taxc-tctsa-common",new Object[0]),"TctsaTypeEnum_12","taxc-tctsa-common")),
    ;


    /**
     * 税种id
     */
    private final String taxType;

    /**
     * 税种前缀
     */
    private final String taxPre;

    /**
     * 报表类型
     */
    private final String[] declarationType;

    /**
     * 税种名称
     */
    private final MultiLangEnumBridge bridge;
    /**
     * Keeps the array reference it is given. Each constant passes its own array literal, so no two
     * constants share one.
     */
    TctsaTypeEnum(String taxType, String taxPre, String[] declarationType, MultiLangEnumBridge bridge) {
        this.taxType = taxType;
        this.taxPre = taxPre;
        this.declarationType = declarationType;
        this.bridge = bridge;
    }
    /**
     * Matches the prefix exactly and case-sensitively. Every prefix in the list is distinct, so at
     * most one constant matches. Both szys_a and szys_b give 1307815368747699200, and an unknown
     * or null prefix gives an empty string.
     */
    public static String getTaxTypeByTaxPre(String taxPre){
        for(TctsaTypeEnum value : TctsaTypeEnum.values()){
            if(value.getTaxPre().equals(taxPre)){
                return value.getTaxType();
            }
        }
        return "";
    }

    /**
     * The id is kept as a string even where it is a long-sized number, so callers comparing it
     * with numeric ids must parse it first.
     */
    public String getTaxType() {
        return taxType;
    }

    public String getTaxPre() {
        return taxPre;
    }

    /**
     * Returns this constant's own array, not a copy, so writing into it changes it for every later
     * caller.
     */
    public String[] getDeclarationType() {
        return declarationType;
    }
}
