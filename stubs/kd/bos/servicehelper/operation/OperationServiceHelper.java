// Stand-in for the host platform (kd.bos): runs the workflow operations on stored bills.
package kd.bos.servicehelper.operation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class OperationServiceHelper {

    /**
     * The bill status each operation needs, and the one it leaves; delete removes the bill.
     */
    private static final Map<String, String[]> MOVES = new HashMap<>();

    static {
        MOVES.put("submit", new String[]{"A", "B"});
        MOVES.put("unsubmit", new String[]{"B", "A"});
        MOVES.put("audit", new String[]{"B", "C"});
        MOVES.put("unaudit", new String[]{"C", "B"});
        MOVES.put("delete", new String[]{"A", null});
    }

    public static OperationResult executeOperate(String operationKey, String entityName, DynamicObject[] objects,
            OperateOption option) {
        OperationResult result = new OperationResult();
        List<DynamicObject> records = BusinessDataServiceHelper.records(entityName);
        String[] move = MOVES.get(operationKey);
        for (DynamicObject object : objects) {
            DynamicObject stored = records.stream()
                    .filter(r -> String.valueOf(r.getPkValue()).equals(String.valueOf(object.getPkValue())))
                    .findFirst().orElse(null);
            String status = stored == null ? null : stored.getString("billstatus");
            // Only the status move is checked; option is ignored and no validation or plug-in
            // runs, unlike the platform's operations.
            if (move == null || stored == null || !move[0].equals(status)) {
                result.getErrors().add(String.format("%s of %s %s is not allowed in status %s.", operationKey,
                        entityName, object.getPkValue(), status));
            } else if (move[1] == null) {
                records.remove(stored);
            } else {
                stored.set("billstatus", move[1]);
                object.set("billstatus", move[1]);
            }
        }
        return result;
    }
}
