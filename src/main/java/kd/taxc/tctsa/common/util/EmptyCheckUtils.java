/*
 * Gives one null-or-empty test for strings, collections, maps and arrays.
 */
package kd.taxc.tctsa.common.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class EmptyCheckUtils {

    /**
     * True for null, an empty string, an empty collection, map or array; any other value is not
     * empty.
     */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            // A string of spaces has a length above zero, so it is not empty.
            return ((CharSequence) object).length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        // Reflection measures arrays of any element type, primitive arrays included.
        return object.getClass().isArray() && Array.getLength(object) == 0;
    }
}
