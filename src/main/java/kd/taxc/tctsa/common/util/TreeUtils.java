/*
 * Expands a permission result into org ids, and lists the ids below a tree node by recursion.
 */
package kd.taxc.tctsa.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.entity.tree.TreeNode;
import kd.bos.orm.query.QFilter;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.QueryServiceHelper;

public class TreeUtils {

    /**
     * The permitted org ids, or the id of every org when the result grants all orgs.
     */
    public static List<Long> queryOrgListHasPermission(HasPermOrgResult hasPermOrgResult) {
        if (hasPermOrgResult.hasAllOrgPerm()) {
            // An all-orgs grant runs one unfiltered query over bos_org on every call.
            return QueryServiceHelper.query("bos_org", "id", new QFilter[0]).stream().map(o -> o.getLong("id"))
                    .collect(Collectors.toList());
        }
        return hasPermOrgResult.getHasPermOrgs();
    }

    /**
     * The ids of all the node's descendants, depth first; an empty list for a null node.
     */
    public static List<String> getChildIdList(TreeNode node) {
        List<String> childIds = new ArrayList<>();
        if (node == null) {
            return childIds;
        }
        // Each child is added before its own children, so the order is depth first. For example,
        // node A with children B (which has child C) and D gives [B, C, D].
        for (TreeNode child : node.getChildren()) {
            childIds.add(child.getId());
            childIds.addAll(getChildIdList(child));
        }
        return childIds;
    }
}
