/*
 * Has no constants and only holds a static check that looks the tax type id up in
 * TjsjbFetchEnum.WriteBack_CCXWS, so that list alone decides the answer.
 */
package kd.taxc.tctsa.common.enums;

/**
 * 财产行为税：这些税种的申报表按财产行为税申报表打开
 */
public enum CcxwsDeclareEnum {
    ;

    /**
     * True when the tax type is one of the property-and-behaviour taxes that
     * TjsjbFetchEnum.WriteBack_CCXWS lists.
     */
    public static boolean getccsIdBytaxTypeId(Long taxTypeId) {
        return TjsjbFetchEnum.WriteBack_CCXWS.getTaxtypeidList().contains(taxTypeId);
    }
}
