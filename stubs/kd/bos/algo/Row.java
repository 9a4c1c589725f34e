// Stand-in for the host platform (kd.bos): one row of a data set.
package kd.bos.algo;

public class Row {

    private final RowMeta rowMeta;

    private final Object[] values;

    Row(RowMeta rowMeta, Object[] values) {
        this.rowMeta = rowMeta;
        this.values = values;
    }

    private Object get(String field) {
        return values[rowMeta.getFieldIndex(field)];
    }

    public String getString(String field) {
        Object value = get(field);
        return value == null ? null : value.toString();
    }

    /**
     * A missing number reads 0.
     */
    public long getLong(String field) {
        Object value = get(field);
        return value instanceof Number ? ((Number) value).longValue() : value == null ? 0L : Long.parseLong(value.toString());
    }

    public boolean getBoolean(String field) {
        Object value = get(field);
        return value != null && ("1".equals(value.toString()) || Boolean.parseBoolean(value.toString()));
    }
}
