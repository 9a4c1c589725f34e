// Stand-in for the host platform (kd.bos): saves records into the store, giving a new one an id.
package kd.bos.servicehelper.operation;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class SaveServiceHelper {

    private static final AtomicLong NEXT_ID = new AtomicLong(100000L);

    public static DynamicObject[] save(DynamicObject[] objects) {
        for (DynamicObject object : objects) {
            if (object.getLong("id") == 0L) {
                // New ids count up from 100001 here, not from the platform's id generator.
                object.set("id", NEXT_ID.incrementAndGet());
            }
            List<DynamicObject> records = BusinessDataServiceHelper.records(object.getEntityName());
            records.removeIf(r -> r != object && String.valueOf(r.getPkValue()).equals(String.valueOf(object.getPkValue())));
            if (!records.contains(object)) {
                records.add(object);
            }
        }
        return objects;
    }
}
