// Stand-in for the host platform (kd.bos): answers permission checks from the grants the host saved,
// records of "perm_grant" with user, app, entity, perm and either org or allorg.
package kd.bos.servicehelper.permission;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class PermissionServiceHelper {

    public static HasPermOrgResult getAllPermOrgs(long userId, String appId, String entityId, String permItemId) {
        boolean allOrgs = false;
        List<Long> orgIds = new ArrayList<>();
        for (DynamicObject grant : grants(userId, appId, entityId, permItemId)) {
            allOrgs = allOrgs || grant.getBoolean("allorg");
            if (grant.get("org") != null) {
                orgIds.add(grant.getLong("org"));
            }
        }
        return new HasPermOrgResult(allOrgs, orgIds);
    }

    public static boolean hasSpecificPerm(long userId, String appId, String entityId, String permItemId) {
        return !grants(userId, appId, entityId, permItemId).isEmpty();
    }

    private static List<DynamicObject> grants(long userId, String appId, String entityId, String permItemId) {
        // Only saved perm_grant records count; roles and org hierarchy, which the platform's
        // permission service considers, play no part.
        return BusinessDataServiceHelper.records("perm_grant").stream()
                .filter(g -> g.getLong("user") == userId && Objects.equals(g.getString("app"), appId)
                        && Objects.equals(g.getString("entity"), entityId) && Objects.equals(g.getString("perm"), permItemId))
                .collect(Collectors.toList());
    }
}
