// Stand-in for the host platform (kd.bos): the host's services; numbering gives each new bill of an
// entity the next number.
package kd.bos.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kd.bos.coderule.api.ICodeRuleService;

public class ServiceFactory {

    private static final Map<String, AtomicLong> NUMBERS = new ConcurrentHashMap<>();

    private static final ICodeRuleService CODE_RULE = (entityName, object, orgId) ->
            String.format("%06d", NUMBERS.computeIfAbsent(entityName, k -> new AtomicLong()).incrementAndGet());

    public static <T> T getService(Class<T> type) {
        // Only the code-rule service exists in this stub; the platform's factory supplies others.
        if (type != ICodeRuleService.class) {
            throw new IllegalArgumentException("No stand-in service for " + type.getName() + ".");
        }
        return type.cast(CODE_RULE);
    }
}
