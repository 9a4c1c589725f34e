/*
 * Maps each tax-selection code of the statistics table to the declaration form types and tax
 * category ids used to fetch its data, along with a multilingual label. The two static lookups
 * scan the constants in declaration order and return the first entry whose code equals the
 * argument. When no code matches, they return an empty result instead of null. Each constant is
 * built from arrays and lists passed straight to the constructor, and the getters hand back those
 * same instances.
 */
package kd.taxc.tctsa.common.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.taxc.bdtaxr.common.constant.BaseTaxCategory;
import kd.taxc.tctsa.common.entity.MultiLangEnumBridge;
import kd.taxc.tctsa.common.util.TaxcategoryUtil;

/**
 * <p>
 * 《统计数据表》取数范围枚举
 * </p>
 *
 */
public enum TjsjbFetchEnum {
    /**
     * <p>
     * 增值附加税
     * </p>
     */
    WriteBack_ZZSFJSF("1", "zzsfjsf", new String[]{"zzsybnsr_hz_zjg",
            "zzsxgmnsr",
            "zzsybnsr",
            "zzsybnsr_ybhz",
            "fjsf",
            "zzsybnsr_fzjg",
            "zzsybnsr_zjg",
            "zzsyjskb",
            "zzsybnsr_yz_zjg",
            "zzsybnsr_yz_fzjg",
    }, Arrays.asList(1L, 6L, 19L, 20L), new MultiLangEnumBridge(ResManager.loadKDString("增值税", "TjsjbFetchEnum_0", "taxc-tctsa-common"), "TjsjbFetchEnum_0", "taxc-tctsa-common")),

    /**
     * <p>
     * 企业所得税
     * </p>
     */
    WriteBack_QYSDS("2", "qysds", new String[]{"qysdsjb",
            "qysdsnb",
            "qysdsnb_fzjg",
            "qysds_hdzs_jb",
            "qysds_hdzs_nb"
    }, Collections.singletonList(3L), new MultiLangEnumBridge(ResManager.loadKDString("企业所得税", "TjsjbFetchEnum_1", "taxc-tctsa-common"), "TjsjbFetchEnum_1", "taxc-tctsa-common")),

    /**
     * <p>
     * 财产行为税
     * </p>
     */
    WriteBack_CCXWS("3", "ccxws", new String[]{"ccxws",
            "tcrt",
            "tcvvt",
            "tcept",
            "yhs",
            "fcscztdsys",
            "yys"},
            Arrays.asList(7L, 9L, 8L, 11L, 5L, 15L, 16L, 10L, 18L, 17L), new MultiLangEnumBridge(ResManager.loadKDString("财产行为税", "TjsjbFetchEnum_2", "taxc-tctsa-common"), "TjsjbFetchEnum_2", "taxc-tctsa-common")),

    /**
     * <p>
     * 水资源税
     * </p>
     */
    WriteBack_SZYS("4", "szys", new String[]{"szys_a",
            "szys_b"}, Collections.singletonList(1307815368747699200L), new MultiLangEnumBridge(ResManager.loadKDString("水资源税", "TjsjbFetchEnum_3", "taxc-tctsa-common"), "TjsjbFetchEnum_3", "taxc-tctsa-common")),

    /**
     * <p>
     * 烟叶税
     * </p>
     */
    WriteBack_YYS("5", "yys", new String[]{"yys"}, Collections.singletonList(17L), new MultiLangEnumBridge(ResManager.loadKDString("烟叶税", "TjsjbFetchEnum_4", "taxc-tctsa-common"), "TjsjbFetchEnum_4", "taxc-tctsa-common")),
    /**
     * 文化事业建设费
     */
    WriteBack_WHSYJSF("8", "whsyjsf", new String[]{"whsyjsf"}, Collections.singletonList(1457213499691257856L), new MultiLangEnumBridge(ResManager.loadKDString("文化事业建设费", "TjsjbFetchEnum_5", "taxc-tctsa-common"), "TjsjbFetchEnum_5", "taxc-tctsa-common")),

    /**
     * 其他
     */
    WriteBack_OTHER("9", "other", new String[]{"qtsf_tysbb", "qtsf_fsstysbb"}, Arrays.asList(BaseTaxCategory.GHJF, BaseTaxCategory.GHCBJ, TaxcategoryUtil.DWFHF, TaxcategoryUtil.DFSLJSJJ, TaxcategoryUtil.CZLJCLF), new MultiLangEnumBridge(ResManager.loadKDString("通用申报表（税及附征税费）,非税收入通用申报表", "TjsjbFetchEnum_6", "taxc-tctsa-common"), "TjsjbFetchEnum_6", "taxc-tctsa-common")),
    /**
     * 车辆购置税
     */
    WriteBack_TVPT("13", "tvpt", new String[]{"tvpt"}, Collections.singletonList(13L), new MultiLangEnumBridge(ResManager.loadKDString("车辆购置税", "TjsjbFetchEnum_7", "taxc-tctsa-common"), "TjsjbFetchEnum_7", "taxc-tctsa-common")),
    /**
     * The lone semicolon closes the constant list so that fields and methods can follow.
     */
    ;


    /**
     * The selection code that both lookups match on, for example "1" for the value-added entry or
     * "13" for the vehicle entry.
     */
    private final String taxselectType;

    private final String taxPre;

    /**
     * The getters return this array itself, so a caller that writes into it changes the entry for
     * everyone.
     */
    private final String[] declarationType;

    /**
     * Built with Arrays.asList (fixed size) or Collections.singletonList (immutable), so callers
     * cannot add to it.
     */
    private final List<Long> taxtypeidList;

    private final MultiLangEnumBridge bridge;

    /**
     * Stores the given array and list as they are, without copying.
     */
    TjsjbFetchEnum(String taxselectType,String taxPre, String[] declarationType, List<Long> taxtypeidList, MultiLangEnumBridge bridge) {
        this.taxselectType = taxselectType;
        this.taxPre = taxPre;
        this.declarationType = declarationType;
        this.taxtypeidList = taxtypeidList;
        this.bridge = bridge;
    }

    /**
     * getDeclarationType("3") returns the seven form codes of WriteBack_CCXWS. A null or unknown
     * code gives a fresh empty array, since equals(null) is false for every stored code.
     */
    public static String[] getDeclarationType(String taxType) {
        for (TjsjbFetchEnum value : TjsjbFetchEnum.values()) {
            if (value.getTaxType().equals(taxType)) {
                return value.getDeclarationType();
            }
        }
        return new String[]{};
    }

    public static List<Long> getTaxtypeidListByType(String taxType) {
        for (TjsjbFetchEnum value : TjsjbFetchEnum.values()) {
            if (value.getTaxType().equals(taxType)) {
                return value.getTaxtypeidList();
            }
        }
        // The fallback is a new mutable ArrayList, while matched results are fixed-size or
        // immutable. Callers should therefore not rely on being able to add to the returned list.
        return new ArrayList<>(16);
    }

    public String getTaxType() {
        return taxselectType;
    }

    public List<Long> getTaxtypeidList() {
        return this.taxtypeidList;
    }

    public String[] getDeclarationType() {
        return declarationType;
    }
}
