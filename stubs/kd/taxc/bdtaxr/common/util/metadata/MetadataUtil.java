// Stand-in for the sibling tax module (kd.taxc.bdtaxr): an entity's fields, as its stored records hold them.
package kd.taxc.bdtaxr.common.util.metadata;

import java.util.LinkedHashSet;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class MetadataUtil {

    public static String getAllSubFieldString(String entityName) {
        Set<String> fields = new LinkedHashSet<>();
        for (DynamicObject record : BusinessDataServiceHelper.records(entityName)) {
            fields.addAll(record.getValues().keySet());
        }
        return String.join(",", fields);
    }
}
