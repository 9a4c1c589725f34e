/*
 * Two-way lookup between letter credit levels and numeric codes. The first six constants map
 * letters to digits, and the last six map the same digits back to letters.
 */
package kd.taxc.tctsa.common.enums;

public enum CreditLevelEnum {

    A("A", "1"),
    B("B", "2"),
    C("C", "3"),
    D("D", "4"),
    M("M", "5"),
    M1("—","6"),
    AA("1", "A"),
    BB("2", "B"),
    CC("3", "C"),
    DD("4", "D"),
    MM("5", "M"),
    MM1("6","—")

    ;

    private final String taxType;

    private final String taxTypeName;

    CreditLevelEnum(String taxType, String taxTypeName){
        this.taxType = taxType;
        this.taxTypeName = taxTypeName;
    }

    /**
     * Scans in declaration order and returns the partner value of the first match. For example,
     * "C" gives "3" and "3" gives "C". An unknown or null input gives "".
     */
    public static String getTaxNameByType(String taxType){
        for (CreditLevelEnum value:values()){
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
