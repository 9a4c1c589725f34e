/*
 * Immutable description of one tax version form field, of the kind TaxTypeComboEnum.getFieldInfo
 * returns in a list. A caller gets the code-to-text map by calling get() on the supplier; for
 * example, the deadline field's map turns aysb into its text.
 */
package kd.taxc.tctsa.common.entity;

import java.util.Map;
import java.util.function.Supplier;

/**
 * A field of a tax version form: its name, its key and the factory of the map from its stored codes
 * to their texts. The factory is null for a field with no such map.
 */
public class TaxVerInfoBean {

    private final String name;

    private final String field;

    /**
     * Check for null before calling get(): ZZS's fourth field has no map, as TaxEnumsTest shows.
     */
    private final Supplier<Map<String, String>> enumMapSupplier;

    public TaxVerInfoBean(String name, String field, Supplier<Map<String, String>> enumMapSupplier) {
        this.name = name;
        this.field = field;
        this.enumMapSupplier = enumMapSupplier;
    }

    public String getName() {
        return name;
    }

    public String getField() {
        return field;
    }

    public Supplier<Map<String, String>> getEnumMapSupplier() {
        return enumMapSupplier;
    }
}
