/*
 * Exercises OrgCheckServiceHelper's two checks on an org id given as a string. isTaxPayerAuth
 * forwards to the OrgCheckService registered in setUp. checkOrgAndEnable reads perm_grant rows for
 * the signed-in user 7. The grants saved here carry the tctsa app id from setUp, PERM, and the
 * view's form or a list's bill form as entity.
 */
package kd.taxc.tctsa.common.helper;

import static kd.taxc.tctsa.common.TestHost.*;
import static org.junit.Assert.*;

import java.util.*;

import kd.bos.form.IFormView;
import kd.bos.mvc.list.ListView;
import kd.bos.servicehelper.DispatchServiceHelper;
import org.junit.Before;
import org.junit.Test;

public class OrgCheckServiceHelperTest {
    private static final String PERM = "47150e89000000ac";
    private final IFormView view = new IFormView("tctsa_tjsjb", "tctsa");

    /**
     * Registered as OrgCheckService; it logs each call as org/entity/flag and answers code TRUE
     * only for org 10, which the helper reads as authorised.
     */
    public static class OrgCheck {
        static final List<String> CALLS = new ArrayList<>();

        public Map<String, String> isTaxPayerAuth(String orgId, String entityName, boolean needErrorMsg) {
            CALLS.add(orgId + "/" + entityName + "/" + needErrorMsg);
            Map<String, String> map = new HashMap<>();
            map.put("code", "10".equals(orgId) ? "TRUE" : "false");
            map.put("failInfo", "no auth " + orgId);
            return map;
        }
    }

    @Before
    public void setUp() {
        clear("perm_grant", "bos_app", "bos_org");
        signIn(7L, 10L);
        OrgCheck.CALLS.clear();
        DispatchServiceHelper.register("OrgCheckService", new OrgCheck());
        save("bos_app", "number", "tctsa", "id", "1001");
    }

    @Test
    public void taxPayerAuthCallsTheServiceAndShowsItsMessage() {
        assertTrue(OrgCheckServiceHelper.isTaxPayerAuth(view, "10", true));
        assertEquals(Collections.singletonList("10/tctsa_tjsjb/true"), OrgCheck.CALLS);
        assertEquals(Collections.singletonList("no auth 10"), view.getErrorNotifications());
        assertTrue(OrgCheckServiceHelper.isTaxPayerAuth(view, "10", false));
        assertFalse(OrgCheckServiceHelper.isTaxPayerAuth(view, "20", true));
        assertEquals(1, view.getErrorNotifications().size());
        // For a list view the entity sent to the service is the list's bill form, not the list's
        // own form id.
        ListView list = new ListView("tctsa_list", "tctsa", "tctsa_fixed_filling_query");
        OrgCheckServiceHelper.isTaxPayerAuth(list, "20", false);
        assertEquals("20/tctsa_fixed_filling_query/false", OrgCheck.CALLS.get(3));
    }

    /**
     * checkOrgAndEnable returns true for an org outside the user's grants, and shows its message
     * only when the flag is true. Org 20's grant belongs to user 8, so for user 7 it is outside.
     */
    @Test
    public void checkOrgAndEnableFlagsOrgsOutsideTheUsersGrants() {
        save("perm_grant", "user", 7L, "app", "1001", "entity", "tctsa_tjsjb", "perm", PERM, "org", 10L);
        save("perm_grant", "user", 8L, "app", "1001", "entity", "tctsa_tjsjb", "perm", PERM, "org", 20L);
        assertFalse(OrgCheckServiceHelper.checkOrgAndEnable(view, "10", true));
        assertTrue(view.getErrorNotifications().isEmpty());
        assertTrue(OrgCheckServiceHelper.checkOrgAndEnable(view, "20", false));
        assertTrue(view.getErrorNotifications().isEmpty());
        assertTrue(OrgCheckServiceHelper.checkOrgAndEnable(view, "20", true));
        assertEquals(Collections.singletonList("请确认当前组织是可用且有权限的税务组织，如需操作，请联系管理员进行用户授权。"),
                view.getErrorNotifications());
    }

    /**
     * An allorg grant on the bill form covers every stored bos_org, so 30 passes and 31, not
     * stored, is refused; the plain view's entity has no grant, so even 30 is refused there.
     */
    @Test
    public void checkOrgAndEnableUsesBillFormOfListsAndAllOrgGrants() {
        save("bos_org", "id", 30L);
        save("perm_grant", "user", 7L, "app", "1001", "entity", "tctsa_fixed_filling_query", "perm", PERM, "allorg", true);
        ListView list = new ListView("tctsa_list", "tctsa", "tctsa_fixed_filling_query");
        assertFalse(OrgCheckServiceHelper.checkOrgAndEnable(list, "30", false));
        assertTrue(OrgCheckServiceHelper.checkOrgAndEnable(list, "31", false));
        assertTrue(OrgCheckServiceHelper.checkOrgAndEnable(view, "30", false));
    }
}
