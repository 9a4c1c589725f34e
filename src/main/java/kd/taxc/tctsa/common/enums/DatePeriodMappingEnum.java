/*
 * Maps a period code and a two-digit value to a display suffix. Period "1" has twelve monthly
 * entries, "2" has four quarterly entries keyed by "01", "04", "07" and "10", and "3" has two
 * half-year entries keyed by "01" and "07".
 */
package kd.taxc.tctsa.common.enums;

public enum DatePeriodMappingEnum {

    MONTH1("1", "01", "-01"),
    MONTH2("1", "02", "-02"),
    MONTH3("1", "03", "-03"),
    MONTH4("1", "04", "-04"),
    MONTH5("1", "05", "-05"),
    MONTH6("1", "06", "-06"),
    MONTH7("1", "07", "-07"),
    MONTH8("1", "08", "-08"),
    MONTH9("1", "09", "-09"),
    MONTH10("1", "10", "-10"),
    MONTH11("1", "11", "-11"),
    MONTH12("1", "12", "-12"),
    Q1("2", "01", "-Q1"),
    Q2("2", "04", "-Q2"),
    Q3("2", "07", "-Q3"),
    Q4("2", "10", "-Q4"),
    H1("3", "01", "-H1"),
    H2("3", "07", "-H2");


    private final String period;

    private final String yue;

    private final String showYue;

    DatePeriodMappingEnum(String period, String yue, String showYue){
        this.period = period;
        this.yue = yue;
        this.showYue = showYue;
    }

    /**
     * Returns the first entry, in declaration order, whose period equals the argument and whose
     * yue contains the given text. This is a substring test, not an equality test. So ("2", "04")
     * gives "-Q2", and ("3", "07") gives "-H2". A one-character "1" with period "1" gives "-01"
     * because MONTH1 comes before MONTH10. No match gives "". A null yue throws
     * NullPointerException.
     */
    public static String getShowYueByYue(String period, String yue){
        for (DatePeriodMappingEnum value:values()){
            if(value.getPeriod().equals(period) && value.getYue().contains(yue)){
                return value.getShowYue();
            }
        }
        return "";
    }

    public String getPeriod() {
        return period;
    }

    public String getYue() {
        return yue;
    }

    public String getShowYue() {
        return showYue;
    }
}
