/*
 * Lists application ids together with a localized display name, a license type code and a category
 * code. getEnumInstanceByAppid finds an entry by app id, ignoring case. getName resolves the
 * display text through the entry's MultiLangEnumBridge on every call instead of caching it.
 */
package kd.taxc.tctsa.common.enums;

import kd.bos.dataentity.resource.ResManager;
import kd.taxc.tctsa.common.entity.MultiLangEnumBridge;

public enum  LicenseTaxEnum {

    TCVAT( "tcvat",new MultiLangEnumBridge(ResManager.loadKDString("增值税", "LicenseTaxEnum_0", "taxc-tctb-common",new Object[0])
            ,"LicenseTaxEnum_8", "taxc-tctb-common"), "34","zzs"),
    FJSF( "fjsf",new MultiLangEnumBridge(ResManager.loadKDString("附加税", "LicenseTaxEnum_1", "taxc-tctb-common",new Object[0])
            ,"LicenseTaxEnum_9", "taxc-tctb-common"), "34","fjsf"),
    TCCIT("tccit",new MultiLangEnumBridge(ResManager.loadKDString("所得税", "LicenseTaxEnum_2", "taxc-tctb-common",new Object[0])
            ,"LicenseTaxEnum_10", "taxc-tctb-common"), "34","qysds"),
    TCCT( "tcct", new MultiLangEnumBridge(ResManager.loadKDString("消费税", "LicenseTaxEnum_3", "taxc-tctb-common",new Object[0])
            ,"LicenseTaxEnum_11", "taxc-tctb-common"), "35","xfs"),
    TCSD( "tcsd", new MultiLangEnumBridge(ResManager.loadKDString("印花税", "LicenseTaxEnum_4", "taxc-tctb-common",new Object[0])
            ,"LicenseTaxEnum_12", "taxc-tctb-common"), "35","yhs"),
    TCRET("tcret",new MultiLangEnumBridge(ResManager.loadKDString("房产税", "LicenseTaxEnum_5", "taxc-tctb-common",new Object[0])
            ,"LicenseTaxEnum_13", "taxc-tctb-common"), "35","fcscztdsys"),
    /**
     * TCTRC and TCVVT carry a null category code, so callers of getCategoryCode must allow for
     * null.
     */
    TCTRC( "tctrc", new MultiLangEnumBridge(ResManager.loadKDString("税务风险管控", "LicenseTaxEnum_6", "taxc-tctb-common",new Object[0])
            ,"LicenseTaxEnum_14", "taxc-tctb-common"), "37",null),
    TCVVT( "tcvvt", new MultiLangEnumBridge(ResManager.loadKDString("集团报送", "LicenseTaxEnum_7", "taxc-tctb-common",new Object[0])
            ,"LicenseTaxEnum_7", "taxc-tctb-common"), "35",null),

   ;

    private final String appid;

    //名称
    private String name;

    //授权文件类型
    private final String licenseType;

    //业务领域代码
    private final String categoryCode;

    /**
     * The bridge field below has a null initializer. Java runs field initializers before the
     * constructor body, so the bridge assigned here is the one that remains.
     */
    LicenseTaxEnum( String appid,MultiLangEnumBridge bridge,String licenseType,String categoryCode){
        this.appid = appid;
        this.licenseType = licenseType;
        this.categoryCode = categoryCode;
        this.bridge = bridge;
    }

    private MultiLangEnumBridge bridge =null;

    /**
     * Returns null when no app id matches. A null appid matches nothing, because
     * equalsIgnoreCase(null) is false.
     */
    public static LicenseTaxEnum getEnumInstanceByAppid(String appid){
        for (LicenseTaxEnum taxEnum : LicenseTaxEnum.values()) {
            if(taxEnum.getAppid().equalsIgnoreCase(appid)){
                return taxEnum;
            }
        }
        return null;
    }

    public String getAppid() {
        return appid;
    }

    /**
     * Text comes from the bridge's loadKDString each time, not from the name field.
     */
    public String getName() {
       return bridge.loadKDString();
    }

    public String getLicenseType() {
        return licenseType;
    }

    public String getCategoryCode() {
        return categoryCode;
    }
}
