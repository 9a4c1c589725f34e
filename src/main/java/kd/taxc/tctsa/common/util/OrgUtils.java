/*
 * Builds tax-organization query filters and organization trees over the org-structure entity. Most
 * methods wrap one query: date-validity filters, conversion between structure ids and org ids, and
 * lists of taxpayer orgs, optionally limited to the orgs the current user may access.
 * getChildrenIds chains the tree methods. getAllOrgByViewId loads enabled structure rows into a
 * map from org id to attributes, and getOrgTreeMap regroups them as parent id to child list
 * through buildOrgTree. createTreeNode then picks the root whose parentid is "0", and
 * createChildNodes and buildTreeNode grow the TreeNode hierarchy depth-first, with siblings sorted
 * by Chinese collation.
 */
package kd.taxc.tctsa.common.util;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.tree.TreeNode;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.taxc.tctsa.common.enums.BooleanEnum;
import kd.taxc.tctsa.common.helper.OrgServiceHelper;
import kd.taxc.tctsa.common.helper.TaxcMainServiceHelper;

public class OrgUtils {

    public static String getOrgNameById(String orgid) {
        return OrgServiceHelper.getOrgNameById(orgid);
    }

    /**
     * Shared Chinese-locale collator used by sortTreeNode, so sibling names are ordered by Chinese
     * collation rules rather than by raw character codes.
     */
    private static final Comparator<Object> CHINA_COMPARATOR = Collator.getInstance(Locale.CHINA);
    private static final String FIELD_EFFECTDATE = "effectdate";
    private static final String FIELD_INVALIDDATE = "invaliddate";

    public static Long getDefaultViewSchemaInfoId() {
        return OrgServiceHelper.getDefaultViewSchemaInfoId();
    }

    /**
     * Any date in a month is first moved to that month's last day. The filter then matches rows
     * effective on or before that day, and either invalid on or after it or with no invalid date.
     */
    public static QFilter getQFilter(Date enddate) {
        // 在所给日期当月最后一日仍处于有效期内（失效日期为空视为长期有效）
        QFilter q = new QFilter(FIELD_EFFECTDATE, "<=", DateUtils.getLastDateOfMonth1(enddate)).and(FIELD_INVALIDDATE,
                ">=", DateUtils.getLastDateOfMonth1(enddate));
        // The result is (effective and not yet invalid) or (effective and invalid date null); both
        // branches share the same effective-date bound.
        q = q.or(
                new QFilter(FIELD_EFFECTDATE, "<=", DateUtils.getLastDateOfMonth1(enddate)).and(QFilter.isNull(FIELD_INVALIDDATE)));
        return q;
    }

    /**
     * Each id is parsed with Long.parseLong, so a null or non-numeric string throws
     * NumberFormatException. No rows gives a new mutable empty list. Org ids are not
     * de-duplicated, so two structures of one org yield that org twice.
     */
    public static final List<String> getOrgIdByStructurePkids(List<String> structureIds) {
        DynamicObjectCollection dys = QueryServiceHelper.query("bos_org_structure", "org",
                new QFilter[]{new QFilter("id", "in", structureIds.stream().map(v -> Long.parseLong(v)).collect(Collectors.toList()))});
        return EmptyCheckUtils.isEmpty(dys) ? new ArrayList<String>() :
                dys.stream().map(v -> v.getString("org")).collect(Collectors.toList());
    }

    /**
     * This is the reverse of getOrgIdByStructurePkids, but limited to structures of the default
     * tax view. The ids are de-duplicated with distinct.
     */
    public static final List<String> getStructurePkidsByOrgId(List<String> orgIds) {
        DynamicObjectCollection dys = QueryServiceHelper.query("bos_org_structure", "id",
                new QFilter[]{
                        new QFilter("org.id", "in", orgIds.stream().map(v -> Long.parseLong(v)).collect(Collectors.toList())),
                        getDefaultTaxOrgStructureViewQfilter()
                });
        return EmptyCheckUtils.isEmpty(dys) ? new ArrayList<String>() :
                dys.stream().map(v -> v.getString("id")).distinct().collect(Collectors.toList());
    }

    public static List<Long> mergeOrgIds(List<Long> idList) {
        return OrgServiceHelper.mergeOrgIds(idList);
    }

    /**
     * Matches structures whose view tree type equals the default view schema id, turned to a
     * string, and whose view number is "40".
     */
    public static QFilter getDefaultTaxOrgStructureViewQfilter() {
        return new QFilter("view.treetype", "=", String.valueOf(OrgUtils.getDefaultViewSchemaInfoId()))
                .and("view.number", "=", "40");
    }

    public static final DynamicObjectCollection getTaxOrgListHasPermission(QFilter qFilter) {
        List<Long> orgids = OrgServiceHelper.getOrgListHasPermissionAll();
        // Returns null rather than an empty collection when no permitted org exists, so callers
        // must check for null.
        if (EmptyCheckUtils.isEmpty(orgids)) return null;
        return filterNonTaxPayerOrg(orgids, qFilter);
    }

    /**
     * Keeps only taxpayer orgs whose orgid is in the given list. Any non-empty extra filter is
     * added to the same query with AND.
     */
    public static DynamicObjectCollection filterNonTaxPayerOrg(List<Long> orgids, QFilter qFilter) {
        QFilter istaxpayerFilter = new QFilter("taxorg.istaxpayer", "=", BooleanEnum.YES.getCode());
        QFilter orgFilter = new QFilter("orgid", "in", orgids);
        DynamicObjectCollection taxmainCollection;
        if (EmptyCheckUtils.isEmpty(qFilter)) {
            taxmainCollection = TaxcMainServiceHelper.queryDiy(new QFilter[]{istaxpayerFilter, orgFilter},
                    TaxcMainServiceHelper.selectFields2);
        } else {
            taxmainCollection = TaxcMainServiceHelper.queryDiy(new QFilter[]{istaxpayerFilter, orgFilter, qFilter},
                    TaxcMainServiceHelper.selectFields2);
        }
        return taxmainCollection;
    }

    /**
     * Unlike getTaxOrgListHasPermission, there is no permission or org-list limit here; it returns
     * every taxpayer org whose status is also set.
     */
    public static DynamicObjectCollection getTaxOrgList() {
        QFilter istaxpayerFilter = new QFilter("taxorg.istaxpayer", "=", BooleanEnum.YES.getCode());
        QFilter statusqFilter = new QFilter("taxorg.status", "=", BooleanEnum.YES.getCode());
        return TaxcMainServiceHelper.queryDiy(new QFilter[]{istaxpayerFilter, statusqFilter}, TaxcMainServiceHelper.selectFields2);
    }

    /**
     * 获取组织下级组织id
     *
     * @param orgIds
     * @return
     */
    public static List<Long> getChildrenIds(List<Long> orgIds) {
        // Rebuilds the whole org tree of view 40 on each call. It then appends every descendant of
        // each given org to the caller's list and returns that same list. A fixed-size or
        // immutable list therefore throws, and an org that descends from another given org appears
        // twice.
        Map<String, Map<String, String>> viewTreeMap = OrgUtils.getAllOrgByViewId(40L);
        Map<String, List<Map<String, String>>> flatOrgTreeMap = OrgUtils.getOrgTreeMap(viewTreeMap);
        TreeNode viewRoot = OrgUtils.createTreeNode(viewTreeMap);
        // With no root structure the tree cannot be built, and the input list is returned as is.
        if (viewRoot == null) {
            return orgIds;
        }
        // Fills viewRoot's children in place; the returned node is the same object and is not
        // needed here.
        OrgUtils.createChildNodes(flatOrgTreeMap, viewRoot.getId(), viewRoot);
        List<String> childNodes = new ArrayList<>();

        orgIds.stream().forEach(o -> {

            TreeNode parentNode = viewRoot.getTreeNode(String.valueOf(o), 10);
            childNodes.addAll(TreeUtils.getChildIdList(parentNode));
        });

        List<Long> childNodesTemp = childNodes.stream().map(o -> Long.valueOf(o)).collect(Collectors.toList());
        orgIds.addAll(childNodesTemp);
        return orgIds;
    }

    /**
     * 创建根节点
     *
     * @param orgTreeMap
     * @return
     */
    public static TreeNode createTreeNode(Map<String, Map<String, String>> orgTreeMap) {
        // Collectors.toMap gives a HashMap, so when several entries have parentid "0" the chosen
        // root is the first in its key iteration order, not a defined one.
        Map<String, Map<String, String>> rootIdMap = orgTreeMap.entrySet().stream().filter(v -> "0".equals(v.getValue().get("parentid"))).collect(Collectors.toMap(e -> e.getKey(), e -> e.getValue()));
        Set<String> rootIdSet = rootIdMap.keySet();
        if (!rootIdSet.isEmpty()) {
            String rootId = rootIdSet.toArray(new String[]{})[0];
            String rootName = orgTreeMap.get(rootId).get("name");
            TreeNode root = new TreeNode();
            root.setParentid("");
            root.setId(rootId);
            root.setText(rootName);
            root.setIsOpened(true);
            root.setLongNumber(orgTreeMap.get(rootId).get("longnumber"));
            // The data must be a HashMap because buildTreeNode casts getData() to HashMap. Level
            // "1" is the base from which child levels are counted.
            HashMap<String, String> dataMap = new HashMap<>(8);
            dataMap.put("isleaf", "0");
            dataMap.put("level", "1");
            dataMap.put("fullname", rootName);
            root.setData(dataMap);
            return root;
        } else {
            return null;
        }
    }

    /**
     * 递归创建子节点
     *
     * @param orgTreeMap
     * @param rootId
     * @param root
     * @return
     */
    public static TreeNode createChildNodes(Map<String, List<Map<String, String>>> orgTreeMap, String rootId, TreeNode root) {
        // Null or empty input yields null, and no node is changed.
        if (orgTreeMap == null || rootId == null || orgTreeMap.size() == 0 || root == null) {
            return null;
        }
        buildTreeNode(orgTreeMap, rootId, root);
        return root;
    }

    /**
     * Adds each child of rootId under treeNode and recurses into it, so the recursion is as deep
     * as the tree. A node with no child list is marked isleaf "1". Example: a parent with
     * longnumber "R", level 1 and name "A", with child id "7" named "B", gives that child
     * longnumber "R!7", level 2 and fullname "A_B".
     */
    public static void buildTreeNode(Map<String, List<Map<String, String>>> orgTreeMap, String rootId, TreeNode treeNode) {
        List<Map<String, String>> childList = orgTreeMap.get(rootId);
        HashMap<String, String> dataMap = (HashMap<String, String>) treeNode.getData();
        if (childList == null || childList.size() == 0) {
            dataMap.put("isleaf", "1");
            return;
        }
        String parentLongNumber = treeNode.getLongNumber();
        int parentLevel = Integer.parseInt(dataMap.get("level"));
        String parentName = dataMap.get("fullname");

        for (Map<String, String> org : childList) {
            TreeNode childrenTree = new TreeNode();
            String orgid = org.get("id");
            // Children with id "0" or an empty name are skipped together with their whole subtree.
            if ("0".equals(orgid) || StringUtils.isEmpty(org.get("name"))) continue;
            childrenTree.setParentid(org.get("parentid"));
            childrenTree.setId(orgid);
            childrenTree.setText(org.get("name"));
            childrenTree.setIsOpened(false);
            // The child's long number is rebuilt from the parent's and the org id; the longnumber
            // column loaded from the query is not used here.
            childrenTree.setLongNumber(parentLongNumber + "!" + orgid);
            HashMap<String, String> childDataMap = new HashMap<>(8);
            childDataMap.put("isleaf", "0");
            childDataMap.put("level", String.valueOf((parentLevel + 1)));
            childDataMap.put("fullname", parentName + "_" + org.get("name"));
            childrenTree.setData(childDataMap);
            treeNode.addChild(childrenTree);
            buildTreeNode(orgTreeMap, orgid, childrenTree);
        }
        // Sorting runs once all children and their subtrees have been added, so every level ends
        // up ordered.
        sortTreeNode(treeNode.getChildren());
    }

    public static void sortTreeNode(List<TreeNode> nodes) {
        if (nodes != null && !nodes.isEmpty()) {
            Collections.sort(nodes, (node1, node2) -> {
                return CHINA_COMPARATOR.compare(node1.getText(), node2.getText());
            });
        }
    }

    /**
     * Gives each org an entry in orgTreeMap, empty at first, and appends the org to its parent's
     * child list. An unseen parent is processed first, so the parent's list exists before the
     * append.
     */
    public static void buildOrgTree(Map<String, String> org, Map<String, Map<String, String>> orgMap, Map<String, List<Map<String, String>>> orgTreeMap) {
        String orgid = org.get("id");
        if (orgid == null || "0".equalsIgnoreCase(orgid)) return;
        String parentid = org.get("parentid");
        Map<String, String> parentOrg = orgMap.get(parentid);
        //递归，先获取上级
        if (orgTreeMap.get(orgid) == null) orgTreeMap.put(orgid, new ArrayList<>());
        // A parent missing from orgMap, as for a root whose parentid is "0", leaves only the org's
        // own entry.
        if (parentOrg == null) return;
        if (orgTreeMap.get(parentid) == null) {
            buildOrgTree(parentOrg, orgMap, orgTreeMap);
        }
        //处理自己
        List<Map<String, String>> parentList = orgTreeMap.get(parentid);
        // The parent's list is still absent if its id was "0" or null, because the early return
        // above never creates it.
        if (parentList == null) {
            return;
        }
        // An ancestor can be reached both by recursion and by the outer loop; the contains check,
        // an equality scan of the list, keeps it from being added twice.
        if (!parentList.contains(org)) {
            parentList.add(org);
        }
    }

    /**
     * The child lists follow HashMap iteration order; buildTreeNode sorts them later.
     */
    public static Map<String, List<Map<String, String>>> getOrgTreeMap(Map<String, Map<String, String>> orgMap) {
        Map<String, List<Map<String, String>>> orgTreeMap = new HashMap<>(8);
        for (Map.Entry<String, Map<String, String>> orgId : orgMap.entrySet()) {
            buildOrgTree(orgId.getValue(), orgMap, orgTreeMap);
        }
        return orgTreeMap;
    }

    public static Map<String, Map<String, String>> getAllOrgByViewId(Long orgViewSchemaId) {
        return getAllOrgByViewId(orgViewSchemaId, null);
    }

    /**
     * Adds the optional caller filter and an enabled-org condition to the view filter. Rows are
     * keyed by org id, so if an org has several structure rows in the view, the last row read
     * replaces the earlier ones.
     */
    public static Map<String, Map<String, String>> getAllOrgByViewId(Long orgViewSchemaId, QFilter qFilter) {
        QFilter orgViewIdFilter = new QFilter("view", "=", orgViewSchemaId);
        if (qFilter != null) {
            orgViewIdFilter.and(qFilter);
        }
        orgViewIdFilter.and(new QFilter("org.enable", "=", "1"));
        Map<String, Map<String, String>> orgTreeMap = new HashMap<>(8);

        // Try-with-resources closes the DataSet even when reading a row throws.
        try (DataSet data = QueryServiceHelper.queryDataSet("kd.tmc.fbd.formplugin.companysys.CompanySysViewEdit.getAllOrgByViewId()",
                "bos_org_structure",
                "id,org.id,org.name,org.number,parent.id,isleaf,longnumber",
                orgViewIdFilter.toArray(),
                "longnumber")) {
            while (data.hasNext()) {
                Map<String, String> mtree = new HashMap<>(8);
                Row row = data.next();
                String id = String.valueOf(row.getLong("org.id"));
                mtree.put("id", id);
                mtree.put("name", row.getString("org.name"));
                mtree.put("number", row.getString("org.number"));
                mtree.put("parentid", String.valueOf(row.getLong("parent.id")));
                mtree.put("isleaf", row.getBoolean("isleaf") ? "1" : "0");
                mtree.put("longnumber", row.getString("longnumber"));
                orgTreeMap.put(id, mtree);
            }
        }
        return orgTreeMap;
    }
}
