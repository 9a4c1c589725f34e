// Stand-in for the host platform (kd.bos): a query condition, evaluated against stored records.
package kd.bos.orm.query;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {

    private final String property;

    private final String cp;

    private final Object value;

    private final List<QFilter> joined = new ArrayList<>();

    private final List<Boolean> joinedByAnd = new ArrayList<>();

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    public static QFilter isNull(String property) {
        return new QFilter(property, QCP.is_null, null);
    }

    /**
     * Extends this filter itself and returns it.
     */
    public QFilter and(QFilter filter) {
        joined.add(filter);
        joinedByAnd.add(true);
        return this;
    }

    public QFilter and(String property, String cp, Object value) {
        return and(new QFilter(property, cp, value));
    }

    public QFilter or(QFilter filter) {
        joined.add(filter);
        joinedByAnd.add(false);
        return this;
    }

    public QFilter[] toArray() {
        return new QFilter[]{this};
    }

    /**
     * The joined conditions apply in the order they were joined: a.or(b).and(c) is (a or b) and c.
     */
    public boolean test(DynamicObject record) {
        // This stub evaluates the filter in memory against one record; the platform's filters are
        // turned into a database query instead.
        boolean result = matches(record);
        for (int i = 0; i < joined.size(); i++) {
            result = joinedByAnd.get(i) ? result && joined.get(i).test(record) : result || joined.get(i).test(record);
        }
        return result;
    }

    /**
     * A path through an entry matches when any of its rows does.
     */
    private boolean matches(DynamicObject record) {
        List<Object> found = record.resolve(property);
        if (found.isEmpty()) {
            found = Arrays.asList((Object) null);
        }
        for (Object held : found) {
            if (matchesValue(held)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesValue(Object held) {
        switch (cp) {
            case QCP.is_null:
                return held == null;
            case QCP.in:
                Collection<?> values = value instanceof Object[] ? Arrays.asList((Object[]) value) : (Collection<?>) value;
                for (Object one : values) {
                    if (held != null && compare(held, one) == 0) {
                        return true;
                    }
                }
                return false;
            case QCP.like:
                String regex = ("\\Q" + value + "\\E").replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q");
                return held != null && held.toString().matches(regex);
            default:
                if (held == null || value == null) {
                    return false;
                }
                int order = compare(held, value);
                switch (cp) {
                    case QCP.equals:
                        return order == 0;
                    case QCP.less_than:
                        return order < 0;
                    case QCP.less_equals:
                        return order <= 0;
                    case QCP.large_equals:
                        return order >= 0;
                    default:
                        // Operators other than these throw in this stub, though the platform also
                        // supports others such as not-equals.
                        throw new IllegalArgumentException("compare operator not supported: " + cp);
                }
        }
    }

    /**
     * Numbers compare by value, dates by time, anything else by its text.
     */
    private static int compare(Object held, Object wanted) {
        if (held instanceof Number && wanted instanceof Number) {
            return new BigDecimal(held.toString()).compareTo(new BigDecimal(wanted.toString()));
        }
        if (held instanceof Date && wanted instanceof Date) {
            return ((Date) held).compareTo((Date) wanted);
        }
        return held.toString().compareTo(wanted.toString());
    }
}
