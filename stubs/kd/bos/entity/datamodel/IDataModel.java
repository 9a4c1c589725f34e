// Stand-in for the host platform (kd.bos): the values a form shows, by field.
package kd.bos.entity.datamodel;

import java.util.HashMap;
import java.util.Map;

public class IDataModel {

    private final Map<String, Object> values = new HashMap<>();

    public void setValue(String name, Object value) {
        values.put(name, value);
    }

    public Object getValue(String name) {
        return values.get(name);
    }
}
