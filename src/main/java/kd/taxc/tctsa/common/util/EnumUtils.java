/*
 * Finds an enum constant by a condition instead of by name.
 */
package kd.taxc.tctsa.common.util;

import java.util.function.Predicate;
import java.util.function.Supplier;

public class EnumUtils {

    /**
     * The first constant in declaration order that matches, else null.
     */
    public static <T extends Enum<T>> T getEnumByPredicate(Predicate<T> predicate, Supplier<T[]> values) {
        // values is usually a method reference such as SomeEnum::values, which gives a fresh array
        // on each call. The search stops at the first match.
        for (T value : values.get()) {
            if (predicate.test(value)) {
                return value;
            }
        }
        return null;
    }
}
