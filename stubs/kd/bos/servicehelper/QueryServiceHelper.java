// Stand-in for the host platform (kd.bos): queries the store for flat rows of the selected fields.
package kd.bos.servicehelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kd.bos.algo.DataSet;
import kd.bos.algo.DataType;
import kd.bos.algo.RowMetaFactory;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {

    /**
     * Each row holds exactly the selected fields, under the names they were selected by; a
     * reference reads as its id.
     */
    public static DynamicObjectCollection query(String entityName, String selectFields, QFilter[] filters) {
        DynamicObjectCollection rows = new DynamicObjectCollection();
        for (DynamicObject record : BusinessDataServiceHelper.find(entityName, filters)) {
            DynamicObject row = new DynamicObject(entityName);
            for (String field : fields(selectFields)) {
                List<Object> values = record.resolve(field);
                row.set(field, values.isEmpty() ? null : values.get(0));
            }
            rows.add(row);
        }
        return rows;
    }

    public static DynamicObject queryOne(String entityName, String selectFields, QFilter[] filters) {
        DynamicObjectCollection rows = query(entityName, selectFields, filters);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static DataSet queryDataSet(String algoKey, String entityName, String selectFields, QFilter[] filters,
            String orderBy) {
        DynamicObjectCollection rows = query(entityName, selectFields, filters);
        if (orderBy != null) {
            // orderBy is read as one field name and sorted ascending by its text, nulls first; the
            // platform's "desc" and lists of fields are not parsed here.
            rows.sort(Comparator.comparing(r -> r.getString(orderBy.trim()), Comparator.nullsFirst(Comparator.naturalOrder())));
        }
        String[] names = fields(selectFields);
        DataType[] types = new DataType[names.length];
        List<Object[]> values = new ArrayList<>();
        for (DynamicObject row : rows) {
            values.add(row.getValues().values().toArray());
        }
        for (int i = 0; i < names.length; i++) {
            Object first = rows.isEmpty() ? null : rows.get(0).get(names[i]);
            types[i] = first instanceof Long || first instanceof Integer ? DataType.LongType
                    : first instanceof BigDecimal ? DataType.BigDecimalType : DataType.StringType;
        }
        return new DataSet(RowMetaFactory.createRowMeta(names, types), values);
    }

    private static String[] fields(String selectFields) {
        return selectFields.replace(" ", "").split(",");
    }
}
