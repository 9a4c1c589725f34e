// Stand-in for the host platform (kd.bos): a record of an entity, its values held by key.
package kd.bos.dataentity.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DynamicObject extends DataEntityBase {

    private final String entityName;

    private final Map<String, Object> values = new LinkedHashMap<>();

    public DynamicObject(String entityName) {
        this.entityName = entityName;
    }

    public String getEntityName() {
        return entityName;
    }

    public Map<String, Object> getValues() {
        return values;
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    /**
     * A key is read as it is held, else as a dotted path through referenced records; a reference
     * that is held as its id yields that id for "id".
     */
    public Object get(String key) {
        if (values.containsKey(key) || !key.contains(".")) {
            return values.get(key);
        }
        List<Object> found = resolve(key);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Every value the path reaches, through entry collections too; a record at the end of the path
     * gives its id.
     */
    public List<Object> resolve(String path) {
        List<Object> current = Collections.singletonList(this);
        for (String segment : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object value : current) {
                if (value instanceof DynamicObjectCollection) {
                    for (DynamicObject row : (DynamicObjectCollection) value) {
                        next.add(row.values.get(segment));
                    }
                } else if (value instanceof DynamicObject) {
                    next.add(((DynamicObject) value).values.get(segment));
                } else if (value != null && "id".equals(segment)) {
                    next.add(value);
                }
            }
            current = next;
        }
        List<Object> result = new ArrayList<>();
        for (Object value : current) {
            result.add(value instanceof DynamicObject ? ((DynamicObject) value).getPkValue() : value);
        }
        return result;
    }

    @Override
    public Object getPkValue() {
        return values.get("id");
    }

    public String getString(String key) {
        Object value = get(key);
        if (value instanceof DynamicObject) {
            value = ((DynamicObject) value).getPkValue();
        }
        return value == null ? null : value.toString();
    }

    public long getLong(String key) {
        Object value = get(key);
        if (value instanceof DynamicObject) {
            value = ((DynamicObject) value).getPkValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return value == null || value.toString().isEmpty() ? 0L : Long.parseLong(value.toString());
    }


    public Date getDate(String key) {
        return (Date) get(key);
    }

    public boolean getBoolean(String key) {
        Object value = get(key);
        return value != null && ("1".equals(value.toString()) || Boolean.parseBoolean(value.toString()));
    }

    public DynamicObject getDynamicObject(String key) {
        return (DynamicObject) get(key);
    }

    public DynamicObjectCollection getDynamicObjectCollection(String key) {
        Object value = values.get(key);
        if (value == null) {
            value = new DynamicObjectCollection();
            values.put(key, value);
        }
        return (DynamicObjectCollection) value;
    }

    @Override
    public String toString() {
        return entityName + values;
    }
}
