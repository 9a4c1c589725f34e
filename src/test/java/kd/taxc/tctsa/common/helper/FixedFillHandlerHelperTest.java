/*
 * Drives FixedFillHandlerHelper against fixed-filling query records saved through TestHost, then
 * checks three things: what it writes back, which aggregate records it builds or reuses, and what
 * the view is told. Every test depends on setUp doing two jobs. It empties the query, aggregate
 * and workflow-definition entities and the captured write-back list, and it re-registers WriteBack
 * under the dispatch name the helper calls. Fillings come from filling(), so all of them share tax
 * type 7 and the q1 to z1 period. Only org, status and extra fields vary, which is what splits
 * them into aggregates.
 */
package kd.taxc.tctsa.common.helper;

import static kd.taxc.tctsa.common.TestHost.*;
import static org.junit.Assert.*;

import java.util.*;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.IFormView;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.DispatchServiceHelper;
import org.junit.Before;
import org.junit.Test;

public class FixedFillHandlerHelperTest {
    private static final String Q = "tctsa_fixed_filling_query", AGGR = "tctsa_fixed_filling_aggr";
    /**
     * Start and end of the one period every filling gets; each write-back bean must carry them,
     * and a new aggregate copies them into tskssqq and tskssqz.
     */
    private final Date q1 = new Date(1704038400000L), z1 = new Date(1711900800000L);
    private final IFormView view = new IFormView("tctsa_fixed_filling_query", "tctsa");

    /**
     * Registered in setUp as TjsjbTaxReportWriteBack so the helper's dispatched call lands here;
     * each call appends its JSON argument, so the list size counts calls and each entry is one
     * batch of beans.
     */
    public static class WriteBack {
        static final List<String> JSONS = new ArrayList<>();

        public void executorTjsjbTaxReportWriteBack(String json) {
            JSONS.add(json);
        }
    }

    @Before
    public void setUp() {
        clear(Q, AGGR, "wf_processdefinition");
        signIn(1L, 10L);
        WriteBack.JSONS.clear();
        DispatchServiceHelper.register("TjsjbTaxReportWriteBack", new WriteBack());
    }

    /**
     * Saves a query record with tax type 7, the shared period, tstatus 2 and sbbid of 55 plus the
     * org, so org 10 gets sbbid 65. The trailing arguments are field/value pairs set on the
     * returned record after saving, read two at a time; an odd count throws when the missing value
     * is read.
     */
    private DynamicObject filling(long org, String status, Object... more) {
        DynamicObject f = save(Q, "org", record("bos_org", "id", org), "taxtype", record("bd_taxtype", "id", 7L),
                "skssqq", q1, "skssqz", z1, "billstatus", status, "tstatus", "2", "sbbid", 55L + org);
        for (int i = 0; i < more.length; i += 2) {
            f.set((String) more[i], more[i + 1]);
        }
        return f;
    }

    private List<Long> ids(DynamicObject... fs) {
        return Arrays.stream(fs).map(f -> f.getLong("id")).collect(Collectors.toList());
    }

    private List<DynamicObject> aggrs() {
        return BusinessDataServiceHelper.records(AGGR);
    }

    /**
     * a is passed as a bare record holding only its id and b as the full stored record, yet both
     * give complete beans, so the helper reads the stored filling by id; both go out in one call,
     * in input order.
     */
    @Test
    public void writeBackSendsOneBeanPerStoredFilling() {
        DynamicObject a = filling(10L, "A"), b = filling(20L, "A");
        FixedFillHandlerHelper.handlerFixedFillDataStatusChange(
                new DynamicObject[]{record(Q, "id", a.getPkValue()), b}, "B");
        assertEquals(1, WriteBack.JSONS.size());
        JSONArray beans = JSON.parseArray(WriteBack.JSONS.get(0));
        assertEquals(2, beans.size());
        for (int i = 0; i < 2; i++) {
            JSONObject bean = beans.getJSONObject(i);
            long org = i == 0 ? 10L : 20L;
            assertEquals(org, bean.getLongValue("org"));
            assertEquals("7", bean.getString("taxtype"));
            assertEquals((i == 0 ? a : b).getLong("id"), bean.getLongValue("sourceid"));
            assertEquals(55L + org, bean.getLongValue("sbbid"));
            assertEquals(q1, bean.getDate("skssqq"));
            assertEquals(z1, bean.getDate("skssqz"));
            assertEquals("B/1/1/2", bean.getString("billstatus") + "/" + bean.getString("taxationsys") + "/"
                    + bean.getString("businesssource") + "/" + bean.getString("declarestatus"));
        }
        // An id with no stored filling produces no write-back call at all, not an empty batch, so
        // the count stays 1.
        FixedFillHandlerHelper.handlerFixedFillDataStatusChange(new DynamicObject[]{record(Q, "id", 1L)}, "B");
        assertEquals(1, WriteBack.JSONS.size());
    }

    @Test
    public void batchSubmitBuildsOneAggregatePerOrgAndPeriodThenReusesIt() {
        DynamicObject a = filling(10L, "A"), b = filling(10L, "A"), c = filling(20L, "A");
        FixedFillHandlerHelper.executeBatchFixedFillOperate(ids(a, b, c), "submit", view);
        assertNull(view.getShownOperationResult());
        assertEquals(2, aggrs().size());
        DynamicObject aggr = aggrs().stream().filter(x -> x.getLong("org.id") == 10L).findFirst().get();
        assertEquals("B", aggr.getString("billstatus"));
        assertEquals(q1, aggr.getDate("tskssqq"));
        assertEquals(z1, aggr.getDate("tskssqz"));
        assertTrue(aggr.getString("billno").matches("\\d{6}"));
        assertEquals(ids(a, b), aggr.resolve("entryentity.fixedfilling"));
        for (DynamicObject f : new DynamicObject[]{a, b, c}) {
            // Submit moves only the aggregate to B and leaves the fillings at A, so the test sets
            // them to B itself for the audit's status check to accept them.
            assertEquals("A", f.getString("billstatus"));
            f.set("billstatus", "B");
        }
        FixedFillHandlerHelper.executeBatchFixedFillOperate(ids(b, a), "audit", view);
        // Audit finds the aggregate built by submit, even with the ids reversed, instead of adding
        // a third; aggr, fetched before, now shows C.
        assertEquals(2, aggrs().size());
        assertEquals("C", aggr.getString("billstatus"));
    }

    /**
     * The pre-saved aggregate's bill number equals the filling's workflowno while its only entry
     * points at id 1, not at a, so finding it shows the lookup goes by workflow number.
     */
    @Test
    public void auditFindsAggregateByWorkflowNumberElseBuildsOne() {
        DynamicObject byNo = save(AGGR, "billno", "WF1", "billstatus", "B", "org", 10L);
        byNo.getDynamicObjectCollection("entryentity").addNew().set("fixedfilling", 1L);
        DynamicObject a = filling(10L, "B", "workflowno", "WF1");
        FixedFillHandlerHelper.executeBatchFixedFillOperate(ids(a), "audit", view);
        assertEquals(1, aggrs().size());
        assertEquals("C", byNo.getString("billstatus"));
        // WF2 matches no aggregate, so audit builds a new one and moves it straight to C.
        DynamicObject b = filling(10L, "B", "workflowno", "WF2");
        FixedFillHandlerHelper.executeBatchFixedFillOperate(ids(b), "audit", view);
        assertEquals(2, aggrs().size());
        assertEquals("C", aggrs().get(1).getString("billstatus"));
    }

    /**
     * One filling in the wrong status refuses the whole batch: a is A and b is B, so submit shows
     * one tip and creates no aggregate even for a.
     */
    @Test
    public void refusesWrongStatusDuplicateFlowsAndShowsFailures() {
        DynamicObject a = filling(10L, "A"), b = filling(10L, "B"), c = filling(20L, "B");
        FixedFillHandlerHelper.executeBatchFixedFillOperate(ids(a, b), "submit", view);
        assertEquals(Collections.singletonList("只有暂存状态的数据才允许提交。"), view.getTipNotifications());
        assertTrue(aggrs().isEmpty());

        save("wf_processdefinition", "entrabill", AGGR, "enable", "enable");
        save("wf_processdefinition", "entrabill", Q, "enable", "disable");
        // haveFlow(true) reads the aggregate entity's definition and haveFlow(false) the query
        // entity's; a disabled definition does not count.
        assertTrue(FixedFillHandlerHelper.haveFlow(true));
        assertFalse(FixedFillHandlerHelper.haveFlow(false));
        FixedFillHandlerHelper.executeBatchFixedFillOperate(ids(b, c), "save", view);
        assertEquals(2, aggrs().size());
        assertEquals(2, view.getShownOperationResult().getErrors().size());
        // With both definitions enabled, audit stops with one error notification and adds no
        // aggregate.
        save("wf_processdefinition", "entrabill", Q, "enable", "enable");
        FixedFillHandlerHelper.executeBatchFixedFillOperate(ids(b), "audit", view);
        assertEquals(Collections.singletonList("单个审批流和批量审批流配置重复。"), view.getErrorNotifications());
        assertEquals(2, aggrs().size());
    }

    /**
     * Each operation allows exactly one status: delete and submit need A, unsubmit and audit need
     * B, unaudit needs C. An empty string means allowed; any other status, null included, gives a
     * non-empty message.
     */
    @Test
    public void validateBillstatusNeedsTheStatusOfEachOperation() {
        String[][] cases = {{"delete", "A"}, {"submit", "A"}, {"unsubmit", "B"}, {"audit", "B"}, {"unaudit", "C"}};
        for (String[] c : cases) {
            assertEquals(c[0], "", FixedFillHandlerHelper.validateBillstatus(c[0], c[1]));
            for (String other : new String[]{"A", "B", "C", null}) {
                if (!c[1].equals(other)) {
                    assertNotEquals(c[0] + other, "", FixedFillHandlerHelper.validateBillstatus(c[0], other));
                }
            }
        }
        // save is not tied to one status; C passes.
        assertEquals("", FixedFillHandlerHelper.validateBillstatus("save", "C"));
    }
}
