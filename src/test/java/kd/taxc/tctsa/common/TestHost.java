/*
 * Gives tests the host's side. signIn puts a user and org on the current request context, record
 * builds an unsaved DynamicObject from key and value pairs, save also stores that object, and
 * clear empties whole entities so a test starts from known rows. Tests call clear and then signIn
 * before saving rows.
 */
package kd.taxc.tctsa.common;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

/**
 * The host's part in the tests: signs a user in, saves records into the stand-in's store.
 */
public class TestHost {

    public static void signIn(long userId, long orgId) {
        RequestContext rc = RequestContext.getOrCreate();
        rc.setCurrUserId(userId);
        rc.setOrgId(orgId);
    }

    /**
     * A record that is not saved, from key and value pairs.
     */
    public static DynamicObject record(String entityName, Object... keyValues) {
        DynamicObject record = new DynamicObject(entityName);
        // Even indexes are keys and odd indexes are their values, so ("id", 71L, "dateformat",
        // "dd/MM/yyyy") sets two fields. An odd-length array fails at the last key, and a
        // non-string key throws ClassCastException.
        for (int i = 0; i < keyValues.length; i += 2) {
            record.set((String) keyValues[i], keyValues[i + 1]);
        }
        return record;
    }

    public static DynamicObject save(String entityName, Object... keyValues) {
        DynamicObject record = record(entityName, keyValues);
        // Returns the same object it saved; tests read its id from it afterwards.
        SaveServiceHelper.save(new DynamicObject[]{record});
        return record;
    }

    public static void clear(String... entityNames) {
        for (String entityName : entityNames) {
            // Clearing the returned list removes every record of the entity for later tests.
            BusinessDataServiceHelper.records(entityName).clear();
        }
    }
}
