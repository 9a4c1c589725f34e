/*
 * Opens the declaration form for the tctb_tjsjb record whose sbbid matches the given id. Records
 * from fixed filling (businesssource "1") only get a tip. Records under taxationsys 1 are routed
 * by tax type through openAllDeclare, except two type and metadata pairs. Those two pairs and all
 * other records open by declaration id. Every path that opens a form goes through
 * MultiDeclarePageOpenHelper.openDeclareSbb.
 */
package kd.taxc.tctsa.common.helper;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.form.IFormView;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.taxc.bdtaxr.formplugin.taxdeclare.helper.MultiDeclarePageOpenHelper;
import kd.taxc.tctsa.common.enums.CcxwsDeclareEnum;
import kd.taxc.tctsa.common.enums.QtsfDeclareEnum;

import org.apache.commons.lang3.StringUtils;

/**
 * @description 查看申报表通用方法
 **/
public class OpenAllDeclareHelper {
    /**
     * A tctb_tjsjb record with this sbbid must exist, and id must parse as a long on every path
     * that opens by id.
     */
    public static void openTjsjb(IFormView view,String id, String sbbnocol)  {
        QFilter sbbidFilter = new QFilter("sbbid", "=",id);
        DynamicObject tjsjObject = BusinessDataServiceHelper.loadSingle("tctb_tjsjb",
                "taxationsys,taxtype,businesssource,type,metadataid", new QFilter[]{sbbidFilter});
        String type = tjsjObject.getString("type");
        String businesssource = tjsjObject.getString("businesssource");
        String metadataid = tjsjObject.getString("metadataid");
        if ("1"
                .equalsIgnoreCase(businesssource)) {
            view.showTipNotification(ResManager.loadKDString("暂不支持固定填报事项超链接跳转。",
                    "OpenAllDeclareHelper_1", "taxc-tctsa-common"));
        } else {
            // Example: taxationsys 1 with type "dkdj" and metadataid "tcnfep_dkdj_decl_main_new"
            // fails the second condition, so it falls to the else branch and opens by id.
            if (tjsjObject.getLong("taxationsys.id") == 1L && !("dkdj".equals(type)
                    && "tcnfep_dkdj_decl_main_new".equals(metadataid)) && !("kjqysds".equals(type)
                        && "tcnfep_kj_decl_main_new".equals(metadataid))) {
                // 按税种区分打开方式
                openAllDeclare(view,id, sbbnocol, tjsjObject.getLong("taxtype.id"), tjsjObject.getString("type"));
            } else {
                // 按申报表id直接打开
                openDeclare(view,tjsjObject.getString("type"), Long.parseLong(id), null, new HashMap<>(8));
            }
        }
    }

    /**
     * 打开多申报表
     */
    private static void openAllDeclare(IFormView view,String id, String sbbnocol, Long taxtype, String type) {
        // Tax types matched by CcxwsDeclareEnum open only by declaration number; without one an
        // error is shown. Types matched by QtsfDeclareEnum prefer the number and fall back to the
        // id.
        if (CcxwsDeclareEnum.getccsIdBytaxTypeId(taxtype)) {
            if (StringUtils.isNotEmpty(sbbnocol)) {
                openDeclare(view,type, null, sbbnocol, new HashMap<>(8));
            } else {
                view.showErrorNotification(
                        ResManager.loadKDString("暂时不支持此超链接跳转。", "OpenAllDeclareHelper_0", "taxc-tctsa-common"));
            }
        } else if (QtsfDeclareEnum.getccsIdBytaxTypeId(taxtype)) {
            if (StringUtils.isNotEmpty(sbbnocol)) {
                openDeclare(view,type, null, sbbnocol, new HashMap<>(8));
            } else {
                openDeclare(view,type, Long.parseLong(id), null, new HashMap<>(8));
            }
        } else {
            openDeclare(view,type, Long.parseLong(id), null, new HashMap<>(8));
        }
    }

    /**
     * 打开申报表
     *
     * @param type   申报表类型 如 dkdj
     * @param id     申报表id
     * @param number 申报表编号
     * @param params 前端传参
     *
     */
    public static void openDeclare(IFormView view,String type, Long id, String number, Map<String, Object> params) {
        // 打开申报表界面
        MultiDeclarePageOpenHelper.openDeclareSbb(view, type, id, number, params);

    }
}
