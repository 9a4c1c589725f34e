// Stand-in for the host platform (kd.bos): rows under their columns, read once.
package kd.bos.algo;

import java.util.Iterator;
import java.util.List;

public class DataSet implements Iterator<Row>, AutoCloseable {

    private final RowMeta rowMeta;

    private final Iterator<Object[]> rows;

    public DataSet(RowMeta rowMeta, List<Object[]> rows) {
        this.rowMeta = rowMeta;
        this.rows = rows.iterator();
    }

    public RowMeta getRowMeta() {
        return rowMeta;
    }

    @Override
    public boolean hasNext() {
        return rows.hasNext();
    }

    @Override
    public Row next() {
        return new Row(rowMeta, rows.next());
    }

    /**
     * Closes nothing here, unlike the platform, whose data sets release query resources when
     * closed.
     */
    @Override
    public void close() {
    }
}
