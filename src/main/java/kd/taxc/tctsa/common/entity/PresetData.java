/*
 * Mutable holder pairing a period label and a rangeSq string with an amount and an isExist flag.
 * Only rangeSq is final; the period, amount and flag can be overwritten through setters after the
 * object is built.
 */
package kd.taxc.tctsa.common.entity;

import java.math.BigDecimal;

public class PresetData {

    private String fillperiod;

    private final String rangeSq;

    private BigDecimal amount;

    /**
     * Kept as a String rather than a boolean, so callers compare it by its text value.
     */
    private String isExist;

    public PresetData(String fillperiod, String rangeSq, BigDecimal amount, String isExist) {
        this.fillperiod = fillperiod;
        this.rangeSq = rangeSq;
        this.amount = amount;
        this.isExist = isExist;
    }

    public String getFillperiod() {
        return fillperiod;
    }

    public void setFillperiod(String fillperiod) {
        this.fillperiod = fillperiod;
    }

    public String getRangeSq() {
        return rangeSq;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getIsExist() {
        return isExist;
    }

    public void setIsExist(String isExist) {
        this.isExist = isExist;
    }
}
