/*
 * Seeds three statistics rows for a signed-in user, then turns the report's filter items into
 * query filters through FilterItemEnum. It runs one query on tctb_tjsjb and prints a column order,
 * then each matching row's org, tax name and tax burden rate. The rows are saved before the
 * filters run, so the query sees them. Every item's property name must be one FilterItemEnum
 * knows: an unknown name gives a null constant, and the stream then fails on it.
 */
package example;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.report.FilterItemInfo;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.taxc.tctsa.common.enums.FilterItemEnum;
import kd.taxc.tctsa.common.enums.SsbColEnum;
import kd.taxc.tctsa.common.enums.TctsaSysTaxTypeEnum;
import kd.taxc.tctsa.common.rpt.RptUtils;

/**
 * Runs a few of the library's jobs as a report plug-in would, with the stand-in in stubs/ as the host.
 */
public class TctsaExample {

    public static void main(String[] args) {
        // The host's part: a signed-in user and a few statistics rows in the store.
        RequestContext.getOrCreate().setCurrUserId(10L);
        // FilterItemEnumTest shows the date items count whole months, from 1 January up to the end
        // of February here. So the first two rows match, and the June row falls outside.
        saveRow(101L, 1L, date(2024, 1, 1), date(2024, 1, 31), "13", "100", "3");
        saveRow(102L, 1L, date(2024, 2, 1), date(2024, 2, 29), "26", "200", "0");
        saveRow(101L, 8L, date(2024, 6, 1), date(2024, 6, 30), "5", "50", "0");

        // The report's filter: orgs 101 and 102, January to February 2024.
        List<FilterItemInfo> items = Arrays.asList(new FilterItemInfo("org", Arrays.asList(101L, 102L)),
                new FilterItemInfo("startdate", date(2024, 1, 15)), new FilterItemInfo("enddate", date(2024, 2, 10)));
        QFilter[] filters = items.stream()
                .map(item -> FilterItemEnum.getEnumByFilterItemPropName(item.getPropName()).getFilterConvert().getQFilter(item))
                .toArray(QFilter[]::new);
        // Only these five fields come back, so the loop below may read no other field.
        DynamicObjectCollection rows = QueryServiceHelper.query("tctb_tjsjb", "org,taxtype,ynse,yssr,jmse", filters);

        // Naming sbbnocol moves the bill number column to the front while the rest keep their
        // order, as ReportColumnsTest shows.
        System.out.println("columns: " + SsbColEnum.createDynamicCol("sbbnocol").stream()
                .map(col -> col.getFieldId()).collect(Collectors.toList()));
        for (DynamicObject row : rows) {
            // The casts hold because saveRow stored all three amounts as BigDecimal.
            System.out.println("org " + row.getLong("org") + ", "
                    + TctsaSysTaxTypeEnum.getTaxNameByType(row.getLong("taxtype")) + ", tax burden "
                    + RptUtils.getSflRate((BigDecimal) row.get("ynse"), (BigDecimal) row.get("yssr"),
                    (BigDecimal) row.get("jmse"), 4, 2) + "%");
        }
    }

    /**
     * The amounts arrive as strings so that BigDecimal holds them exactly, with no binary
     * rounding.
     */
    private static void saveRow(long org, long taxtype, Date skssqq, Date skssqz, String ynse, String yssr, String jmse) {
        DynamicObject row = new DynamicObject("tctb_tjsjb");
        row.set("org", org);
        row.set("taxtype", taxtype);
        row.set("skssqq", skssqq);
        row.set("skssqz", skssqz);
        row.set("ynse", new BigDecimal(ynse));
        row.set("yssr", new BigDecimal(yssr));
        row.set("jmse", new BigDecimal(jmse));
        SaveServiceHelper.save(new DynamicObject[]{row});
    }

    /**
     * Builds a local midnight date. clear() drops the current time, and Calendar counts months
     * from 0, hence month - 1. For example, date(2024, 2, 29) is 29 February 2024 at 00:00.
     */
    private static Date date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTime();
    }
}
