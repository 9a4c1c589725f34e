/*
 * Checks whether an org may be used from a form or list view. Both methods return true when their
 * condition is hit and can show an error message when asked to.
 */
package kd.taxc.tctsa.common.helper;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.form.IFormView;
import kd.bos.mvc.list.ListView;

/**
 * @description 组织校验服务帮助类
 **/
public class OrgCheckServiceHelper extends AbstractServiceHelper {

    /**
     * 调用组织校验服务校验纳税主体授权
     */
    public static boolean isTaxPayerAuth(IFormView view, String orgId, boolean needErrorMsg) {
        // On a list view the bill form id is sent instead of the view's entity id.
        String entityName = view.getEntityId();
        if (view instanceof ListView) {
            entityName = ((ListView) view).getBillFormId();
        }
        // The service reply is read as a string map; its "code" entry decides the result and
        // "failInfo" supplies the message.
        Map<String, String> map = (Map<String, String>) invokeService("OrgCheckService", "isTaxPayerAuth",
                orgId, entityName,needErrorMsg);

        if (StringUtils.equalsIgnoreCase(map.get("code"), "true")) {
            if (needErrorMsg && null != view) {
                view.showErrorNotification(map.get("failInfo"));
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true when orgId is not among the orgs the view's user has permission for. orgId must
     * be a numeric string, or parsing throws.
     */
    public static boolean checkOrgAndEnable(IFormView view, String orgId, boolean needErrorMsg) {
        List<Long> list = OrgServiceHelper.getOrgListHasPermission(view);
        if (!list.contains(Long.parseLong(orgId))) {
            if (needErrorMsg) {
                view.showErrorNotification(
                        ResManager.loadKDString("请确认当前组织是可用且有权限的税务组织，如需操作，请联系管理员进行用户授权。",
                        "OrgCheckServiceHelper_1", "taxc-tctsa-common"));
            }
            return true;
        }
        return false;
    }
}
