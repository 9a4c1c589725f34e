/*
 * Pins down how RptUtils reads ids out of report filter items and how it computes a tax burden
 * rate and its change, using small worked numbers.
 */
package kd.taxc.tctsa.common.rpt;

import static kd.taxc.tctsa.common.TestHost.record;
import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.util.*;

import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.report.FilterItemInfo;
import org.junit.Test;

public class RptUtilsTest {
    private static BigDecimal d(String v) {
        return new BigDecimal(v);
    }

    /**
     * Only the first item named org is read. Its collection gives distinct ids in first-seen
     * order, so 3,1,3 becomes 3,1, and the later org item with 5 is ignored. A single record
     * yields its id, and no match or a null list yields an empty list.
     */
    @Test
    public void readsIdsOfTheFirstMatchingFilterItem() {
        DynamicObjectCollection orgs = new DynamicObjectCollection();
        for (long id : new long[]{3L, 1L, 3L}) {
            orgs.add(record("bos_org", "id", id));
        }
        List<FilterItemInfo> items = Arrays.asList(new FilterItemInfo("taxtype", record("t", "id", 9L)),
                new FilterItemInfo("org", orgs), new FilterItemInfo("org", record("bos_org", "id", 5L)));
        assertEquals(Arrays.asList(3L, 1L), RptUtils.getFilterValueIds(items, "org"));
        assertEquals(Collections.singletonList(9L), RptUtils.getFilterValueIds(items, "taxtype"));
        assertTrue(RptUtils.getFilterValueIds(items, "date").isEmpty());
        assertTrue(RptUtils.getFilterValueIds(null, "org").isEmpty());
    }

    /**
     * A non-empty list value comes back as the same instance, but an empty one as a separate list,
     * so adding to it leaves the filter untouched; null and other value types give an empty list.
     */
    @Test
    public void filterValuesOfListAndEmptyKinds() {
        List<Long> ids = new ArrayList<>(Arrays.asList(4L, 2L));
        assertSame(ids, RptUtils.getFilterValueIds(new FilterItemInfo("org", ids)));
        List<Long> empty = new ArrayList<>();
        List<Long> read = RptUtils.getFilterValueIds(new FilterItemInfo("org", empty));
        read.add(1L);
        assertTrue(empty.isEmpty());
        assertTrue(RptUtils.getFilterValueIds(new FilterItemInfo("org", null)).isEmpty());
        assertTrue(RptUtils.getFilterValueIds(new FilterItemInfo("org", "x")).isEmpty());
    }

    /**
     * getSflRate subtracts the third value, none counting as zero, divides by the base at the
     * fourth argument's scale, multiplies by 100 and sets the fifth scale: (13-3)/100 gives 10.00,
     * and 1/3 rounds to 0.33 before becoming 33.000. getTbbdl compares two such rates at scale 2:
     * (15-3)/100 is 12, 10/100 is 10, and (12-10)/10 gives 20.00.
     */
    @Test
    public void taxBurdenRateAndItsChange() {
        assertEquals(d("10.00"), RptUtils.getSflRate(d("13"), d("100"), d("3"), 4, 2));
        assertEquals(d("13.00"), RptUtils.getSflRate(d("13"), d("100"), null, 4, 2));
        assertEquals(d("13.00"), RptUtils.getSflRate(d("13"), d("100"), d("0.0"), 4, 2));
        assertEquals(d("33.000"), RptUtils.getSflRate(d("1"), d("3"), null, 2, 3));
        assertEquals(d("-33.000"), RptUtils.getSflRate(d("1"), d("3"), d("2"), 2, 3));
        assertEquals(d("20.00"), RptUtils.getTbbdl(d("15"), d("100"), d("3"), d("10"), d("100"), null));
        assertEquals(d("-50.00"), RptUtils.getTbbdl(d("5"), d("100"), null, d("10"), d("100"), d("0")));
    }

    /**
     * A null tax or a null or zero base gives null, not zero; getTbbdl also gives null when the
     * previous rate is zero, as with a previous tax of 0.
     */
    @Test
    public void missingOrZeroBaseGivesNoRate() {
        assertNull(RptUtils.getSflRate(null, d("100"), null, 4, 2));
        assertNull(RptUtils.getSflRate(d("13"), null, d("3"), 4, 2));
        assertNull(RptUtils.getSflRate(d("13"), d("0.00"), null, 4, 2));
        assertNull(RptUtils.getSflRate(d("13"), d("0"), d("3"), 4, 2));
        assertNull(RptUtils.getTbbdl(d("12"), d("100"), null, d("0"), d("100"), null));
        assertNull(RptUtils.getTbbdl(d("12"), d("100"), null, d("10"), null, null));
        assertNull(RptUtils.getTbbdl(d("12"), d("0"), null, d("10"), d("100"), null));
    }
}
