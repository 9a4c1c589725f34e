/*
 * Tests OrgUtils against org structure rows, tax main records, permission grants and validity
 * spans saved before each test. setUp builds view 40 under default schema 501 as a tree rooted at
 * org 1, with a disabled org 5 and an unnamed org 7 whose child is 8; view 41 holds only org 6,
 * whose parent 1 is not in that view, and view 42, also numbered "40" but under schema 500, holds
 * org 3 again. struct saves an org together with its structure row. The tests cover building the
 * tree, expanding child ids, taxpayer filtering, lookups on the default view and a date validity
 * filter.
 */
package kd.taxc.tctsa.common.util;

import static java.util.Arrays.asList;
import static kd.taxc.tctsa.common.TestHost.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.tree.TreeNode;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import org.junit.Before;
import org.junit.Test;

public class OrgUtilsTest {

    private static final String STRUCT = "bos_org_structure";

    @Before
    public void setUp() {
        clear("perm_grant", "bos_app", "bos_org", STRUCT, "bos_org_viewschema", "tctb_tax_main", "tctb_valid");
        signIn(7L, 11L);
        save("bos_app", "id", 901L, "number", "tctsa");
        save("bos_org_viewschema", "id", 500L, "isdefault", "0");
        save("bos_org_viewschema", "id", 501L, "isdefault", "1");
        // treetype holds a schema id as text: views 40 and 41 sit under the default schema 501,
        // view 42 under 500.
        DynamicObject v40 = record("bos_org_view", "id", 40L, "number", "40", "treetype", "501");
        DynamicObject v41 = record("bos_org_view", "id", 41L, "number", "41", "treetype", "501");
        DynamicObject v42 = record("bos_org_view", "id", 42L, "number", "40", "treetype", "500");
        struct(1001L, v40, 1L, "Root", "1", null, "R");
        struct(1002L, v40, 2L, "Beta", "1", 1L, "R!2");
        struct(1003L, v40, 3L, "alpha", "1", 1L, "R!3");
        struct(1004L, v40, 4L, "Gamma", "1", 2L, "R!2!4");
        struct(1005L, v40, 5L, "Off", "0", 1L, "R!5");
        struct(1007L, v40, 7L, "", "1", 1L, "R!7");
        struct(1008L, v40, 8L, "Hidden", "1", 7L, "R!7!8");
        struct(2006L, v41, 6L, "Other", "1", 1L, "X!6");
        struct(3003L, v42, 3L, "alpha", "1", 1L, "Y!3");
    }

    private static void struct(long id, DynamicObject view, long org, String name, String enable, Long parent, String longnumber) {
        DynamicObject o = save("bos_org", "id", org, "name", name, "number", "N" + org, "enable", enable);
        // isleaf is stored true only when longnumber is longer than 3 characters: "R!2!4" gives
        // true, while "R!3" gives false even though org 3 has no children.
        save(STRUCT, "id", id, "view", view, "org", o, "parent", parent, "isleaf", longnumber.length() > 3, "longnumber", longnumber);
    }

    /**
     * Sorting lets the tests ignore the order of the query rows.
     */
    private static List<Long> orgIds(DynamicObjectCollection rows) {
        return rows.stream().map(r -> r.getLong("orgid")).sorted().collect(Collectors.toList());
    }

    @Test
    public void buildsSortedTreeOfView() {
        Map<String, Map<String, String>> orgs = OrgUtils.getAllOrgByViewId(40L);
        // Map keys are org ids as text; disabled org 5 is left out, while the unnamed org 7 and
        // its child 8 are kept.
        assertEquals(new HashSet<>(asList("1", "2", "3", "4", "7", "8")), orgs.keySet());
        Map<String, String> gammaRow = orgs.get("4");
        assertEquals(asList("Gamma", "N4", "2", "1", "R!2!4"), asList(gammaRow.get("name"), gammaRow.get("number"),
                gammaRow.get("parentid"), gammaRow.get("isleaf"), gammaRow.get("longnumber")));
        // The tree map is keyed by parent id: root 1 lists orgs 2, 3 and 7, and leaf 4 still gets
        // an empty list.
        Map<String, List<Map<String, String>>> tree = OrgUtils.getOrgTreeMap(orgs);
        assertEquals(asList(gammaRow), tree.get("2"));
        assertEquals(3, tree.get("1").size());
        assertTrue(tree.get("4").isEmpty());
        TreeNode root = OrgUtils.createTreeNode(orgs);
        assertEquals(asList("1", "Root", "R"), asList(root.getId(), root.getText(), root.getLongNumber()));
        // createChildNodes fills the node it is given and returns that same node.
        assertSame(root, OrgUtils.createChildNodes(tree, root.getId(), root));
        List<TreeNode> children = root.getChildren();
        // Only alpha and Beta appear: the unnamed org 7, and with it 8, gets no node. alpha
        // precedes Beta, which plain String order, where capitals sort first, would not give.
        assertEquals(asList("alpha", "Beta"), children.stream().map(TreeNode::getText).collect(Collectors.toList()));
        TreeNode gamma = children.get(1).getChildren().get(0);
        assertEquals("R!2!4", gamma.getLongNumber());
        Map<?, ?> data = (Map<?, ?>) gamma.getData();
        // fullname joins the names from the root with "_", and level counts the root as 1, so
        // Gamma is at level 3.
        assertEquals(asList("Root_Beta_Gamma", "3", "1"), asList(data.get("fullname"), data.get("level"), data.get("isleaf")));
        // In node data, isleaf follows whether the node got children: alpha reads "1" although its
        // stored flag is false, and Beta reads "0".
        assertEquals("0", ((Map<?, ?>) children.get(1).getData()).get("isleaf"));
        assertEquals("1", ((Map<?, ?>) children.get(0).getData()).get("isleaf"));
        assertEquals("0", ((Map<?, ?>) root.getData()).get("isleaf"));
    }

    @Test
    public void treeBranches() {
        // The QFilter narrows the view's rows: N6 is in view 41, but N2 is not, so that map is
        // empty.
        assertEquals(Collections.singleton("6"), OrgUtils.getAllOrgByViewId(41L, new QFilter("org.number", "=", "N6")).keySet());
        assertTrue(OrgUtils.getAllOrgByViewId(41L, new QFilter("org.number", "=", "N2")).isEmpty());
        TreeNode lone = OrgUtils.createTreeNode(OrgUtils.getAllOrgByViewId(40L, new QFilter("org.number", "=", "N1")));
        // An empty or null tree map gives null rather than the node passed in.
        assertNull(OrgUtils.createChildNodes(new HashMap<>(), "1", lone));
        assertNull(OrgUtils.createChildNodes(null, "1", lone));
        // View 41 has no row without a parent, since org 6 points to 1, so no root is found and
        // the result is null.
        assertNull(OrgUtils.createTreeNode(OrgUtils.getAllOrgByViewId(41L)));
    }

    @Test
    public void childrenIdsOfViewForty() {
        // The given ids come first, then their descendants in view 40: from [1] comes alpha's 3
        // before Beta's 2, then 4; orgs 5, 7 and 8 never appear.
        assertEquals(asList(2L, 3L, 4L), OrgUtils.getChildrenIds(new ArrayList<>(asList(2L, 3L))));
        assertEquals(asList(1L, 3L, 2L, 4L), OrgUtils.getChildrenIds(new ArrayList<>(asList(1L))));
        clear(STRUCT);
        List<Long> given = asList(1L, 2L);
        // Once the structure rows are cleared, the very list passed in comes back.
        assertSame(given, OrgUtils.getChildrenIds(given));
    }

    @Test
    public void taxpayerOrgs() {
        for (long org : new long[]{11L, 12L, 13L}) {
            save("perm_grant", "user", 7L, "app", "901", "entity", "tctb_tjsjb", "perm", "47150e89000000ac", "org", org);
        }
        // Columns are orgid, istaxpayer and status; orgs 11 to 13 are granted and 14 is not.
        String[][] mains = {{"11", "1", "1"}, {"12", "0", "1"}, {"13", "1", "0"}, {"14", "1", "1"}};
        for (String[] m : mains) {
            save("tctb_tax_main", "orgid", Long.valueOf(m[0]), "taxorg", record("t", "istaxpayer", m[1], "status", m[2]));
        }
        // With permission, org 12 is dropped as a non-taxpayer and 14 as ungranted, but 13 stays
        // despite status "0".
        assertEquals(asList(11L, 13L), orgIds(OrgUtils.getTaxOrgListHasPermission(null)));
        assertEquals(asList(13L), orgIds(OrgUtils.getTaxOrgListHasPermission(new QFilter("orgid", "=", 13L))));
        // filterNonTaxPayerOrg drops non-taxpayer 12, and a QFilter narrows the result further, as
        // for 11 below.
        assertEquals(asList(14L), orgIds(OrgUtils.filterNonTaxPayerOrg(asList(12L, 14L), null)));
        assertEquals(asList(14L), orgIds(OrgUtils.filterNonTaxPayerOrg(asList(11L, 14L), new QFilter("orgid", "=", 14L))));
        // Without the permission check, taxpayer 14 counts, while 12 (non-taxpayer) and 13 (status
        // "0") do not.
        assertEquals(asList(11L, 14L), orgIds(OrgUtils.getTaxOrgList()));
        clear("perm_grant");
        // With no grants the result is null, not an empty collection.
        assertNull(OrgUtils.getTaxOrgListHasPermission(null));
    }

    @Test
    public void orgsAndStructureRowsOfDefaultView() {
        assertEquals("alpha", OrgUtils.getOrgNameById("3"));
        // An unknown org id gives null.
        assertNull(OrgUtils.getOrgNameById("99"));
        // Only structure rows of view 40 are found: org 6 of view 41 gives nothing, and org 3
        // yields 1003, not 3003 of view 42.
        assertEquals(asList("1002", "1003"), OrgUtils.getStructurePkidsByOrgId(asList("2", "3", "6")));
        // Any structure pk maps back to its org, whatever its view, in input order; an unknown pk
        // is skipped.
        assertEquals(asList("2", "6", "3"), OrgUtils.getOrgIdByStructurePkids(asList("1002", "2006", "3003")));
        assertEquals(asList(), OrgUtils.getOrgIdByStructurePkids(asList("9")));
        // Repeated ids are dropped, keeping each at its first place: [3, 1, 3, 2, 1] gives [3, 1,
        // 2].
        assertEquals(asList(3L, 1L, 2L), OrgUtils.mergeOrgIds(asList(3L, 1L, 3L, 2L, 1L)));
        clear("bos_org_viewschema");
        // With no view schema records no row matches, so the result is empty.
        assertEquals(asList(), OrgUtils.getStructurePkidsByOrgId(asList("2", "3")));
    }

    @Test
    public void validityFilterAtMonthEnd() {
        // For 10 Feb 2024 the filter keeps spans that start by 29 Feb and end on or after it or
        // never: span 3 starts 1 Mar and span 4 ends 28 Feb, so both fail although 28 Feb is after
        // the query day.
        Date[][] spans = {{day(2024, 1, 1), day(2024, 3, 31)}, {day(2024, 1, 1), null}, {day(2024, 3, 1), null},
                {day(2023, 1, 1), day(2024, 2, 28)}, {day(2024, 2, 29), day(2024, 2, 29)}};
        for (int i = 0; i < spans.length; i++) {
            save("tctb_valid", "id", i + 1L, "effectdate", spans[i][0], "invaliddate", spans[i][1]);
        }
        DynamicObjectCollection rows = QueryServiceHelper.query("tctb_valid", "id",
                new QFilter[]{OrgUtils.getQFilter(new GregorianCalendar(2024, 1, 10, 15, 0).getTime())});
        assertEquals(asList(1L, 2L, 5L), rows.stream().map(r -> r.getLong("id")).collect(Collectors.toList()));
    }

    /**
     * Takes a month counted from 1.
     */
    private static Date day(int y, int m, int d) {
        return new GregorianCalendar(y, m - 1, d).getTime();
    }
}
