/*
 * Maps each declaration report type to the pages used to draft, query, edit and show it, and to
 * the draft type key that finds its draft. Callers resolve a constant from either the draft type
 * or the declare type and then read its page names. A key that matches no constant resolves to
 * DEFAULT.
 */
package kd.taxc.tctsa.common.enums;

public enum TemplateEnum {
    ZZSYBNSR("draft_zzsybnsr","tcvat_draft_page", "tcvat_query_ybnsr","zzsybnsr","tcvat_declare_home","tcvat_declare_show"),
    ZZSYBNSR_ZJG("","", "tcvat_query_ybnsr","zzsybnsr_zjg","tcvat_declare_home","tcvat_declare_show"),
    ZZSYBNSR_FZJG("","", "tcvat_query_ybnsr","zzsybnsr_fzjg","tcvat_declare_home","tcvat_declare_show"),
    ZZSYBNSR_YBHZ("draft_zzsybnsr_ybhz","tcvat_draft_page", "tcvat_query_ybnsr","zzsybnsr_ybhz","tcvat_declare_home","tcvat_declare_show"),
    ZZSXGMNSR("draft_zzsxgmnsr","tcvat_draft_page", "tcvat_query_ybnsr","zzsxgmnsr","tcvat_declare_home","tcvat_declare_show"),

    QYSDSJB("draft_qysdsjb","tccit_seasonal_declare", "tccit_seasonal_dg_bill","qysdsjb","tccit_seasonal_declare2","tccit_declare_show"),
    QYSDSNB("draft_qysdsnb","tccit_mainpage", "tccit_year_dg_bill","qysdsnb","tccit_newmainpage","bdtaxr_declare_show"),
    QYSDSNB_FZJG("qysdsnb_fzjg","tccit_mainpage", "tccit_year_dg_bill","qysdsnb_fzjg","tccit_newmainpage","bdtaxr_declare_show"),

    YHS("draft_yhs","tcsd_draft_page", "tcsd_declare_draft","yhs","tcsd_declare_sbbbz","tcsd_declare_show"),
    XFS("draft_xfs","tcct_draft_edit", "tcct_draft_query","xfs","tcct_declare_new","tcct_declare_show"),
    XFSJYPF("draft_xfsjypf","tcct_draft_edit", "tcct_draft_query","xfsjypf","tcct_declare_new","tcct_declare_show"),
    FJSF("","","fjsf","tcvat_declare_edit","bdtaxr_declare_show"),

    TCEPT("","","tcept","totf_tcret_delare_home","bdtaxr_declare_show"),

    TCRT("","","tcrt","totf_tcrt_declare_home","bdtaxr_declare_show"),

    TCVVT("","","tcvvt","totf_tcvvt_declare_home","bdtaxr_declare_show"),

    YYS("","","yys","totf_yys_declare_home","bdtaxr_declare_show"),

    CCXWS("","","ccxws","tcret_pbt_declare_home","tcret_declare_show"),

    TCWAT_DECLARE_A("","","szys_a","tcwat_declare_home","tcwat_declare_show"),

    DEFAULT("","","","tctb_declare_edit","bdtaxr_declare_show"),
    ;
    private final String draftType;

    private final String draftPage;

    /**
     * This field is not final because only the six-argument constructor assigns it. Constants
     * built with five arguments leave it null.
     */
    private String draftQueryPage;

    private final String declareType;

    private final String declarePage;

    private final String declareShowPage;

    /**
     * Five-argument form used for FJSF through DEFAULT. It leaves draftQueryPage null, so
     * getDraftQueryPage returns null for those constants.
     */
    TemplateEnum(String draftType, String draftPage, String declareType, String declarePage, String declareShowPage) {
        this.draftType = draftType;
        this.draftPage = draftPage;
        this.declareType = declareType;
        this.declarePage = declarePage;
        this.declareShowPage = declareShowPage;
    }

    TemplateEnum(String draftType, String draftPage,String draftQueryPage, String declareType, String declarePage, String declareShowPage) {
        this.draftType = draftType;
        this.draftPage = draftPage;
        this.draftQueryPage = draftQueryPage;
        this.declareType = declareType;
        this.declarePage = declarePage;
        this.declareShowPage = declareShowPage;
    }

    public String getDraftType() {
        return draftType;
    }

    public String getDraftPage() {
        return draftPage;
    }

    public String getDraftQueryPage() {
        return draftQueryPage;
    }

    public String getDeclareType() {
        return declareType;
    }

    public String getDeclarePage() {
        return declarePage;
    }

    public String getDeclareShowPage() {
        return declareShowPage;
    }

    /**
     * Calls equals on draftType itself, so a null argument throws NullPointerException. An empty
     * string does not reach DEFAULT: it first matches ZZSYBNSR_ZJG, the earliest constant whose
     * draft type is empty. For example, draft_yhs gives YHS and an unlisted key gives DEFAULT.
     */
    public static TemplateEnum getEnumByDraftType(String draftType) {
        for (TemplateEnum value : TemplateEnum.values()) {
            if (draftType.equals(value.getDraftType())) {
                return value;
            }
        }
        return TemplateEnum.DEFAULT;
    }

    /**
     * Runs the same scan over declare types, which are all distinct, so each key maps to one
     * constant, and a null argument again throws. For example, szys_a gives TCWAT_DECLARE_A with
     * declare page tcwat_declare_home. An empty string matches DEFAULT itself, and tvpt falls back
     * to DEFAULT and tctb_declare_edit.
     */
    public static TemplateEnum getEnumByDeclareType(String declareType) {
        for (TemplateEnum value : TemplateEnum.values()) {
            if (declareType.equals(value.getDeclareType())) {
                return value;
            }
        }
        return TemplateEnum.DEFAULT;
    }
}
