// Stand-in for the host platform (kd.bos): entity metadata, read from the "bos_entity" records the
// host saved (number, appid).
package kd.bos.entity;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class EntityMetadataCache {

    public static MainEntityType getDataEntityType(String entityName) {
        DynamicObject entity = QueryServiceHelper.queryOne("bos_entity", "appid",
                new QFilter[]{new QFilter("number", "=", entityName)});
        return new MainEntityType(entityName, entity == null ? null : entity.getString("appid"));
    }
}
