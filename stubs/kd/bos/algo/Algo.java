// Stand-in for the host platform (kd.bos): builds data sets from inputs.
package kd.bos.algo;

import java.util.ArrayList;
import java.util.List;

import kd.bos.algo.input.CollectionInput;

public class Algo {

    public static Algo create(String name) {
        return new Algo();
    }

    /**
     * The rows of every input, under the columns of the first.
     */
    public DataSet createDataSet(Input[] inputs) {
        List<Object[]> rows = new ArrayList<>();
        for (Input input : inputs) {
            rows.addAll(((CollectionInput) input).getRows());
        }
        return new DataSet(((CollectionInput) inputs[0]).getRowMeta(), rows);
    }
}
