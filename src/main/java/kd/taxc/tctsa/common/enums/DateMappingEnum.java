/*
 * Four deviation type codes, "1" to "4", for month, season, half year and year.
 */
package kd.taxc.tctsa.common.enums;

public enum DateMappingEnum {

    TIME_DEVIATION_MONTH("1"),

    TIME_DEVIATION_SEASON("2"),

    TIME_DEVIATION_HALF_YEAR("3"),

    TIME_DEVIATION_YEAR("4");

    private final String deviatedType;

    public String getDeviatedType() {
        return deviatedType;
    }

    DateMappingEnum(String deviatedType){
        this.deviatedType = deviatedType;
    }

}
