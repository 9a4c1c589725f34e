/*
 * Looks up which organizations a user may access, or whether a user holds one permission, through
 * PermissionServiceHelper. Each variant first turns an app number into an app id with
 * AppMetadataCache; if that lookup throws, it logs the trace and uses the app id from the entity's
 * metadata instead. A blank app number sends a null app id. The form-view variants read the app
 * number from the view's show parameters and, for list views, check against the bill form id.
 * getDefaultOrgId picks the current org when it is permitted.
 */
package kd.taxc.tctsa.common.util;

import java.util.List;

import kd.bos.context.RequestContext;
import kd.bos.entity.AppMetadataCache;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.form.IFormView;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.mvc.list.ListView;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.bos.util.ExceptionUtils;
import kd.taxc.tctsa.common.helper.OrgServiceHelper;

import org.apache.commons.lang3.StringUtils;

public class PermissionUtils {
    private static final Log logger = LogFactory.getLog(PermissionUtils.class);
    /**
     * 获取所有有权限的组织
     *
     * @param view 表单
     * @return 权限组织结果
     */

    public static HasPermOrgResult getAllPermOrgs(IFormView view) {
        // Delegates with a fixed permission item id.
        return getAllPermOrgs(view, "47150e89000000ac");
    }

    /**
     * 获取所有有权限的组织
     *
     * @param appNumber
     * @param entityid
     * @param perm      权限点
     * @return
     */

    public static HasPermOrgResult getAllPermOrgs(String appNumber, String entityid, String perm) {
        long userId = RequestContext.get().getCurrUserId();
        return getAllPermOrgsByUserId(appNumber, entityid, perm, userId);
    }


    /**
     * @param appNumber
     * @param entityid
     * @param perm
     * @param userId    用户id，为空时取当前用户
     * @return
     */
    public static HasPermOrgResult getAllPermOrgsByUserId(String appNumber, String entityid, String perm, Long userId) {
        // Stays null when appNumber is blank, and is passed on as null.
        String appid = null;
        if (!StringUtils.isBlank(appNumber)) {
            try {
                appid = AppMetadataCache.getAppInfo(appNumber).getId();
            } catch (Exception ex) {
                logger.error(ExceptionUtils.getExceptionStackTraceMessage(ex));
                // A failure in this fallback is not caught and reaches the caller.
                MainEntityType mainEntityType = EntityMetadataCache.getDataEntityType(entityid);
                appid = mainEntityType.getAppId();
            }
        }
        // When EmptyCheckUtils reports userId empty, the current request user is used instead.
        userId = EmptyCheckUtils.isEmpty(userId) ? RequestContext.get().getCurrUserId() : userId;
        return PermissionServiceHelper.getAllPermOrgs(userId, appid, entityid, perm);
    }


    /**
     * 获取所有有权限的组织
     *
     * @param view 表单
     * @param perm 权限点
     * @return
     */

    public static HasPermOrgResult getAllPermOrgs(IFormView view, String perm) {
        String appNumber = view.getFormShowParameter().getAppId();
        String appid = null;
        String entityid = view.getEntityId();
        // A list view is checked against the bill form it lists rather than its own entity id.
        if (view instanceof ListView) {
            entityid = ((ListView) view).getBillFormId();
        }
        if (!StringUtils.isBlank(appNumber)) {
            try {
                appid = AppMetadataCache.getAppInfo(appNumber).getId();
            } catch (Exception ex) {
                logger.error(ExceptionUtils.getExceptionStackTraceMessage(ex));
                MainEntityType mainEntityType = EntityMetadataCache.getDataEntityType(entityid);
                appid = mainEntityType.getAppId();
            }
        }

        long userId = RequestContext.get().getCurrUserId();
        return PermissionServiceHelper.getAllPermOrgs(userId, appid, entityid, perm);
    }

    /**
     * 获取所有有权限的组织
     *
     * @param view     表单
     * @param entityId 自定义实体
     * @param perm     权限点
     * @return
     */

    public static HasPermOrgResult getAllPermOrgs(IFormView view, String entityId, String perm) {
        // The caller supplies the entity, so list views get no bill-form substitution here.
        String appNumber = view.getFormShowParameter().getAppId();
        String appid = null;
        if (!StringUtils.isBlank(appNumber)) {
            try {
                appid = AppMetadataCache.getAppInfo(appNumber).getId();
            } catch (Exception ex) {
                logger.error(ExceptionUtils.getExceptionStackTraceMessage(ex));
                MainEntityType mainEntityType = EntityMetadataCache.getDataEntityType(entityId);
                appid = mainEntityType.getAppId();
            }
        }

        long userId = RequestContext.get().getCurrUserId();
        return PermissionServiceHelper.getAllPermOrgs(userId, appid, entityId, perm);
    }


    /**
     * Returns 0L when no org is available. Otherwise it returns the current org if the list
     * contains it, or else the list's first entry.
     */
    public static Long getDefaultOrgId() {
        Long orgId = RequestContext.get().getOrgId();
        List<Long> orgidList = OrgServiceHelper.queryOrgListByCondition();
        if (CollectionUtils.isEmpty(orgidList)) {
            return 0L;
        }
        if (orgidList.contains(orgId)) {//当前组织在有权限的组织内，则返回；否则返回第一个有权限的组织
            return orgId;
        }
        return orgidList.get(0);
    }

    /**
     * Resolves the app and entity the same way as getAllPermOrgs(view, perm) but returns a yes/no
     * check for the current user.
     */
    public static boolean hasSpecificPerm(IFormView view, String perm) {
        String appNumber = view.getFormShowParameter().getAppId();
        String appid = null;
        String entityid = view.getEntityId();
        if (view instanceof ListView) {
            entityid = ((ListView) view).getBillFormId();
        }
        if (!StringUtils.isBlank(appNumber)) {
            try {
                appid = AppMetadataCache.getAppInfo(appNumber).getId();
            } catch (Exception ex) {
                logger.error(ExceptionUtils.getExceptionStackTraceMessage(ex));
                MainEntityType mainEntityType = EntityMetadataCache.getDataEntityType(entityid);
                appid = mainEntityType.getAppId();
            }
        }

        long userId = RequestContext.get().getCurrUserId();
        return PermissionServiceHelper.hasSpecificPerm(userId, appid, entityid, perm);

    }

}
