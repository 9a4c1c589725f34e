/*
 * Checks that report filter items become QFilters through FilterItemEnum and select the expected
 * statistics rows from a store cleared before each test. The query helper works as a report would,
 * dropping null filters. The tests cover org and date windows, each collection filter, comma-split
 * text filters, and the items that give no filter at all.
 */
package kd.taxc.tctsa.common.enums;

import static kd.taxc.tctsa.common.constant.TjsjbFieldConstant.*;
import static org.junit.Assert.*;

import java.util.*;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.report.FilterItemInfo;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.taxc.tctsa.common.TestHost;
import org.junit.Before;
import org.junit.Test;

public class FilterItemEnumTest {

    private static final String E = "tctb_tjsjb";

    @Before
    public void setUp() {
        TestHost.clear(E);
        TestHost.signIn(1L, 1L);
    }

    private static Date d(int y, int m, int day) {
        return new GregorianCalendar(y, m - 1, day).getTime();
    }

    /**
     * The extra key and value pairs are saved first, and org and the two period dates are set on
     * the saved record. The helper returns its id for the assertions.
     */
    private static long row(long org, Date from, Date to, Object... more) {
        DynamicObject r = TestHost.save(E, more);
        r.set(ORG, org);
        r.set(SKSSQQ, from);
        r.set(SKSSQZ, to);
        return r.getLong("id");
    }

    /**
     * Null filters are dropped, so an item with no usable value adds no condition; an unknown
     * property name would fail at getFilterConvert.
     */
    private static List<Long> query(FilterItemInfo... items) {
        QFilter[] filters = Arrays.stream(items).map(i -> FilterItemEnum.getEnumByFilterItemPropName(i.getPropName())
                .getFilterConvert().getQFilter(i)).filter(Objects::nonNull).toArray(QFilter[]::new);
        return QueryServiceHelper.query(E, "id", filters).stream().map(r -> r.getLong("id")).collect(Collectors.toList());
    }

    /**
     * Builds a collection of records, each carrying one key set to one value, as a multi-select
     * value of base data looks.
     */
    private static DynamicObjectCollection objs(String key, Object... values) {
        DynamicObjectCollection c = new DynamicObjectCollection();
        for (Object v : values) {
            c.add(TestHost.record("x", key, v));
        }
        return c;
    }

    @Test
    public void reportFilterQueriesRowsOfOrgsWithinWholeMonths() {
        long jan = row(101L, d(2024, 1, 1), d(2024, 1, 31));
        long lastDay = row(102L, d(2024, 3, 1), d(2024, 3, 31));
        row(101L, d(2023, 12, 1), d(2023, 12, 31));
        row(101L, d(2024, 4, 1), d(2024, 4, 30));
        row(103L, d(2024, 2, 1), d(2024, 2, 29));
        assertEquals(Arrays.asList(jan, lastDay), query(new FilterItemInfo("ORG", objs("id", 101L, 102L)),
                new FilterItemInfo("startdate", d(2024, 1, 15)), new FilterItemInfo("enddate", d(2024, 3, 10)),
                new FilterItemInfo(LEVYTYPE, null)));
    }

    @Test
    public void eachCollectionItemFiltersItsOwnProperty() {
        // hit has tax type 8, codeandname 601 and an orgattr entry whose fbasedataid is 501; the
        // other row has none of these.
        DynamicObject hit = TestHost.save(E, TAXTYPE, 8L, "codeandname", 601L);
        hit.getDynamicObjectCollection("orgattr").add(TestHost.record("y", "fbasedataid", 501L));
        TestHost.save(E, TAXTYPE, 9L, "codeandname", 602L);
        List<Long> only = Collections.singletonList(hit.getLong("id"));
        // A list of tax types acts as "any of": 8 matches, and 1 matches no row.
        assertEquals(only, query(new FilterItemInfo("taxtype", Arrays.asList(8L, 1L))));
        // Both the manageareas item and the bizsegment item find hit through its orgattr entry
        // 501.
        assertEquals(only, query(new FilterItemInfo("manageareas", objs("id", 501L))));
        assertEquals(only, query(new FilterItemInfo("bizsegment", Collections.singletonList(501L))));
        assertEquals(only, query(new FilterItemInfo("industrycode", Collections.singletonList(601L))));
        assertEquals(only, query(new FilterItemInfo("ids", only)));
        // An empty collection gives a filter that matches nothing; a null value gives no filter at
        // all (see the next test).
        assertEquals(0, query(new FilterItemInfo("org", new DynamicObjectCollection())).size());
    }

    @Test
    public void textItemsSplitOnCommasAndAddressesJoinWithOr() {
        long t1 = TestHost.save(E, "type", "1", LEVYTYPE, "czzs", "zcdz", "A").getLong("id");
        long t3 = TestHost.save(E, "type", "3", LEVYTYPE, " ", "zcdz", "B").getLong("id");
        TestHost.save(E, "type", "2", LEVYTYPE, "aqhz", "zcdz", "C");
        // The parts are not trimmed: " 3" keeps its space and matches no type, so only t1 comes
        // back.
        assertEquals(Collections.singletonList(t1), query(new FilterItemInfo("tabletypefilter", "1,,  , 3")));
        // The lone space part matches t3, whose levytype is a space, alongside czzs for t1.
        assertEquals(Arrays.asList(t1, t3), query(new FilterItemInfo(LEVYTYPE, "czzs,, ")));
        // Each fullname gives its own equality, joined with or; results come in store order, t1
        // then t3, whatever the value order.
        assertEquals(Arrays.asList(t1, t3), query(new FilterItemInfo("zcdz", objs("fullname", "B", "A"))));
    }

    @Test
    public void absentOrUnusableValuesGiveNoFilter() {
        assertNull(FilterItemEnum.getEnumByFilterItemPropName("nosuchitem"));
        for (String name : new String[]{"org", "ids", "tabletypefilter", LEVYTYPE}) {
            assertNull(FilterItemEnum.getEnumByFilterItemPropName(name).getFilterConvert().getQFilter(new FilterItemInfo(name, null)));
        }
        // A plain string where a collection is expected gives no filter.
        assertNull(FilterItemEnum.collectionValueToQFilter(new FilterItemInfo("org", "101"), "org"));
        // The address item gives no filter for an empty collection, unlike org, which then matches
        // nothing.
        assertNull(FilterItemEnum.ASSERT_ADDRESS.getFilterConvert().getQFilter(new FilterItemInfo("zcdz", new DynamicObjectCollection())));
        try {
            // A null property name throws NullPointerException rather than returning null.
            FilterItemEnum.getEnumByFilterItemPropName(null);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
