/*
 * Tests PermissionUtils, which lists the orgs on which the signed-in user, or a given user, holds
 * a permission item for an app and entity. setUp signs user 7 in at org 12, saves app tctsa with
 * id 901 and saves entity tctb_other under app 902, so that an unknown app number can fall back to
 * the entity's app. grant saves one grant row.
 */
package kd.taxc.tctsa.common.util;

import static java.util.Arrays.asList;
import static kd.taxc.tctsa.common.TestHost.*;
import static org.junit.Assert.*;

import kd.bos.form.IFormView;
import kd.bos.mvc.list.ListView;
import org.junit.Before;
import org.junit.Test;

public class PermissionUtilsTest {

    /**
     * The entity and permission item used by the calls that name neither, and by getDefaultOrgId.
     */
    private static final String TJSJB = "tctb_tjsjb", PERM = "47150e89000000ac";

    @Before
    public void setUp() {
        clear("perm_grant", "bos_app", "bos_entity", "bos_org", "tctb_tax_main");
        signIn(7L, 12L);
        save("bos_app", "id", 901L, "number", "tctsa");
        save("bos_entity", "number", "tctb_other", "appid", "902");
    }

    private static void grant(long user, String app, String entity, String perm, Long org) {
        save("perm_grant", "user", user, "app", app, "entity", entity, "perm", perm, "org", org);
    }

    @Test
    public void permittedOrgsOfCurrentOrGivenUser() {
        grant(7L, "901", "bill", "p1", 11L);
        grant(7L, "901", "bill", "p1", 12L);
        grant(8L, "901", "bill", "p1", 13L);
        grant(7L, "901", "bill", "p2", 14L);
        grant(7L, "901", TJSJB, "p1", 15L);
        grant(7L, "901", "bill", PERM, 16L);
        // Only grants matching the user, app, entity and item count: 13 belongs to user 8, 14 has
        // item p2, 15 another entity and 16 another item.
        assertEquals(asList(11L, 12L), PermissionUtils.getAllPermOrgs("tctsa", "bill", "p1").getHasPermOrgs());
        assertEquals(asList(13L), PermissionUtils.getAllPermOrgsByUserId("tctsa", "bill", "p1", 8L).getHasPermOrgs());
        // A null user id means the signed-in user.
        assertEquals(asList(11L, 12L), PermissionUtils.getAllPermOrgsByUserId("tctsa", "bill", "p1", null).getHasPermOrgs());
        IFormView view = new IFormView("bill", "tctsa");
        // A view supplies its form as the entity and its app number as the app.
        assertEquals(asList(11L, 12L), PermissionUtils.getAllPermOrgs(view, "p1").getHasPermOrgs());
        assertEquals(asList(15L), PermissionUtils.getAllPermOrgs(view, TJSJB, "p1").getHasPermOrgs());
        // With no item given, PERM is checked on the view's own entity, bill, so 16 is found; the
        // overload above took TJSJB as its entity.
        assertEquals(asList(16L), PermissionUtils.getAllPermOrgs(view).getHasPermOrgs());
        // True when any org holds the item: p2 is granted on 14, while p3 has no grant.
        assertTrue(PermissionUtils.hasSpecificPerm(view, "p2"));
        assertFalse(PermissionUtils.hasSpecificPerm(view, "p3"));
    }

    @Test
    public void unknownAppFallsBackToEntityApp() {
        grant(7L, "902", "tctb_other", "p1", 21L);
        grant(9L, "902", "tctb_other", "p1", 22L);
        // App "nope" is not saved, so app 902 comes from entity tctb_other's appid.
        assertEquals(asList(22L), PermissionUtils.getAllPermOrgsByUserId("nope", "tctb_other", "p1", 9L).getHasPermOrgs());
        assertEquals(asList(21L), PermissionUtils.getAllPermOrgs("nope", "tctb_other", "p1").getHasPermOrgs());
        assertEquals(asList(21L), PermissionUtils.getAllPermOrgs(new IFormView("tctb_other", "nope"), "p1").getHasPermOrgs());
        // The entity argument, not the view's form "x", decides the fallback app.
        assertEquals(asList(21L), PermissionUtils.getAllPermOrgs(new IFormView("x", "nope"), "tctb_other", "p1").getHasPermOrgs());
        assertTrue(PermissionUtils.hasSpecificPerm(new IFormView("tctb_other", "nope"), "p1"));
    }

    @Test
    public void listViewIsCheckedOnItsBill() {
        grant(7L, "901", "bill", "p1", 11L);
        grant(7L, "901", "bill_list", "p1", 12L);
        ListView list = new ListView("bill_list", "tctsa", "bill");
        // For this list view the grants on its third constructor argument, bill, count rather than
        // those on bill_list: 11, not 12.
        assertEquals(asList(11L), PermissionUtils.getAllPermOrgs(list, "p1").getHasPermOrgs());
        assertTrue(PermissionUtils.hasSpecificPerm(list, "p1"));
        assertFalse(PermissionUtils.hasSpecificPerm(new ListView("bill", "tctsa", "bill_list"), "p2"));
    }

    @Test
    public void defaultOrgIdIsRequestOrgOrFirstPermittedTaxpayer() {
        // With no grants the result is 0, not null.
        assertEquals(Long.valueOf(0L), PermissionUtils.getDefaultOrgId());
        for (long org : new long[]{11L, 12L, 13L, 14L}) {
            grant(7L, "901", TJSJB, PERM, org);
        }
        save("tctb_tax_main", "orgid", 11L, "taxorg", record("t", "istaxpayer", "0", "status", "1"));
        save("tctb_tax_main", "orgid", 13L, "taxorg", record("t", "istaxpayer", "1", "status", "1"));
        save("tctb_tax_main", "orgid", 12L, "taxorg", record("t", "istaxpayer", "1", "status", "1"));
        save("tctb_tax_main", "orgid", 15L, "taxorg", record("t", "istaxpayer", "1", "status", "1"));
        // Org 12 of the request is granted and is a taxpayer, so it is returned as is.
        assertEquals(Long.valueOf(12L), PermissionUtils.getDefaultOrgId());
        signIn(7L, 11L);
        // Org 11 is granted but not a taxpayer, so 13 is returned rather than 12, although 12 has
        // the smaller id and was granted first; 13's tax main row was saved before 12's.
        assertEquals(Long.valueOf(13L), PermissionUtils.getDefaultOrgId());
        signIn(7L, 15L);
        // Org 15 is a taxpayer but has no grant, so the same fallback to 13 applies.
        assertEquals(Long.valueOf(13L), PermissionUtils.getDefaultOrgId());
    }
}
