// Stand-in for the host platform (kd.bos): loads records; holds the stand-in's one in-memory store.
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.MainEntityType;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {

    private static final Map<String, List<DynamicObject>> STORE = new ConcurrentHashMap<>();

    /**
     * The stored records of an entity, as a live list: the store itself.
     */
    public static List<DynamicObject> records(String entityName) {
        return STORE.computeIfAbsent(entityName, k -> new CopyOnWriteArrayList<>());
    }

    static List<DynamicObject> find(String entityName, QFilter[] filters) {
        List<DynamicObject> found = new ArrayList<>();
        for (DynamicObject record : records(entityName)) {
            if (Arrays.stream(filters).allMatch(filter -> filter == null || filter.test(record))) {
                found.add(record);
            }
        }
        return found;
    }

    public static DynamicObject newDynamicObject(String entityName) {
        return new DynamicObject(entityName);
    }

    public static DynamicObject[] load(Object[] pks, MainEntityType type) {
        List<String> wanted = new ArrayList<>();
        for (Object pk : pks) {
            wanted.add(String.valueOf(pk));
        }
        // The stored objects themselves come back, so edits reach the store without a save, unlike
        // the platform's loaded copies.
        return records(type.getName()).stream().filter(r -> wanted.contains(String.valueOf(r.getPkValue())))
                .toArray(DynamicObject[]::new);
    }

    public static DynamicObject[] load(String entityName, String selectFields, QFilter[] filters) {
        // selectFields is ignored here; the platform loads only the named fields.
        return find(entityName, filters).toArray(new DynamicObject[0]);
    }

    public static DynamicObject loadSingle(String entityName, String selectFields, QFilter[] filters) {
        List<DynamicObject> found = find(entityName, filters);
        return found.isEmpty() ? null : found.get(0);
    }
}
