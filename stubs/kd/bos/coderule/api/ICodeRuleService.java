// Stand-in for the host platform (kd.bos): numbering of new bills.
package kd.bos.coderule.api;

import kd.bos.dataentity.entity.DynamicObject;

public interface ICodeRuleService {

    String getNumber(String entityName, DynamicObject object, String orgId);
}
