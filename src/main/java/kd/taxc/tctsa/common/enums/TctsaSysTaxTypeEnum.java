/*
 * Maps each tax category shown by the module to three things: its numeric tax type id, a
 * background color string and a multi-language name bridge. Static lookups turn an id into a
 * localized name or a color, turn a name back into an id, or collect every id. Ids come from
 * literals, some small sequential numbers and some large ones, and also from constants held in
 * BaseTaxCategory and TaxcategoryUtil. Colors repeat across constants, for example TAX_ZZS and
 * TAX_TDZZS share one, so a color cannot be mapped back to a tax type.
 */
package kd.taxc.tctsa.common.enums;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.resource.ResManager;
import kd.taxc.bdtaxr.common.constant.BaseTaxCategory;
import kd.taxc.tctsa.common.entity.MultiLangEnumBridge;
import kd.taxc.tctsa.common.util.TaxcategoryUtil;

/**
 * 统一枚举实体
 */
public enum TctsaSysTaxTypeEnum {

    /**
     * 增值税
     */
    TAX_ZZS(1L,"#40A9FF", new MultiLangEnumBridge(ResManager.loadKDString("增值税","TctsaSysTaxTypeEnum_0","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_0","taxc-tctsa-common")),

    /**
     * 消费税
     */
    TAX_XFS(2L,"#26C9C3", new MultiLangEnumBridge(ResManager.loadKDString("消费税","TctsaSysTaxTypeEnum_1","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_1","taxc-tctsa-common")),

    /**
     * 企业所得税
     */
    TAX_QYS(3L,"#73D13D", new MultiLangEnumBridge(ResManager.loadKDString("企业所得税","TctsaSysTaxTypeEnum_2","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_2","taxc-tctsa-common")),

    /**
     * 个人所得税
     */
    TAX_GRS(4L,"#FFC53D", new MultiLangEnumBridge(ResManager.loadKDString("个人所得税","TctsaSysTaxTypeEnum_3","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_3","taxc-tctsa-common")),

    /**
     * 资源税
     */
    TAX_ZYS(5L,"#FFA940", new MultiLangEnumBridge(ResManager.loadKDString("资源税","TctsaSysTaxTypeEnum_4","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_4","taxc-tctsa-common")),

    /**
     * 城市维护建设税
     */
    TAX_CSJS(6L,"#F57582", new MultiLangEnumBridge(ResManager.loadKDString("城市维护建设税","TctsaSysTaxTypeEnum_5","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_5","taxc-tctsa-common")),

    /**
     * 房产税
     */
    TAX_FCS(7L,"#F273B5", new MultiLangEnumBridge(ResManager.loadKDString("房产税","TctsaSysTaxTypeEnum_6","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_6","taxc-tctsa-common")),

    /**
     * 印花税
     */
    TAX_YHS(8L,"#9F69E2", new MultiLangEnumBridge(ResManager.loadKDString("印花税","TctsaSysTaxTypeEnum_7","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_7","taxc-tctsa-common")),

    /**
     * 城镇土地使用税
     */
    TAX_CZTDS(9L,"#6682F5", new MultiLangEnumBridge(ResManager.loadKDString("城镇土地使用税","TctsaSysTaxTypeEnum_8","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_8","taxc-tctsa-common")),
    /**
     * 土地增值税
     */
    TAX_TDZZS(10L,"#40A9FF", new MultiLangEnumBridge(ResManager.loadKDString("土地增值税","TctsaSysTaxTypeEnum_9","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_9","taxc-tctsa-common")),

    /**
     * 车船税
     */
    TAX_CCS(11L,"#26C9C3", new MultiLangEnumBridge(ResManager.loadKDString("车船税","TctsaSysTaxTypeEnum_10","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_10","taxc-tctsa-common")),

    /**
     * 船舶吨税
     */
    TAX_CPDS(12L,"#73D13D", new MultiLangEnumBridge(ResManager.loadKDString("船舶吨税","TctsaSysTaxTypeEnum_11","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_11","taxc-tctsa-common")),

    /**
     * 车辆购置税
     */
    TAX_CLGZS(13L,"#FFC53D", new MultiLangEnumBridge(ResManager.loadKDString("车辆购置税","TctsaSysTaxTypeEnum_12","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_12","taxc-tctsa-common")),
    /**
     * 关税
     */
    TAX_GS(14L,"#FFC53D", new MultiLangEnumBridge(ResManager.loadKDString("关税","TctsaSysTaxTypeEnum_13","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_13","taxc-tctsa-common")),
    /**
     * 耕地占用税
     */
    AX_GDZYS(15L,"#FFA940", new MultiLangEnumBridge(ResManager.loadKDString("耕地占用税","TctsaSysTaxTypeEnum_14","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_14","taxc-tctsa-common")),
    /**
     * 契税
     */
    AX_QS(16L,"#F57582", new MultiLangEnumBridge(ResManager.loadKDString("契税","TctsaSysTaxTypeEnum_15","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_15","taxc-tctsa-common")),
    /**
     * 烟叶税
     */
    TAX_YYS(17L,"#F273B5", new MultiLangEnumBridge(ResManager.loadKDString("烟叶税","TctsaSysTaxTypeEnum_16","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_16","taxc-tctsa-common")),
    /**
     * 环保税
     */
    TAX_HBS(18L,"#9F69E2", new MultiLangEnumBridge(ResManager.loadKDString("环境保护税","TctsaSysTaxTypeEnum_17","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_17","taxc-tctsa-common")),
    /**
     * 附加税费
     */
    TAX_FJS(1031650785223514112L,"#6682F5", new MultiLangEnumBridge(ResManager.loadKDString("附加税费","TctsaSysTaxTypeEnum_18","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_18","taxc-tctsa-common")),

    /**
     * 教育费附加
     */
    TAX_JYFFJ(19L,"#40A9FF", new MultiLangEnumBridge(ResManager.loadKDString("教育费附加","TctsaSysTaxTypeEnum_19","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_19","taxc-tctsa-common")),


    /**
     * 地方教育费附加
     */
    TAX_DFJYFJ(20L,"#26C9C3", new MultiLangEnumBridge(ResManager.loadKDString("地方教育费附加","TctsaSysTaxTypeEnum_20","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_20","taxc-tctsa-common")),

    /**
     * 水资源税
     */
    TAX_SZYS(1307815368747699200L,"#73D13D", new MultiLangEnumBridge(ResManager.loadKDString("水资源税","TctsaSysTaxTypeEnum_21","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_21","taxc-tctsa-common")),
    /**
     * 工会经费
     */
    GHJF(BaseTaxCategory.GHJF,"#40A9FF", new MultiLangEnumBridge(ResManager.loadKDString("工会经费","TctsaSysTaxTypeEnum_22","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_22","taxc-tctsa-common")),

    /**
     * Like GHJF, this constant takes its id from BaseTaxCategory, so its value is set outside this
     * enum. The Chinese text is the default passed to ResManager.loadKDString under key
     * TctsaSysTaxTypeEnum_23.
     */
    GHCBJ(BaseTaxCategory.GHCBJ,"#26C9C3", new MultiLangEnumBridge(ResManager.loadKDString("工会筹备金","TctsaSysTaxTypeEnum_23","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_23","taxc-tctsa-common")),
    /**
     * 堤围防护费
     */
     DWFHF(TaxcategoryUtil.DWFHF,"#9F69E2", new MultiLangEnumBridge(ResManager.loadKDString("堤围防护费","TctsaSysTaxTypeEnum_24","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_24","taxc-tctsa-common")),
    /**
     * 地方水利建设基金
     */
    DFSLJSJJ(TaxcategoryUtil.DFSLJSJJ,"#73D13D", new MultiLangEnumBridge(ResManager.loadKDString("地方水利建设基金","TctsaSysTaxTypeEnum_25","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_25","taxc-tctsa-common")),
    /**
     * 城镇垃圾处理费
     */
    CZLJCLF(TaxcategoryUtil.CZLJCLF,"#6682F5", new MultiLangEnumBridge(ResManager.loadKDString("城镇垃圾处理费","TctsaSysTaxTypeEnum_26","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_26","taxc-tctsa-common")),

    /**
     * 文化事业建设费
     */
    WHSYJSF(1457213499691257856L,"#F57582", new MultiLangEnumBridge(ResManager.loadKDString("文化事业建设费","TctsaSysTaxTypeEnum_27","taxc-tctsa-common",new Object[0]),"TctsaSysTaxTypeEnum_27","taxc-tctsa-common")),
    ;


    /**
     * 税种id
     */
    private final long taxType;

    /**
     * 背景颜色
     */
    private final String color;
    /**
     * 税种名称
     */

    private final MultiLangEnumBridge bridge;
    /**
     * Constants are built once when the enum class loads. ResManager.loadKDString runs for each
     * constant at that point, so the text handed to each bridge is resolved then.
     */
    TctsaSysTaxTypeEnum(long taxType, String color, MultiLangEnumBridge bridge) {
        this.taxType = taxType;
        this.color = color;
        this.bridge = bridge;
    }
    /**
     * Scans in declaration order and compares primitive longs with ==, so the first constant
     * carrying the id wins. For example, 8 yields the name of TAX_YHS even if a later constant
     * held the same id. An id that no constant carries yields an empty string rather than null.
     */
    public static String getTaxNameByType(long taxType){
        for(TctsaSysTaxTypeEnum value : TctsaSysTaxTypeEnum.values()){
            if(value.getTaxType() == taxType){
                return value.getTaxTypeName();
            }
        }
        return "";
    }


    /**
     * Uses the same first-match scan as getTaxNameByType but returns the color. For example, 10
     * gives "#40A9FF", the same string as 1, and an unmatched id gives an empty string.
     */
    public static String getColorByType(long taxType){
        for(TctsaSysTaxTypeEnum value : TctsaSysTaxTypeEnum.values()){
            if(value.getTaxType() == taxType){
                return value.getColor();
            }
        }
        return "";
    }

    public long getTaxType() {
        return taxType;
    }

    public String getColor() {
        return color;
    }

    /**
     * The name is produced by the bridge's loadKDString on every call rather than being stored in
     * this enum.
     */
    public String getTaxTypeName(){
        return bridge.loadKDString();
    }
    /**
     * Builds a new list with one entry per constant, in declaration order. Any id shared by two
     * constants appears twice rather than being merged.
     */
    public static List<Long> getTypeIdList(){
       return Arrays.asList(TctsaSysTaxTypeEnum.values()).stream().map(s->s.getTaxType()).collect(Collectors.toList());
    }

    /**
     * Reverse lookup by name, which compares taxName with each bridge's description through
     * equals. The match is exact and case-sensitive, and the first matching constant's id is
     * returned. Unlike the string lookups, a miss returns null, which throws NullPointerException
     * if unboxed into a primitive long.
     */
    public static Long getTaxTypeId(String taxName){
        for (TctsaSysTaxTypeEnum value : TctsaSysTaxTypeEnum.values()) {
            if(value.bridge.getDescription().equals(taxName)){
                return value.taxType;
            }
        }
        return null;
    }
}
