// Stand-in for the host platform (kd.bos): the outcome of an operation, with its error messages.
package kd.bos.entity.operate.result;

import java.util.ArrayList;
import java.util.List;

public class OperationResult {

    private final List<String> errors = new ArrayList<>();

    public List<String> getErrors() {
        return errors;
    }

    public boolean isSuccess() {
        return errors.isEmpty();
    }

    public void mergeOperateResult(OperationResult other) {
        errors.addAll(other.getErrors());
    }
}
