/*
 * Covers two parts of BaseDataUtil. One is how it picks a default org from the user's perm_grant
 * rows. The other is how it walks a parent/child tree, either over given rows or over an entity's
 * stored rows. setUp signs in user 7 with request org 12 and saves the tctsa app whose id the
 * grants refer to.
 */
package kd.taxc.tctsa.common.util;

import static java.util.Arrays.asList;
import static kd.taxc.tctsa.common.TestHost.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.form.IFormView;
import org.junit.Before;
import org.junit.Test;

public class BaseDataUtilTest {

    private static final String PERM = "47150e89000000ac";

    @Before
    public void setUp() {
        clear("perm_grant", "bos_app", "bos_org", "tctb_node");
        signIn(7L, 12L);
        save("bos_app", "id", 901L, "number", "tctsa");
    }

    /**
     * With no grant the default is an empty string. PERM grants cover 11 and 12, so request org 12
     * is chosen; after switching to 13, granted only with another perm, the first permitted org 11
     * is used.
     */
    @Test
    public void defaultOrgIsRequestOrgWhenPermittedElseFirst() {
        IFormView view = new IFormView("bill", "tctsa");
        assertEquals("", BaseDataUtil.getDefaultOrg(view));
        for (long org : new long[]{11L, 12L}) {
            save("perm_grant", "user", 7L, "app", "901", "entity", "bill", "perm", PERM, "org", org);
        }
        save("perm_grant", "user", 7L, "app", "901", "entity", "bill", "perm", "other", "org", 13L);
        assertEquals("12", BaseDataUtil.getDefaultOrg(view));
        signIn(7L, 13L);
        assertEquals("11", BaseDataUtil.getDefaultOrg(view));
    }

    /**
     * An allorg grant makes every stored bos_org a candidate; request org 12 is not one, so 21
     * comes first, and 22 wins once it is the request org.
     */
    @Test
    public void allOrgGrantOffersEveryOrg() {
        save("perm_grant", "user", 7L, "app", "901", "entity", "bill", "perm", PERM, "allorg", true);
        save("bos_org", "id", 21L);
        save("bos_org", "id", 22L);
        assertEquals("21", BaseDataUtil.getDefaultOrg(new IFormView("bill", "tctsa")));
        signIn(7L, 22L);
        assertEquals("22", BaseDataUtil.getDefaultOrg(new IFormView("bill", "tctsa")));
    }

    /**
     * Rows are scanned in order and each child is followed by its own descendants before the next
     * sibling: 1 gives 2, then 3 and 6 under it, then 4. The root is not added, and row 5 hangs
     * under 9, so it is never reached.
     */
    @Test
    public void childIdsDepthFirstFromRows() {
        DynamicObjectCollection rows = new DynamicObjectCollection();
        long[][] links = {{1, 0}, {2, 1}, {5, 9}, {3, 2}, {4, 1}, {6, 3}};
        for (long[] link : links) {
            rows.add(record("tctb_node", "id", link[0], "parent", link[1]));
        }
        List<Long> ids = new ArrayList<>();
        BaseDataUtil.getChildId(1L, ids, rows);
        assertEquals(asList(2L, 3L, 6L, 4L), ids);
        ids.clear();
        BaseDataUtil.getChildId(4L, ids, rows);
        assertTrue(ids.isEmpty());
    }

    /**
     * This overload adds the root itself, merges with ids already in the list and leaves them
     * sorted without duplicates, so 99 and 3 plus 1,2,3,4 become 1,2,3,4,99; node 8 sits under 0
     * and is left out.
     */
    @Test
    public void childIdsOfEntityIncludeRootSortedOnce() {
        save("tctb_node", "id", 1L, "parent", 0L);
        save("tctb_node", "id", 4L, "parent", 1L);
        save("tctb_node", "id", 2L, "parent", 1L);
        save("tctb_node", "id", 3L, "parent", 2L);
        save("tctb_node", "id", 8L, "parent", 0L);
        List<Long> ids = new ArrayList<>(asList(99L, 3L));
        BaseDataUtil.getChildId(1L, ids, "tctb_node");
        assertEquals(asList(1L, 2L, 3L, 4L, 99L), ids);
    }
}
