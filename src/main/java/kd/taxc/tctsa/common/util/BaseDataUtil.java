/*
 * Chooses a default organization for a form from the orgs the user may access, and collects a node
 * with all its descendants from an entity whose rows link to a parent id.
 */
package kd.taxc.tctsa.common.util;

import java.util.List;
import java.util.stream.Collectors;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.form.IFormView;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.QueryServiceHelper;

public class BaseDataUtil {

	/**
	 * get default org (根据view获取默认组织)
	 *
	 * @param view
	 * @return 空字符串(无有权限的组织) or orgId
	 */
	public static String getDefaultOrg(IFormView view) {
		HasPermOrgResult hasPermOrgs = PermissionUtils.getAllPermOrgs(view);
		List<Long> orgidList = TreeUtils.queryOrgListHasPermission(hasPermOrgs);
		// An empty string means the user has no permitted org; callers must check for it before
		// parsing.
		if (CollectionUtils.isEmpty(orgidList)) {
			return "";
		}

		long orgId = RequestContext.get().getOrgId();
		// The current request's org is preferred when it is permitted; otherwise the first one is
		// used, so a list [5, 9] with current org 7 gives "5".
		if (orgidList.contains(orgId)) {
			return Long.toString(orgId);
		}

		return Long.toString(orgidList.get(0));
	}


	public static void getChildId(Long id, List<Long> childIds, DynamicObjectCollection allData) {
		for (DynamicObject dyo : allData) {
			long parent = dyo.getLong("parent");
			// A depth-first search: each row whose parent equals id is added, and then its own
			// children are searched.
			if (parent == id) {
				childIds.add(dyo.getLong("id"));
				getChildId(dyo.getLong("id"), childIds, allData);
			}
		}
	}

	public static void getChildId(Long id, List<Long> childIds, String entityName) {
		// All rows are loaded with no filter, so the search runs in memory.
		DynamicObjectCollection allData = QueryServiceHelper.query(entityName, "id,parent", new QFilter[0]);
		childIds.add(id);
		getChildId(id, childIds, allData);
		// The root and its descendants are deduplicated and sorted ascending, and this result
		// replaces everything the list held before, including entries passed in.
		List<Long> collect = childIds.stream().distinct().sorted().collect(Collectors.toList());
		childIds.clear();
		childIds.addAll(collect);
	}

}
