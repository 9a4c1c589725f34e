/*
 * Holds one declaration period row with its status and two date bounds. Only the status can change
 * after construction, through setTstatus; the period string and both dates stay final.
 */
package kd.taxc.tctsa.common.entity;

import java.util.Date;

public class EnterpriseCard {

    //申报期
    private final String fillperiod;

    //申报状态
    private String tstatus;

    //申报期开始
    private final Date rangeSq;

    /**
     * Final like rangeSq, and returned by reference, so a caller that mutates the Date changes the
     * card.
     */
    private final Date rangeSz;

    public EnterpriseCard(String fillperiod, String tstatus, Date rangeSq, Date rangeSz) {
        this.fillperiod = fillperiod;
        this.tstatus = tstatus;
        this.rangeSq = rangeSq;
        this.rangeSz = rangeSz;
    }

    public String getFillperiod() {
        return fillperiod;
    }

    public String getTstatus() {
        return tstatus;
    }

    public void setTstatus(String tstatus) {
        this.tstatus = tstatus;
    }

    public Date getRangeSq() {
        return rangeSq;
    }

    public Date getRangeSz() {
        return rangeSz;
    }
}
