/*
 * Queries tctb_tax_main with the caller's filters and comma-separated field list; selectFields2 is
 * one such list, giving each record's id and orgid.
 */
package kd.taxc.tctsa.common.helper;

import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * @description 纳税主体查询帮助类
 **/
public class TaxcMainServiceHelper {

    public static final String selectFields2 = "id,orgid";

    public static DynamicObjectCollection queryDiy(QFilter[] filters, String fields) {
        return QueryServiceHelper.query("tctb_tax_main", fields, filters);
    }
}
