/*
 * Checks the report column enums. createDynamicCol builds columns in sort order and moves the
 * chosen column to the front. The dimension and group enums name a first column and a group field.
 * getEnumByCode matches field ids ignoring case and gives null otherwise. BizCommonUtil builds row
 * metas and empty data sets, and refuses a missing column list.
 */
package kd.taxc.tctsa.common.enums;

import static org.junit.Assert.*;

import java.util.*;
import java.util.stream.Collectors;

import kd.bos.algo.DataSet;
import kd.bos.algo.DataType;
import kd.bos.algo.RowMeta;
import kd.bos.exception.KDBizException;
import kd.taxc.tctsa.common.entity.RowMetaMsgInfo;
import kd.taxc.tctsa.common.util.BizCommonUtil;
import org.junit.Test;

public class ReportColumnsTest {

    private static List<String> ids(List<RowMetaMsgInfo> cols) {
        return cols.stream().map(RowMetaMsgInfo::getFieldId).collect(Collectors.toList());
    }

    @Test
    public void dimensionColumnComesFirstInRowMetaAndEmptyRows() {
        // Dimension "03" names industrynamecol as its first column, so the row meta starts with
        // it, ahead of the usual order, and holds 17 columns.
        TaxrateDimensionEnum dim = TaxrateDimensionEnum.getEnumByCode("03");
        List<RowMetaMsgInfo> cols = TaxrateColEnum.createDynamicCol(dim.getFirstColEnum().getRowMetaMsgInfo().getFieldId());
        RowMeta meta = BizCommonUtil.createRowMeta(cols);
        assertEquals(Arrays.asList("industrynamecol", "orgcol", "typecol", "skssqqzcol"), Arrays.asList(meta.getFieldNames()).subList(0, 4));
        assertEquals(17, meta.getFieldNames().length);
        assertEquals("industryname", dim.getGroupField());
        // Names and types pair up by index; the data set has that row meta and no rows.
        DataSet rows = BizCommonUtil.createEmptyRows(new String[]{"orgdata", "sbbid"}, new DataType[]{DataType.LongType, DataType.StringType});
        assertArrayEquals(new String[]{"orgdata", "sbbid"}, rows.getRowMeta().getFieldNames());
        assertSame(DataType.LongType, rows.getRowMeta().getDataTypes()[0]);
        assertFalse(rows.hasNext());
    }

    @Test
    public void chosenColumnMovesFirstUnlessAlreadyFirstOrUnknown() {
        List<String> ssb = Arrays.asList("org", "ssqcol", "sbbtypecol", "sbstatuscol", "jqstatuscol", "sbbnocol", "id");
        // A column already first, or an unknown name, leaves the order as declared.
        assertEquals(ssb, ids(SsbColEnum.createDynamicCol("org")));
        assertEquals(ssb, ids(SsbColEnum.createDynamicCol("nosuch")));
        // "SBBNOCOL" matches sbbnocol ignoring case and moves it to the front; the others close up
        // in their own order.
        assertEquals(Arrays.asList("sbbnocol", "org", "ssqcol", "sbbtypecol", "sbstatuscol", "jqstatuscol", "id"), ids(SsbColEnum.createDynamicCol("SBBNOCOL")));
        List<String> stat = ids(TaxStatisticColEnum.createDynamicCol("orgcol"));
        assertEquals(Arrays.asList("orgcol", "taxpayer", "typecol"), stat.subList(0, 3));
        assertEquals(Arrays.asList("taxpayer", "orgcol", "typecol"), ids(TaxStatisticColEnum.createDynamicCol("taxpayer")).subList(0, 3));
        List<String> rate = ids(TaxrateColEnum.createDynamicCol("taxratio"));
        assertEquals(Arrays.asList("taxratio", "orgcol", "type", "skssqqz", "currentpay", "taxsavingscol", "taxableincome", "lastcurrentpay"), rate.subList(0, 8));
    }

    @Test
    public void sortTiesKeepDeclarationOrderAndColumnsRunInSortOrder() {
        // With no chosen column, the list simply follows the sort values.
        assertEquals(Arrays.asList("sbbid", "orgcol", "declaretypecol"), ids(TaxRefundAnalysisColEnum.createDynamicCol()).subList(0, 3));
        List<RowMetaMsgInfo> cmp = TjSbSjCompareColEnum.createDynamicCol();
        assertEquals(Arrays.asList("orgcol", "taxpayer", "taxationsyscol"), ids(cmp).subList(0, 3));
        // The seventeenth column, index 16, is a long column.
        assertSame(DataType.LongType, cmp.get(16).getDataType());
        List<String> init = Arrays.asList("orgid", "orgcol");
        List<String> taxes = Collections.singletonList("dfjyxffj");
        // Each tax code adds three columns, prefixed bq_, sntq_ and bdbl_. With taxes [dfjyxffj],
        // orgcol comes first and orgid last, giving five columns.
        assertEquals(Arrays.asList("orgcol", "bq_dfjyxffj", "sntq_dfjyxffj", "bdbl_dfjyxffj", "orgid"),
                ids(TaxanalysisColEnum.createDynamicCol(init, taxes)));
        // Each call builds a new list.
        assertNotSame(TaxanalysisColEnum.createDynamicCol(init, taxes), TaxanalysisColEnum.createDynamicCol(init, taxes));
    }

    @Test
    public void codesMatchFieldIdsIgnoringCaseElseNull() {
        assertSame(SsbColEnum.BILLNO, SsbColEnum.getEnumByCode("SbbNoCol"));
        assertNull(SsbColEnum.getEnumByCode("orgid"));
        assertNull(TaxStatisticColEnum.getEnumByCode("skssqz"));
        assertSame(TaxrateColEnum.TYPE, TaxrateColEnum.getEnumByCode("type"));
        assertNull(TaxrateColEnum.getEnumByCode("typecol"));
        // Constant names need not equal field ids: code "currency" finds STARTDATE.
        assertSame(TjSbSjCompareColEnum.STARTDATE, TjSbSjCompareColEnum.getEnumByCode("currency"));
        assertSame(TaxanalysisColEnum.ORGID, TaxanalysisColEnum.getEnumByCode("orgid"));
        assertNull(TaxanalysisColEnum.getEnumByCode(null));
        SsbTotalGroupEnum group = SsbTotalGroupEnum.getEnumByCode("02");
        assertSame(SsbColEnum.ORG, group.getFirstColEnum());
        assertEquals("org", group.getGroupField());
        assertSame(TaxStatisticColEnum.BIZSEGMENTNAME, TaxStatisticDimensionEnum.getEnumByCode("05").getFirstColEnum());
        // Codes are compared as strings, so "1" does not find "01".
        assertNull(TaxStatisticDimensionEnum.getEnumByCode("1"));
        assertEquals("tabletype", TaxrateDimensionEnum.getEnumByCode("04").getGroupField());
    }

    @Test
    public void rowMetaNeedsColumns() {
        // Both an empty list and a null list throw KDBizException.
        for (List<RowMetaMsgInfo> none : Arrays.asList(new ArrayList<RowMetaMsgInfo>(), (List<RowMetaMsgInfo>) null)) {
            try {
                BizCommonUtil.createRowMeta(none);
                fail();
            } catch (KDBizException expected) {
            }
        }
    }
}
