/*
 * Maps the raw declare-status and payment-status values of a tax declaration to wizard steps. Each
 * constant ties one status column (the field id from SsbColEnum's SB_STATUS or JQ_STATUS entry) to
 * the raw keys it covers, a localized label and a step state of "finish", "error" or "process".
 * The key "submitted" appears under both SBZ and JKZ, so a lookup by key alone is ambiguous unless
 * the field id is checked too.
 */
package kd.taxc.tctsa.common.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kd.taxc.tctsa.common.entity.MultiLangEnumBridge;

/**
 * @desc 申报数据流程状态
 */
public enum WizardapEnum {

    WBZ(SsbColEnum.SB_STATUS.getRowMetaMsgInfo().getFieldId(), Collections.singletonList("undeclare"), new MultiLangEnumBridge("未编制","WizardapEnum_0","taxc-tctsa-common"), "finish"),
    WSB(SsbColEnum.SB_STATUS.getRowMetaMsgInfo().getFieldId(), Arrays.asList("editing","declarefailed"), new MultiLangEnumBridge("未申报/申报失败","WizardapEnum_1","taxc-tctsa-common"), "error"),
    SBZ(SsbColEnum.SB_STATUS.getRowMetaMsgInfo().getFieldId(), Arrays.asList("declaring","importing","submitted"), new MultiLangEnumBridge("申报中","WizardapEnum_2","taxc-tctsa-common"), "process"),
    SBCG(SsbColEnum.SB_STATUS.getRowMetaMsgInfo().getFieldId(), Collections.singletonList("declared"), new MultiLangEnumBridge("申报成功","WizardapEnum_3","taxc-tctsa-common"), "finish"),
    /**
     * The three payment constants read the JQ_STATUS column, while the four above read SB_STATUS.
     */
    WJK(SsbColEnum.JQ_STATUS.getRowMetaMsgInfo().getFieldId(), Arrays.asList("unpaid","payfailed","yypayfailed"), new MultiLangEnumBridge("未缴款/缴款失败","WizardapEnum_4","taxc-tctsa-common"), "error"),
    JKZ(SsbColEnum.JQ_STATUS.getRowMetaMsgInfo().getFieldId(), Arrays.asList("paying","yypaid","submitted","partpaid"), new MultiLangEnumBridge("缴款中","WizardapEnum_5","taxc-tctsa-common"), "process"),
    JKCG(SsbColEnum.JQ_STATUS.getRowMetaMsgInfo().getFieldId(), Arrays.asList("nopay","paid"), new MultiLangEnumBridge("缴款成功/无需缴款","WizardapEnum_6","taxc-tctsa-common"), "finish");

    private final MultiLangEnumBridge multiLangEnumBridge;
    private final String fieldId;

    private final String step;

    /**
     * Raw status values that count as this step; the lists are fixed at class load and shared by
     * every caller.
     */
    private final List<String> fieldKeys;

    public String getStep() {
        return step;
    }

    WizardapEnum(String fieldId, List<String> fieldKeys, MultiLangEnumBridge multiLangEnumBridge, String step) {
        this.fieldId = fieldId;
        this.step = step;
        this.multiLangEnumBridge = multiLangEnumBridge;
        this.fieldKeys = fieldKeys;
    }

    public String getName() {
        // The label is resolved through the bridge on each call rather than cached, so it follows
        // the current language.
        return multiLangEnumBridge.loadKDString();
    }

    public String getFieldId() {
        return fieldId;
    }

    public List<String> getFieldKeys() {
        return fieldKeys;
    }
}
