/*
 * Helpers for building report datasets with the platform's algo API and for reading typed values
 * out of a report query's filter. createRowMeta turns column descriptors into a row schema.
 * createEmptyRows gives a dataset that has columns but no rows. getCommonFilterValue finds a
 * filter item by key and shapes its value by that key: org id lists, truncated dates or strings.
 */
package kd.taxc.tctsa.common.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import kd.bos.algo.Algo;
import kd.bos.algo.DataSet;
import kd.bos.algo.DataType;
import kd.bos.algo.Input;
import kd.bos.algo.RowMeta;
import kd.bos.algo.RowMetaFactory;
import kd.bos.algo.input.CollectionInput;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.report.FilterInfo;
import kd.bos.entity.report.FilterItemInfo;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.exception.KDBizException;
import kd.taxc.tctsa.common.entity.RowMetaMsgInfo;
import kd.taxc.tctsa.common.helper.OrgServiceHelper;

import org.apache.commons.collections4.CollectionUtils;

public class BizCommonUtil {

    /**
     * 根据字段名称和字段数据类型生成DataSet列对象
     *
     * @param rowMetaMsgInfos
     * @return RowMeta
     */
    public static RowMeta createRowMeta(List<RowMetaMsgInfo> rowMetaMsgInfos) {
        // Rejects a null or empty column list with a localized business exception, not an empty
        // schema.
        if (CollectionUtils.isEmpty(rowMetaMsgInfos)) {
            throw new KDBizException(ResManager.loadKDString("列信息不能为空。", "BizCommonUtil_0", "taxc-tctsa-common", new Object[0]));
        }
        String[] fields = new String[rowMetaMsgInfos.size()];
        DataType[] dataTypes = new DataType[rowMetaMsgInfos.size()];
        int i = 0;
        // Column names and types are filled at the same index, so column i takes both its name and
        // its type from the i-th descriptor.
        for (RowMetaMsgInfo rowMetaMsgInfo : rowMetaMsgInfos) {
            fields[i] = rowMetaMsgInfo.getDisplayField();
            dataTypes[i] = rowMetaMsgInfo.getDataType();
            i++;
        }
        return RowMetaFactory.createRowMeta(fields, dataTypes);
    }



    public static DataSet createEmptyRows(final String[] fieldNames,final DataType[] dataTypes) {
        RowMeta rowMeta = RowMetaFactory.createRowMeta(fieldNames, dataTypes);
        CollectionInput inputs = new CollectionInput(rowMeta, new ArrayList<>());
        // The timestamp makes each algo context name distinct, and the empty input collection
        // gives zero rows.
        return Algo.create("EmptyRows-" + System.currentTimeMillis()).createDataSet(new Input[]{inputs});
    }



    /**
     * Returns the value of the first non-null filter item named fieldKey. Returns null when no
     * such item exists or when the key is not one of the cases below.
     */
    public static Object getCommonFilterValue(ReportQueryParam reportQueryParam, String fieldKey) {
        // Starts empty, so an "orgs" value of an unrecognized type, or an empty list, yields an
        // empty list rather than null.
        List<Long> orgIds = new ArrayList<>(8);
        FilterInfo filterInfo = reportQueryParam.getFilter();
        List<FilterItemInfo> list = filterInfo.getFilterItems();
        for (FilterItemInfo filterItemInfo : list) {
            // Items with a null value are skipped, so a later item with the same name can still
            // supply the value.
            if (null != filterItemInfo && null != filterItemInfo.getValue()) {
                String name = filterItemInfo.getPropName();
                if (!name.equals(fieldKey)){
                    continue;
                }
                switch (name){
                    case "orgs":{
                        Object value = filterItemInfo.getValue();
                        if(value instanceof DynamicObjectCollection){
                            // Grouping by id removes duplicates, but the key set of the default
                            // HashMap does not keep selection order.
                            Map<Long, List<DynamicObject>> groups = ((DynamicObjectCollection) value).stream().collect(Collectors.groupingBy(s -> s.getLong("id")));
                            orgIds = new ArrayList<>(groups.keySet());
                        }else if(value instanceof DynamicObject){
                            // A single org gives an immutable one-element list, so callers cannot
                            // add to it.
                            orgIds = Collections.singletonList(((DynamicObject) filterItemInfo.getValue()).getLong("id"));
                        }else if(value instanceof List){
                            List<?> orgs = (List<?>) value;
                            if( CollectionUtils.isNotEmpty(orgs) ){

                                // Elements are kept only if the permitted-org list contains them,
                                // and only then parsed from their string form. For example, [101L,
                                // 102L] with permitted [101L] gives [101].
                                List<Long> taxOrgIdsWithPerm = OrgServiceHelper.getOrgListHasPermissionAll();
                                orgIds = orgs.stream().filter(Objects::nonNull)
                                        .filter(taxOrgIdsWithPerm::contains)
                                        .map(m -> Long.parseLong(m.toString())).distinct().collect(Collectors.toList());

                            }
                        }
                        return orgIds;
                    }
                    case "startdate": {
                        // The value is cast to Date, so any other type throws ClassCastException;
                        // the date then goes through DateUtils.trunc.
                        return kd.taxc.bdtaxr.common.util.date.DateUtils.trunc((Date) filterItemInfo.getValue());
                    }
                    case "enddate": {
                        return kd.taxc.bdtaxr.common.util.date.DateUtils.trunc((Date) filterItemInfo.getValue());
                    }
                    case "sourcetype":{
                        // Both string keys return the raw value cast to String.
                        return (String) filterItemInfo.getValue();
                    }
                    case "zt_type":{
                        return (String) filterItemInfo.getValue();
                    }
                    // A matching key outside these cases leaves the switch, and the loop goes on
                    // to the next item.
                    default:{
                    }
                }
            }
        }
        return null;
    }

}
