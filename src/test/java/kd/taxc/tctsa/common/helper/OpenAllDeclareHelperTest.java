/*
 * Checks how OpenAllDeclareHelper turns a stored tctb_tjsjb row into a form to open. The row is
 * found by sbbid and its type becomes the form id. The custom parameters carry either the row id
 * as a Long or the declaration number. Which one is chosen depends on the taxation system, the tax
 * type, the type and metadataid pair, and whether a number was given. Rows whose businesssource is
 * 1 open nothing.
 */
package kd.taxc.tctsa.common.helper;

import static kd.taxc.tctsa.common.TestHost.*;
import static org.junit.Assert.*;

import java.util.Collections;
import java.util.Map;

import kd.bos.form.FormShowParameter;
import kd.bos.form.IFormView;
import kd.taxc.bdtaxr.common.constant.BaseTaxCategory;
import org.junit.Before;
import org.junit.Test;

public class OpenAllDeclareHelperTest {
    private IFormView view;

    @Before
    public void setUp() {
        clear("tctb_tjsjb");
        signIn(1L, 10L);
        view = new IFormView("tctsa_tjsjb", "tctsa");
    }

    private void row(long sbbid, long sys, long taxtype, String type, String source, String metadataid) {
        save("tctb_tjsjb", "sbbid", sbbid, "taxationsys", record("bd_taxationsys", "id", sys),
                "taxtype", record("bd_taxtype", "id", taxtype), "type", type, "businesssource", source,
                "metadataid", metadataid);
    }

    /**
     * Asserts exactly one form was shown and removes it, so each later call is checked only
     * against what it showed itself.
     */
    private Map<String, Object> opened(String formId) {
        assertEquals(1, view.getShownForms().size());
        FormShowParameter p = view.getShownForms().remove(0);
        assertEquals(formId, p.getFormId());
        return p.getCustomParams();
    }

    /**
     * System 1 with tax type 3 opens by id, parsed from the string 501 to 501L; openDeclare puts
     * the number in and merges the extra map's entries.
     */
    @Test
    public void opensTheDeclarationOfARow() {
        row(501L, 1L, 3L, "qysdsjb", "0", "m");
        OpenAllDeclareHelper.openTjsjb(view, "501", "SB-501");
        assertEquals(Collections.singletonMap("id", 501L), opened("qysdsjb"));
        OpenAllDeclareHelper.openDeclare(view, "zzsybnsr", null, "SB-9", Collections.singletonMap("k", "v"));
        Map<String, Object> params = opened("zzsybnsr");
        assertEquals("SB-9", params.get("number"));
        assertEquals("v", params.get("k"));
    }

    /**
     * Tax type 7 on system 1 opens only by number; with an empty number no form opens and an error
     * notification is shown instead.
     */
    @Test
    public void propertyTaxesOpenOnlyByNumber() {
        row(502L, 1L, 7L, "ccxws", "0", "m");
        OpenAllDeclareHelper.openTjsjb(view, "502", "SB-502");
        assertEquals(Collections.singletonMap("number", "SB-502"), opened("ccxws"));
        OpenAllDeclareHelper.openTjsjb(view, "502", "");
        assertTrue(view.getShownForms().isEmpty());
        assertEquals(Collections.singletonList("暂时不支持此超链接跳转。"), view.getErrorNotifications());
    }

    /**
     * GHJF rows use the number when there is one and fall back to the id when it is null.
     */
    @Test
    public void otherFeesPreferNumberElseId() {
        row(503L, 1L, BaseTaxCategory.GHJF, "qtsf_tysbb", "0", "m");
        OpenAllDeclareHelper.openTjsjb(view, "503", "SB-503");
        assertEquals(Collections.singletonMap("number", "SB-503"), opened("qtsf_tysbb"));
        OpenAllDeclareHelper.openTjsjb(view, "503", null);
        assertEquals(Collections.singletonMap("id", 503L), opened("qtsf_tysbb"));
    }

    /**
     * System 2 opens by id even for tax type 7, and so do the exact pairs dkdj with
     * tcnfep_dkdj_decl_main_new and kjqysds with tcnfep_kj_decl_main_new; dkdj with the kj
     * metadata is not one of them and opens by number.
     */
    @Test
    public void otherSystemsAndExcludedPairsOpenById() {
        row(504L, 2L, 7L, "ccxws", "0", "m");
        row(505L, 1L, 7L, "dkdj", "0", "tcnfep_dkdj_decl_main_new");
        row(506L, 1L, 7L, "kjqysds", "0", "tcnfep_kj_decl_main_new");
        row(507L, 1L, 7L, "dkdj", "0", "tcnfep_kj_decl_main_new");
        OpenAllDeclareHelper.openTjsjb(view, "504", "SB");
        assertEquals(Collections.singletonMap("id", 504L), opened("ccxws"));
        OpenAllDeclareHelper.openTjsjb(view, "505", "SB");
        assertEquals(Collections.singletonMap("id", 505L), opened("dkdj"));
        OpenAllDeclareHelper.openTjsjb(view, "506", "SB");
        assertEquals(Collections.singletonMap("id", 506L), opened("kjqysds"));
        OpenAllDeclareHelper.openTjsjb(view, "507", "SB");
        assertEquals(Collections.singletonMap("number", "SB"), opened("dkdj"));
    }

    /**
     * businesssource 1 opens no form whatever the other fields are, and shows a tip rather than an
     * error.
     */
    @Test
    public void fixedFillingRowsOnlyGetATip() {
        row(508L, 1L, 3L, "qysdsjb", "1", "m");
        OpenAllDeclareHelper.openTjsjb(view, "508", "SB");
        assertTrue(view.getShownForms().isEmpty());
        assertEquals(Collections.singletonList("暂不支持固定填报事项超链接跳转。"), view.getTipNotifications());
    }
}
