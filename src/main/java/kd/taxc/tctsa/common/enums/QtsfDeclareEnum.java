/*
 * Has no constants and only holds a static check that looks the tax type id up in
 * TjsjbFetchEnum.WriteBack_OTHER, so that list alone decides the answer.
 */
package kd.taxc.tctsa.common.enums;

/**
 * 其他税费：这些税种的申报表按通用申报表打开
 */
public enum QtsfDeclareEnum {
    ;

    /**
     * True when the tax type is one of the other taxes and fees that TjsjbFetchEnum.WriteBack_OTHER
     * lists.
     */
    public static boolean getccsIdBytaxTypeId(Long taxTypeId) {
        return TjsjbFetchEnum.WriteBack_OTHER.getTaxtypeidList().contains(taxTypeId);
    }
}
