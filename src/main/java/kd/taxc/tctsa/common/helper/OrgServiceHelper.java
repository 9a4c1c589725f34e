/*
 * Answers org questions for the tax statistics pages. Permission lookups get a HasPermOrgResult
 * from PermissionUtils, and TreeUtils turns it into org ids, expanding an all-orgs grant into
 * every bos_org id. Lookups by id or by the default flag read a single record and give null when
 * none matches. The list methods return an empty list rather than null when nothing is found, and
 * drop repeated ids.
 */
package kd.taxc.tctsa.common.helper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.form.IFormView;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.taxc.tctsa.common.constant.TctsaConstant;
import kd.taxc.tctsa.common.util.OrgUtils;
import kd.taxc.tctsa.common.util.PermissionUtils;
import kd.taxc.tctsa.common.util.TreeUtils;

/**
 * @description 组织查询帮助类
 **/
public class OrgServiceHelper {

    /**
     * The orgs the signed-in user may use on the view.
     */
    public static List<Long> getOrgListHasPermission(IFormView view) {
        // Permissions are judged against the given view.
        return TreeUtils.queryOrgListHasPermission(PermissionUtils.getAllPermOrgs(view));
    }

    /**
     * The orgs the signed-in user may view the statistics table with, without a view.
     */
    public static List<Long> getOrgListHasPermissionAll() {
        // The app, the statistics entity and the permission item id are fixed here, so no view is
        // needed.
        return TreeUtils.queryOrgListHasPermission(
                PermissionUtils.getAllPermOrgs("tctsa", TctsaConstant.TJSJB_ENTITY_NAME, "47150e89000000ac"));
    }

    /**
     * The permitted orgs that are taxpayers: the orgs the user may pick.
     */
    public static List<Long> queryOrgListByCondition() {
        // The org list comes from the tax org records the user is permitted.
        DynamicObjectCollection taxOrgs = OrgUtils.getTaxOrgListHasPermission(null);
        // A null result becomes an empty list, so callers can always iterate.
        if (taxOrgs == null) {
            return new ArrayList<>(8);
        }
        // Several tax org records may share an orgid; distinct keeps each id once, in first order,
        // so orgids [5, 5, 7] give [5, 7].
        return taxOrgs.stream().map(o -> o.getLong("orgid")).distinct().collect(Collectors.toList());
    }

    /**
     * Null when there is no such org.
     */
    public static String getOrgNameById(String id) {
        // Long.parseLong throws NumberFormatException for a null or non-numeric id before any
        // query runs.
        DynamicObject org = QueryServiceHelper.queryOne("bos_org", "name",
                new QFilter[]{new QFilter("id", "=", Long.parseLong(id))});
        return org == null ? null : org.getString("name");
    }

    /**
     * The id of the default org view schema, null when none is marked default.
     */
    public static Long getDefaultViewSchemaInfoId() {
        DynamicObject schema = QueryServiceHelper.queryOne("bos_org_viewschema", "id",
                new QFilter[]{new QFilter("isdefault", "=", "1")});
        // A missing schema gives null rather than an exception.
        return schema == null ? null : schema.getLong("id");
    }

    /**
     * The ids once each, in their first order.
     */
    public static List<Long> mergeOrgIds(List<Long> idList) {
        // distinct compares with equals and keeps first occurrences, so [3, 1, 3] gives [3, 1]; a
        // null list throws NullPointerException.
        return idList.stream().distinct().collect(Collectors.toList());
    }
}
