/*
 * Checks that BizCommonUtil.getCommonFilterValue reads one report filter item by key: org filters
 * come back as id lists cut to the orgs the signed-in user may see, and dates come back cut to
 * midnight. setUp signs user 7 in and grants the tctb_tjsjb permission item on orgs 11 and 12
 * under app 901, numbered tctsa, so orgs 13 and 14 have no grant. query builds the
 * ReportQueryParam that each assertion reads from.
 */
package kd.taxc.tctsa.common.util;

import static java.util.Arrays.asList;
import static kd.taxc.tctsa.common.TestHost.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.report.FilterInfo;
import kd.bos.entity.report.FilterItemInfo;
import kd.bos.entity.report.ReportQueryParam;
import org.junit.Before;
import org.junit.Test;

public class BizCommonUtilTest {

    @Before
    public void setUp() {
        // Clearing first stops grants saved by other tests from widening the set of permitted
        // orgs.
        clear("perm_grant", "bos_app");
        signIn(7L, 11L);
        save("bos_app", "id", 901L, "number", "tctsa");
        for (long org : new long[]{11L, 12L}) {
            // The app id goes in as text, "901", the form in which AppInfo.getId gives it back.
            save("perm_grant", "user", 7L, "app", "901", "entity", "tctb_tjsjb", "perm", "47150e89000000ac", "org", org);
        }
    }

    /**
     * keyValues alternate key and value and are added in order, so a repeated key yields two
     * items; an odd count throws on the last key and a non-String key fails the cast.
     */
    private static ReportQueryParam query(Object... keyValues) {
        FilterInfo filter = new FilterInfo();
        for (int i = 0; i < keyValues.length; i += 2) {
            filter.getFilterItems().add(new FilterItemInfo((String) keyValues[i], keyValues[i + 1]));
        }
        return new ReportQueryParam(filter);
    }

    @Test
    public void readsOrgsDatesAndSourceType() {
        DynamicObjectCollection orgs = new DynamicObjectCollection();
        for (long id : new long[]{12L, 11L, 12L}) {
            orgs.add(record("bos_org", "id", id));
        }
        // GregorianCalendar months are zero-based, so 2 is March; the 12:30 time must not survive.
        Date noon = new GregorianCalendar(2024, 2, 5, 12, 30).getTime();
        // The first orgs item is null and the second holds records 12, 11, 12, so the expected
        // [11, 12] shows the null item skipped and the repeated 12 dropped.
        ReportQueryParam param = query("orgs", null, "sourcetype", "2", "orgs", orgs, "startdate", noon,
                "enddate", new GregorianCalendar(2024, 3, 9, 23, 59).getTime(), "zz", "v");
        // The result is copied before sorting so the test does not fix the order the util returns.
        List<Long> ids = new ArrayList<>((List<Long>) BizCommonUtil.getCommonFilterValue(param, "orgs"));
        Collections.sort(ids);
        assertEquals(asList(11L, 12L), ids);
        // Both bounds lose their time of day, so even 23:59 on 9 April reads back as 00:00.
        assertEquals(new GregorianCalendar(2024, 2, 5).getTime(), BizCommonUtil.getCommonFilterValue(param, "startdate"));
        assertEquals(new GregorianCalendar(2024, 3, 9).getTime(), BizCommonUtil.getCommonFilterValue(param, "enddate"));
        assertEquals("2", BizCommonUtil.getCommonFilterValue(param, "sourcetype"));
        // "zz" is present with the value "v" yet still reads null, the same as the absent zt_type.
        assertNull(BizCommonUtil.getCommonFilterValue(param, "zz"));
        assertNull(BizCommonUtil.getCommonFilterValue(param, "zt_type"));
    }

    @Test
    public void singleOrgAndPlainListKeptToPermittedOrgs() {
        // A lone org record becomes a one-item list, and org 13 stays although it has no grant.
        assertEquals(asList(13L), BizCommonUtil.getCommonFilterValue(query("orgs", record("bos_org", "id", 13L)), "orgs"));
        // From a plain list, 13 (no grant), the null and the second 12 are dropped, and input
        // order is kept: [12, 11].
        assertEquals(asList(12L, 11L), BizCommonUtil.getCommonFilterValue(
                query("orgs", asList(12L, 13L, null, 11L, 12L)), "orgs"));
        // When no org is granted the result is an empty list, not null, and an empty input also
        // gives an empty list.
        assertEquals(asList(), BizCommonUtil.getCommonFilterValue(query("orgs", asList(13L, 14L)), "orgs"));
        assertEquals(asList(), BizCommonUtil.getCommonFilterValue(query("orgs", asList()), "orgs"));
    }
}
