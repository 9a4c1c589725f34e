/*
 * Immutable carrier: the constructor sets all ten values once, and the getters only read them
 * back. Nothing here checks, defaults or converts a value, so any boxed or string field may be
 * null.
 */
package kd.taxc.tctsa.common.entity;

import java.util.Date;

/**
 * One fixed filling as the statistics table's write-back service takes it. Field names follow
 * TjsjbFieldConstant.
 */
public class TsjsbTaxReportWriteBackBean {

    /**
     * Start of the tax period, the field FilterItemEnumTest sets as its row's from-date.
     */
    private final Date skssqq;

    /**
     * End of the tax period, the matching to-date.
     */
    private final Date skssqz;

    private final String taxationsys;

    private final Long org;

    /**
     * Held as a string here, while the statistics rows in TctsaExample store taxtype as a long.
     */
    private final String taxtype;

    //固定填报id
    private final Long sourceid;

    private final String billstatus;

    //"1" 为固定填报
    private final String businesssource;

    private final String declarestatus;

    private final Long sbbid;

    /**
     * Several parameters share a type: the two dates, five of the strings, and the three Longs.
     * Swapped arguments therefore compile without complaint, so pass them in the order of the
     * fields.
     */
    public TsjsbTaxReportWriteBackBean(Date skssqq, Date skssqz, String taxationsys, Long org, String taxtype,
            Long sourceid, String billstatus, String businesssource, String declarestatus, Long sbbid) {
        this.skssqq = skssqq;
        this.skssqz = skssqz;
        this.taxationsys = taxationsys;
        this.org = org;
        this.taxtype = taxtype;
        this.sourceid = sourceid;
        this.billstatus = billstatus;
        this.businesssource = businesssource;
        this.declarestatus = declarestatus;
        this.sbbid = sbbid;
    }

    public Date getSkssqq() {
        return skssqq;
    }

    public Date getSkssqz() {
        return skssqz;
    }

    public String getTaxationsys() {
        return taxationsys;
    }

    public Long getOrg() {
        return org;
    }

    public String getTaxtype() {
        return taxtype;
    }

    public Long getSourceid() {
        return sourceid;
    }

    public String getBillstatus() {
        return billstatus;
    }

    public String getBusinesssource() {
        return businesssource;
    }

    public String getDeclarestatus() {
        return declarestatus;
    }

    public Long getSbbid() {
        return sbbid;
    }
}
