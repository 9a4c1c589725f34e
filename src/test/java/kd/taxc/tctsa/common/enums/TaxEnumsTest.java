/*
 * Checks the tax enums' lookups by example: credit levels and ranges, period names, filling
 * checks, licensed apps, tax type names, ids and indexes, plugin method signatures, template
 * pages, tax combos with their form fields, and the statistics fetch setup. Lookups of unknown or
 * null codes mostly give null or an empty string. TaxTypeComboEnum.getEnumByCode throws instead,
 * TemplateEnum.getEnumByDeclareType falls back to DEFAULT, and getEnumByDraftType throws on null.
 */
package kd.taxc.tctsa.common.enums;

import static org.junit.Assert.*;

import java.util.*;

import com.alibaba.fastjson.JSONObject;
import kd.bos.entity.ListboxItem;
import kd.bos.exception.KDBizException;
import kd.taxc.tctsa.common.entity.TaxVerInfoBean;
import kd.taxc.tctsa.common.util.BizEnumToMapUtils;
import kd.taxc.tctsa.common.util.TaxcategoryUtil;
import org.junit.Test;

public class TaxEnumsTest {

    /**
     * Plugin's method signatures must match exactly what PluginMethodEnum gives, or getMethod
     * throws NoSuchMethodException.
     */
    public static class Plugin {
        public void beforeSave(String key, List<?> rows) { }

        public void onMessage(String key, String message) { }
    }

    @Test
    public void creditLevelsMapBothWaysAndRangeGivesAllowedLevels() {
        // The lookup works both ways: "A" gives "1" and "1" gives "A", while null gives an empty
        // string.
        assertEquals("1", CreditLevelEnum.getTaxNameByType("A"));
        assertEquals("A", CreditLevelEnum.getTaxNameByType("1"));
        assertEquals("", CreditLevelEnum.getTaxNameByType(null));
        // The result is a list of levels, a bar, then one mark per level. ("B", "2") gives "M|—",
        // ("", "3") gives all five levels, and ("D", "4") gives an empty string.
        assertEquals("M|—", RangeLevelEnum.getlevelsByRangeLevel("B", "2"));
        assertEquals("A,B,C,D,M|—,—,—,—,—", RangeLevelEnum.getlevelsByRangeLevel("", "3"));
        assertEquals("", RangeLevelEnum.getlevelsByRangeLevel("D", "4"));
        for (RangeLevelEnum v : RangeLevelEnum.values()) {
            // split takes a regular expression, so the bar is escaped; each side must hold the
            // same number of entries.
            String[] sides = v.getCreditlevels().split("\\|");
            assertEquals(v.name(), sides[0].split(",").length, sides[1].split(",").length);
        }
    }

    @Test
    public void periodNamesAndMonths() {
        assertEquals("(季)", PeriodEnum.getShowNameByPeriod("2"));
        assertEquals("", PeriodEnum.getShowNameByPeriod(null));
        // Card names and show names differ, so a show name finds no period.
        assertEquals("", PeriodEnum.getPeriodByCardName("(年)"));
        for (PeriodEnum p : PeriodEnum.values()) {
            // Every period's card name leads back to that period.
            assertEquals(p.getPeriod(), PeriodEnum.getPeriodByCardName(PeriodEnum.getCardNameeByPeriod(p.getPeriod())));
        }
        // ("1", "1") gives month "-01", and ("2", "4") gives "-Q2" for April; period "4" gives an
        // empty string.
        assertEquals("-01", DatePeriodMappingEnum.getShowYueByYue("1", "1"));
        assertEquals("-Q2", DatePeriodMappingEnum.getShowYueByYue("2", "4"));
        assertEquals("", DatePeriodMappingEnum.getShowYueByYue("4", "01"));
    }

    @Test
    public void fillingTypeNeedsItsField() {
        JSONObject row = new JSONObject();
        row.put("amount", 12);
        row.put("sxcontent", "");
        // Type 1 passes with amount 12 set. Types 2 and 3 fail, type 2 even though sxcontent is
        // present but empty. Type 9 passes with no row at all.
        assertTrue(FillingTypeEnum.checkFillingType("1", row));
        assertFalse(FillingTypeEnum.checkFillingType("2", row));
        assertFalse(FillingTypeEnum.checkFillingType("3", row));
        assertTrue(FillingTypeEnum.checkFillingType("9", null));
    }

    @Test
    public void licensedTaxAppByAppid() {
        LicenseTaxEnum vat = LicenseTaxEnum.getEnumInstanceByAppid("TCVAT");
        assertEquals("34", vat.getLicenseType());
        assertEquals("zzs", vat.getCategoryCode());
        assertEquals("增值税", vat.getName());
        // tctrc is a known app with no category code, unlike an unknown appid, which gives null.
        assertNull(LicenseTaxEnum.getEnumInstanceByAppid("tctrc").getCategoryCode());
        assertNull(LicenseTaxEnum.getEnumInstanceByAppid("nosuch"));
    }

    @Test
    public void taxTypeNamesColoursIndexesAndIds() {
        assertEquals("ljclf", PayRecordTaxTypeEnum.getTaxNameByType(String.valueOf(TaxcategoryUtil.CZLJCLF)));
        assertEquals("", PayRecordTaxTypeEnum.getTaxNameByType(null));
        assertEquals("whsyjsf", TaxTypeReportIdEnum.getTaxNameByType(TaxcategoryUtil.WHSYJSF));
        // An unknown tax type gives index 0.
        assertEquals(0, TaxTypeReportIdEnum.getTaxIndexByType(99L));
        List<Long> ids = TaxTypeReportIdEnum.getAllPashTaxTypeIds();
        // There are 29 ids, in declaration order.
        assertEquals(29, ids.size());
        for (TaxTypeReportIdEnum v : TaxTypeReportIdEnum.values()) {
            assertEquals(ids.get(v.ordinal()).longValue(), v.getTaxType());
            // The index is three times the constant's position plus one: the first constant gives
            // 3, the second 6.
            assertEquals(3 * (v.ordinal() + 1), TaxTypeReportIdEnum.getTaxIndexByType(v.getTaxType()));
        }
        assertEquals("堤围防护费", TctsaSysTaxTypeEnum.getTaxNameByType(TaxcategoryUtil.DWFHF));
        assertEquals("#9F69E2", TctsaSysTaxTypeEnum.getColorByType(8L));
        assertEquals(Long.valueOf(16L), TctsaSysTaxTypeEnum.getTaxTypeId("契税"));
        assertNull(TctsaSysTaxTypeEnum.getTaxTypeId("nosuch"));
        List<Long> typeIds = TctsaSysTaxTypeEnum.getTypeIdList();
        // One id per constant, in declaration order, ending with WHSYJSF.
        assertEquals(TctsaSysTaxTypeEnum.values().length, typeIds.size());
        assertEquals(TaxcategoryUtil.WHSYJSF, typeIds.get(typeIds.size() - 1));
        assertEquals("7", TctsaTypeEnum.getTaxTypeByTaxPre("fcscztdsys"));
        assertEquals("", TctsaTypeEnum.getTaxTypeByTaxPre(null));
    }

    @Test
    public void pluginMethodGivesParameterTypes() throws Exception {
        for (String name : new String[]{"beforeSave", "onMessage"}) {
            PluginMethodEnum m = PluginMethodEnum.getByMethodName(name);
            assertEquals(name, Plugin.class.getMethod(m.getMethodName(), m.getParameterTypes()).getName());
        }
        // Method names match case-sensitively, and null finds nothing.
        assertNull(PluginMethodEnum.getByMethodName("BeforeSave"));
        assertNull(PluginMethodEnum.getByMethodName(null));
    }

    @Test
    public void tableTypeLeadsToTemplatePages() {
        // Table type "3301" leads through its template type to the draft template ZZSXGMNSR.
        TemplateEnum draft = TemplateEnum.getEnumByDraftType(TableTypeMapTemplateTypeEnum.getEnumByTableType("3301").getTemplateType());
        assertSame(TemplateEnum.ZZSXGMNSR, draft);
        assertEquals("tcvat_draft_page", draft.getDraftPage());
        TemplateEnum declare = TemplateEnum.getEnumByDeclareType(TableTypeMapTemplateTypeEnum.getEnumByTableType("4").getTemplateType());
        assertEquals("tcvat_declare_home", declare.getDeclarePage());
        // Table types are compared as exact strings, so "04" is not "4".
        assertNull(TableTypeMapTemplateTypeEnum.getEnumByTableType("04"));
        assertNull(TemplateEnum.getEnumByDeclareType("fjsf").getDraftQueryPage());
        // An unknown declare type falls back to DEFAULT, while draft type "" finds ZZSYBNSR_ZJG,
        // and null throws.
        assertSame(TemplateEnum.DEFAULT, TemplateEnum.getEnumByDeclareType("nosuch"));
        assertSame(TemplateEnum.ZZSYBNSR_ZJG, TemplateEnum.getEnumByDraftType(""));
        try {
            TemplateEnum.getEnumByDraftType(null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void taxComboFillsItemsAndFindsFormFieldsAndMaps() {
        List<ListboxItem> items = TaxTypeComboEnum.generalListboxItems();
        // One list item per combo constant, in declaration order.
        assertEquals(TaxTypeComboEnum.values().length, items.size());
        assertEquals("增值税", items.get(0).getText());
        // getEnumByCode accepts the upper-cased item value as well as lower-case codes such as yhs
        // and szys.
        TaxTypeComboEnum zzs = TaxTypeComboEnum.getEnumByCode(items.get(0).getValue().toUpperCase());
        assertEquals("tctb_tax_ver_normal", zzs.getFormId());
        List<TaxVerInfoBean> fields = zzs.getFieldInfo();
        assertEquals("deadline", fields.get(0).getField());
        assertEquals("按月申报", fields.get(0).getEnumMapSupplier().get().get("aysb"));
        assertNull(fields.get(3).getEnumMapSupplier());
        // A combo without form fields gives null, not an empty list.
        assertNull(TaxTypeComboEnum.getEnumByCode("yhs").getFieldInfo());
        assertEquals("水资源税", TaxTypeComboEnum.getEnumByCode("szys").getTitle());
        TaxTypeEndDateEnum end = TaxTypeEndDateEnum.getEnumByCode("1031650785223514112");
        assertSame(TaxTypeComboEnum.FJSF, end.getTaxEnum());
        assertEquals(Collections.singletonList("fjsf"), end.getTypes());
        assertEquals("5", end.getCalendarTaxType());
    }

    @Test
    public void unknownTaxFailsAndComboRulesHold() {
        for (String code : new String[]{"nosuch", null}) {
            try {
                TaxTypeComboEnum.getEnumByCode(code);
                fail();
            } catch (KDBizException e) {
                // The message holds the code, and the text "null" for a null code.
                assertTrue(e.getMessage().contains(String.valueOf(code)));
            }
        }
        Set<String> controls = new HashSet<>(Arrays.asList("normalentity", "yhsentity", "xfsentity"));
        for (TaxTypeComboEnum v : TaxTypeComboEnum.values()) {
            Set<String> all = new HashSet<>(Arrays.asList(v.getHideControl().split(",")));
            // A constant's display control is never among its hidden ones, and together they are
            // exactly the three entity controls.
            assertTrue(all.add(v.getDisplayControl()));
            assertEquals(controls, all);
            if (v.getFormId().equals("tctb_tax_ver_normal")) {
                // Every combo on the normal form shares ZZS's field list.
                assertEquals(TaxTypeComboEnum.ZZS.getFields(), v.getFields());
            }
        }
        Map<String, String> enable = BizEnumToMapUtils.createEnableMap();
        enable.put("9", "x");
        // Each call gives a fresh map, so the "9" put above does not reach it.
        assertEquals(new HashSet<>(Arrays.asList("0", "1")), BizEnumToMapUtils.createEnableMap().keySet());
        String[][] keys = {{"1", "4"}, {"cityarea", "nocityarea", "otherarea"}, {"2", "5"}, {"3", "6"}};
        List<TaxVerInfoBean> fjsf = TaxTypeComboEnum.FJSF.getFieldInfo();
        for (int i = 0; i < keys.length; i++) {
            // The i-th FJSF field's map has exactly the keys of row i.
            assertEquals(new HashSet<>(Arrays.asList(keys[i])), fjsf.get(i).getEnumMapSupplier().get().keySet());
        }
        for (TaxTypeEndDateEnum v : TaxTypeEndDateEnum.values()) {
            // Each constant's name must also name a TaxTypeReportIdEnum constant with the same tax
            // type id as its code; a missing name makes valueOf throw IllegalArgumentException.
            assertEquals(TaxTypeReportIdEnum.valueOf(v.name()).getTaxType(), Long.parseLong(v.getCode()));
        }
        // Unlike TaxTypeComboEnum, a null code gives null here.
        assertNull(TaxTypeEndDateEnum.getEnumByCode(null));
    }

    @Test
    public void statisticsFetchConfigLeadsToFetchModels() {
        String[] types = TjsjbFetchEnum.getDeclarationType("1");
        for (Long id : TjsjbFetchEnum.getTaxtypeidListByType("1")) {
            for (String type : types) {
                String model = TjsjbMetadataidEnum.getMetaDataidByType(String.valueOf(id), type);
                // For fetch type "1", every tax id and declaration type pair has a model, except
                // the fjsf type, whose model is empty.
                assertEquals(type + id, "fjsf".equals(type), model.isEmpty());
            }
        }
        assertEquals("tcvat_prepay_declare_bill", TjsjbMetadataidEnum.getMetaDataidByType("1", "zzsyjskb"));
        assertEquals("tcret_query_report", TjsjbMetadataidEnum.getMetaDataidByType("7", "ccxws"));
        // An empty type gives the default query page for tax type 7, and an unknown pair gives an
        // empty string.
        assertEquals("tcret_declare_query", TjsjbMetadataidEnum.getMetaDataidByType("7", ""));
        assertEquals("", TjsjbMetadataidEnum.getMetaDataidByType("2", "x"));
        assertEquals("tccit_sjjt_list", TjsjjtMetadataidEnum.getMetaDataidByType("3"));
        assertEquals(0, TjsjbFetchEnum.getDeclarationType("01").length);
        List<Long> none = TjsjbFetchEnum.getTaxtypeidListByType(null);
        // A null type gives a list that accepts additions, while type "5" gives one that refuses
        // them.
        none.add(1L);
        try {
            TjsjbFetchEnum.getTaxtypeidListByType("5").add(1L);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void wizardStepOfEachStatusColumn() {
        Map<String, WizardapEnum> byStatus = new HashMap<>();
        for (WizardapEnum v : WizardapEnum.values()) {
            for (String key : v.getFieldKeys()) {
                // assertNull on put proves no column and status pair belongs to two steps.
                assertNull(byStatus.put(v.getFieldId() + "/" + key, v));
            }
        }
        assertEquals("process", byStatus.get("sbstatuscol/submitted").getStep());
        // The same status key leads to different steps under different columns: submitted means
        // process under sbstatuscol but JKZ under jqstatuscol.
        assertSame(WizardapEnum.JKZ, byStatus.get("jqstatuscol/submitted"));
        assertEquals("申报成功", byStatus.get("sbstatuscol/declared").getName());
    }
}
