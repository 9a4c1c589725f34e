/*
 * Maps pay record tax type codes to short tax names. getTaxNameByType does the lookup, scanning in
 * declaration order and returning "" for an unknown or null code.
 */
package kd.taxc.tctsa.common.enums;

public enum PayRecordTaxTypeEnum {
    ZZS("1", "zzs"),

    CSWHJSS("6", "cswhjss"),

    JYFFJ("19", "jyffj"),

    DFJYFJ("20", "dfjyfj"),

    GHJF("1457212597437747200", "ghjf"),//工会经费 

    GHCBJ("1549371200977776640", "ghcbj"),

    /**
     * GHCBJ1 and LJCLF have different codes but the same name "ljclf", so a reverse lookup from
     * name to code would be ambiguous.
     */
    GHCBJ1("1494908195674754048", "ljclf"),//垃圾处理费

    LJCLF("1457213271932163072", "ljclf"),//垃圾处理费

    SLJSJJ("1494907685638999040", "sljsjj"),

    WHSYJSF("1457213499691257856", "whsyjsf"),//文化事业建设费

    ;

    private final String taxType;

    private final String taxTypeName;

    PayRecordTaxTypeEnum(String taxType, String taxTypeName){
        this.taxType = taxType;
        this.taxTypeName = taxTypeName;
    }

    /**
     * Compares with equals, so a code must match exactly. For example, "6" gives "cswhjss", while
     * " 6" gives "".
     */
    public static String getTaxNameByType(String taxType){
        for (PayRecordTaxTypeEnum value: PayRecordTaxTypeEnum.values()){
            if(value.getTaxType().equals(taxType)){
                return value.getTaxTypeName();
            }
        }
        return "";
    }

    public String getTaxType() {
        return taxType;
    }

    public String getTaxTypeName() {
        return taxTypeName;
    }
}
