/*
 * Each factory builds a new mutable HashMap each time it is called. The map goes from a stored
 * code string to a label loaded through ResManager from the "taxc-tctsa-common" resources. Callers
 * may change the map they get without touching any other caller's copy. A code that is not in the
 * map gives null on lookup.
 */
package kd.taxc.tctsa.common.util;

import com.google.common.collect.Maps;

import java.util.Map;

import kd.bos.dataentity.resource.ResManager;

public class BizEnumToMapUtils {

    /**
     * Enabled/disabled labels under the codes "1" and "0". The resource keys BizEnumToMapUtils_1
     * and _0 are shared by every enable map here, so all of them show the same wording.
     */
    public static final Map<String, String> createEnableMap() {
        Map<String, String> map = Maps.newHashMap();
        map.put( "0", ResManager.loadKDString("禁用", "BizEnumToMapUtils_0", "taxc-tctsa-common", new Object[0]) );
        map.put( "1", ResManager.loadKDString("启用", "BizEnumToMapUtils_1", "taxc-tctsa-common", new Object[0]) );
        return map;
    }

    /**
     * The same enabled/disabled labels, under the codes "3" and "6".
     */
    public static final Map<String, String> createDfjyffjEnableMap() {
        Map<String, String> map = Maps.newHashMap();
        map.put( "3", ResManager.loadKDString("启用", "BizEnumToMapUtils_1", "taxc-tctsa-common", new Object[0]) );
        map.put( "6", ResManager.loadKDString("禁用", "BizEnumToMapUtils_0", "taxc-tctsa-common", new Object[0]) );
        return map;
    }

    /**
     * The same enabled/disabled labels, under the codes "2" and "5".
     */
    public static final Map<String, String> createJyffjEnableMap() {
        Map<String, String> map = Maps.newHashMap();
        map.put( "2", ResManager.loadKDString("启用", "BizEnumToMapUtils_1", "taxc-tctsa-common", new Object[0]) );
        map.put( "5", ResManager.loadKDString("禁用", "BizEnumToMapUtils_0", "taxc-tctsa-common", new Object[0]) );
        return map;
    }

    /**
     * The same enabled/disabled labels, under the codes "1" and "4"; "1" means enabled here, just
     * as in createEnableMap.
     */
    public static final Map<String, String> createCswhEnableMap() {
        Map<String, String> map = Maps.newHashMap();
        map.put( "1", ResManager.loadKDString("启用", "BizEnumToMapUtils_1", "taxc-tctsa-common", new Object[0]) );
        map.put( "4", ResManager.loadKDString("禁用", "BizEnumToMapUtils_0", "taxc-tctsa-common", new Object[0]) );
        return map;
    }

    /**
     * Three levy type codes, "czzs", "aqhz" and "hdzs", each with its own localized label under
     * resource keys 2 to 4.
     */
    public static final Map<String, String> createLevyTypeMap() {
        Map<String, String> map = Maps.newHashMap();
        map.put( "czzs", ResManager.loadKDString("查账征收", "BizEnumToMapUtils_2", "taxc-tctsa-common", new Object[0]) );
        map.put( "aqhz", ResManager.loadKDString("按期汇总", "BizEnumToMapUtils_3", "taxc-tctsa-common", new Object[0]) );
        map.put( "hdzs", ResManager.loadKDString("核定征收", "BizEnumToMapUtils_4", "taxc-tctsa-common", new Object[0]) );
        return map;
    }

    /**
     * Three location codes, "cityarea", "nocityarea" and "otherarea", with labels under resource
     * keys 5 to 7.
     */
    public static final Map<String, String> createOrgplaceMap() {
        Map<String, String> map = Maps.newHashMap();
        map.put( "cityarea", ResManager.loadKDString("市区", "BizEnumToMapUtils_5", "taxc-tctsa-common", new Object[0]) );
        map.put( "nocityarea", ResManager.loadKDString("县城、镇", "BizEnumToMapUtils_6", "taxc-tctsa-common", new Object[0]) );
        map.put( "otherarea", ResManager.loadKDString("其他", "BizEnumToMapUtils_7", "taxc-tctsa-common", new Object[0]) );
        return map;
    }

    /**
     * Two taxpayer type codes, "ybnsr" and "xgmnsr", with labels under resource keys 8 and 9.
     */
    public static final Map<String, String> createTaxPayerTypeMap() {
        Map<String, String> map = Maps.newHashMap();
        map.put( "ybnsr", ResManager.loadKDString("一般纳税人", "BizEnumToMapUtils_8", "taxc-tctsa-common", new Object[0]) );
        map.put( "xgmnsr", ResManager.loadKDString("小规模纳税人", "BizEnumToMapUtils_9", "taxc-tctsa-common", new Object[0]) );
        return map;
    }

    /**
     * Three filing deadline codes, "acsb", "aysb" and "ajsb", with labels under resource keys 10
     * to 12.
     */
    public static final Map<String, String> createDeadlineMap() {
        Map<String, String> map = Maps.newHashMap();
        map.put( "acsb", ResManager.loadKDString("按次申报", "BizEnumToMapUtils_10", "taxc-tctsa-common", new Object[0]) );
        map.put( "aysb", ResManager.loadKDString("按月申报", "BizEnumToMapUtils_11", "taxc-tctsa-common", new Object[0]) );
        map.put( "ajsb", ResManager.loadKDString("按季申报", "BizEnumToMapUtils_12", "taxc-tctsa-common", new Object[0]) );
        return map;
    }

    /**
     * Has the same contents as createDfjyffjEnableMap: "3" is enabled and "6" is disabled.
     */
    public static Map<String, String> createCztdsyEnableMap() {
        Map<String, String> map = Maps.newHashMap();
        map.put( "3", ResManager.loadKDString("启用", "BizEnumToMapUtils_1", "taxc-tctsa-common", new Object[0]) );
        map.put( "6", ResManager.loadKDString("禁用", "BizEnumToMapUtils_0", "taxc-tctsa-common", new Object[0]) );
        return map;
    }

    /**
     * Has the same contents as createJyffjEnableMap: "2" is enabled and "5" is disabled.
     */
    public static Map<String, String> createFcsEnableMap() {
        Map<String, String> map = Maps.newHashMap();
        map.put( "2", ResManager.loadKDString("启用", "BizEnumToMapUtils_1", "taxc-tctsa-common", new Object[0]) );
        map.put( "5", ResManager.loadKDString("禁用", "BizEnumToMapUtils_0", "taxc-tctsa-common", new Object[0]) );
        return map;
    }
}
