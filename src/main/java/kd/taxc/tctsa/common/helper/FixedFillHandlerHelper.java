/*
 * Handles fixed-filling records in two ways: it writes their status back through a dispatched
 * business service, and it runs batch operations through aggregate bills.
 * executeBatchFixedFillOperate first uses haveFlow to reject a setup where both single and batch
 * workflows are enabled. It then checks each record's billstatus with validateBillstatus and
 * groups the records by org and tax period. For each group it finds or creates one
 * tctsa_fixed_filling_aggr bill and runs the operation on that bill. Failures from all groups are
 * merged into one result that is shown on the view.
 */
package kd.taxc.tctsa.common.helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.coderule.api.ICodeRuleService;
import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DataEntityBase;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.form.IFormView;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.service.ServiceFactory;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.bos.servicehelper.MetadataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.OperationServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.taxc.bdtaxr.common.util.metadata.MetadataUtil;
import kd.taxc.tctsa.common.entity.TsjsbTaxReportWriteBackBean;
import kd.taxc.tctsa.common.json.JsonUtil;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
* 固定填报操作处理类 
*/
public class FixedFillHandlerHelper {
	private static final Log LOGGER = LogFactory.getLog(FixedFillHandlerHelper.class);
	
	/**
	 * Builds one write-back bean per loaded record, stamped with the given billstatus, and sends
	 * the whole list as a single JSON argument in one service call. If no records load, nothing is
	 * sent.
	 */
	public static void handlerFixedFillDataStatusChange(DynamicObject[] dataEntities,String billstatus) {
		List<TsjsbTaxReportWriteBackBean> writeBackBeans = new ArrayList<>(16);
        // Reloads by primary key with the full tctsa_fixed_filling_query type, so org, taxtype,
        // tstatus and sbbid can be read whatever fields the incoming entities carry.
        DynamicObject[] fixedfillings = BusinessDataServiceHelper
                .load(Arrays.stream(dataEntities).map(DataEntityBase::getPkValue).toArray(),
                        MetadataServiceHelper.getDataEntityType("tctsa_fixed_filling_query"));
        for (DynamicObject declare : fixedfillings) {
            // Each record must have org and taxtype set, because their ids are read directly from
            // the referenced objects.
            writeBackBeans.add(new TsjsbTaxReportWriteBackBean(
                    declare.getDate("skssqq"), declare.getDate("skssqz"),
                    "1", declare.getDynamicObject("org").getLong("id"), declare.getDynamicObject("taxtype").getString("id"),
                    declare.getLong("id"), billstatus, "1", declare.getString("tstatus"),declare.getLong("sbbid")));
        }
        if (CollectionUtils.isNotEmpty(writeBackBeans)) {
            String json = JsonUtil.toJson(writeBackBeans);
            DispatchServiceHelper.invokeBizService("taxc", "tctsa", "TjsjbTaxReportWriteBack", "executorTjsjbTaxReportWriteBack", new Object[] {json});
        }
	}


    /**
     * A group whose ids exactly match an existing aggregate in the same status reuses that
     * aggregate. Otherwise a new one is saved before the operation runs.
     */
    public static void executeBatchFixedFillOperate(List<Long> ids, String operationKey, IFormView view) {
        Boolean haveSingleFlow = haveFlow(false);
        Boolean haveBatchFlow = haveFlow(true);
        // Both workflows enabled together is a configuration error, so nothing is loaded or run.
        if(haveBatchFlow && haveSingleFlow){
            view.showErrorNotification(ResManager.loadKDString("单个审批流和批量审批流配置重复。",
                    "FixedFillHandlerHelper_0", "taxc-tctsa-common"));
            return;
        }
        DynamicObject[] fixedFillings = BusinessDataServiceHelper.load(ids.toArray(),
                MetadataServiceHelper.getDataEntityType("tctsa_fixed_filling_query"));
        if (fixedFillings == null || fixedFillings.length ==0){
            return;
        }
        // 校验单据状态
        for (DynamicObject dyo : fixedFillings) {
            String errorMsg = FixedFillHandlerHelper.validateBillstatus(operationKey, dyo.getString("billstatus"));
            if (StringUtils.isNotEmpty(errorMsg)) {
                view.showTipNotification(errorMsg);
                return;
            }
        }

        // 根据 组织+所属起止时间 分组操作数据
        String billStatus = fixedFillings[0].getString("billstatus");
        // The key joins org id and both period dates with "#", so two records share an aggregate
        // only if all three values match.
        Map<String, List<DynamicObject>> groupMap = Arrays.stream(fixedFillings).collect(Collectors.groupingBy(o -> o.getString("org.id")
                + "#" + o.getString("skssqq") + "#" + o.getString("skssqz")));
        boolean checkResult = true;
        OperationResult result = null;
        for (Map.Entry<String, List<DynamicObject>> entry : groupMap.entrySet()) {
            List<DynamicObject> fixedList = entry.getValue();
            if (CollectionUtils.isEmpty(fixedList)) {
                continue;
            }
            List<Long> groupIds = fixedList.stream().map(m -> m.getLong("id"))
                    .collect(Collectors.toList());
            // 根据分组信息从聚合页面查询是否存在对应所属起止时间的数据，若不存在根据数据重新生成一张
            QFilter matchFilter = new QFilter("billstatus", "=", billStatus)
                    .and("org", "=", fixedList.get(0).get("org.id"))
                    .and("tskssqq", "=", fixedList.get(0).get("skssqq"))
                    .and("tskssqz", "=", fixedList.get(0).get("skssqz"))
                    .and("entryentity.fixedfilling", "in", groupIds);
            DynamicObject[] opMatchAggrList = new DynamicObject[0];
            DynamicObject[] matchAggrList = BusinessDataServiceHelper.load("tctsa_fixed_filling_aggr",
                    MetadataUtil.getAllSubFieldString("tctsa_fixed_filling_aggr"), matchFilter.toArray());
            for (DynamicObject dyo : matchAggrList) {
                // isEqualCollection compares elements and their counts regardless of order. For a
                // group of [5, 7], entries [7, 5] match, but [5, 7, 9] or [5] do not.
                List<Long> fixedFillingIds = dyo.getDynamicObjectCollection("entryentity").stream().map(m -> m.getLong("fixedfilling.id")).sorted().collect(Collectors.toList());
                boolean equalCollection = CollectionUtils.isEqualCollection(groupIds, fixedFillingIds);
                if (equalCollection) {
                    opMatchAggrList = new DynamicObject[]{dyo};
                    break;
                }
            }

            // 操作为撤销、审核或反审核时，按审批单号查询聚合数据
            if (opMatchAggrList.length == 0 &&
                    Arrays.asList("unsubmit", "audit", "unaudit")
                            .contains(operationKey)) {
                List<String> workflownoList = fixedList.stream().map(m -> m.getString("workflowno")).filter(StringUtils::isNotEmpty)
                        .distinct().collect(Collectors.toList());
                opMatchAggrList = BusinessDataServiceHelper.load("tctsa_fixed_filling_aggr",
                        MetadataUtil.getAllSubFieldString("tctsa_fixed_filling_aggr"),
                        new QFilter("billstatus", "=", billStatus)
                                .and("billno", "in", workflownoList).toArray());
            }

            // If nothing matches, a new aggregate is created, which also happens for submit and
            // delete when no exact match exists.
            if (opMatchAggrList.length == 0) {
                opMatchAggrList = new DynamicObject[] {addNewBatchFixedFillingAggr(groupIds, fixedList, billStatus)};
            }
            OperationResult localResult = OperationServiceHelper.executeOperate(operationKey,
                    "tctsa_fixed_filling_aggr", opMatchAggrList, OperateOption.create());
            if (!localResult.isSuccess()) {
                checkResult = false;
                // The first failing result is kept and later failures are merged into it, so one
                // dialog reports every group.
                if (result == null) {
                    result = localResult;
                } else {
                    result.mergeOperateResult(localResult);
                }
            }
        }
        // Only failures are shown; a fully successful batch gives no message here.
        if (!checkResult) {
            view.showOperationResult(result);
        }
    }

    /**
     * Copies status, org and period from the first record of the group and adds one entry per id.
     * It saves at once, so the operation that follows runs on a persisted bill.
     */
    private static DynamicObject addNewBatchFixedFillingAggr(List<Long> ids, List<DynamicObject> fixedList, String billStatus) {
        DynamicObject object = fixedList.get(0);
        DynamicObject fixedFillingAggr = BusinessDataServiceHelper.newDynamicObject("tctsa_fixed_filling_aggr");
        fixedFillingAggr.set("billstatus", billStatus);
        fixedFillingAggr.set("org", object.get("org"));
        fixedFillingAggr.set("tskssqq", object.get("skssqq"));
        fixedFillingAggr.set("tskssqz", object.get("skssqz"));
        ICodeRuleService codeRuleService = ServiceFactory.getService(ICodeRuleService.class);
        // The number is requested after org and period are set, so the code rule receives the
        // populated object.
        String number = codeRuleService.getNumber("tctsa_fixed_filling_aggr", fixedFillingAggr, null);
        fixedFillingAggr.set("billno", number);
        DynamicObjectCollection entryentity = fixedFillingAggr.getDynamicObjectCollection("entryentity");
        for (Object id : ids) {
            DynamicObject dynamicObject = entryentity.addNew();
            dynamicObject.set("fixedfilling", id);
        }

        SaveServiceHelper.save(new DynamicObject[] {fixedFillingAggr});
        return fixedFillingAggr;
    }

    /**
     * True when at least one enabled wf_processdefinition exists for the aggregate entity (isBatch
     * true) or the query entity (false). A null argument fails on unboxing.
     */
    public static  Boolean haveFlow(Boolean isBatch){
        String entityname = isBatch?"tctsa_fixed_filling_aggr":"tctsa_fixed_filling_query";
        QFilter entityFilter = new QFilter("entrabill", "=", entityname);
        QFilter enableFilter = new QFilter("enable", "=", "enable");
        DynamicObject flow = QueryServiceHelper.queryOne("wf_processdefinition", "id",
                new QFilter[]{entityFilter, enableFilter, });
        return flow != null;
    }

    /**
     * Returns an empty string when the operation is allowed or is not one of the listed ones.
     * delete and submit need status "A", unsubmit and audit need "B", and unaudit needs "C". A
     * null status fails every listed check.
     */
    public static String validateBillstatus(String operateKey, String billstatus) {
        String errorMsg = "";
        if (!"A".equals(billstatus) && "delete".equals(operateKey)) {
            errorMsg = ResManager.loadKDString("只有暂存状态的数据才允许删除。",
                    "FixedFillHandlerHelper_1", "taxc-tctsa-common");
        } else if (!"A".equals(billstatus) && "submit".equals(operateKey)) {
            errorMsg = ResManager.loadKDString("只有暂存状态的数据才允许提交。",
                    "FixedFillHandlerHelper_2", "taxc-tctsa-common");
        } else if (!"B".equals(billstatus) && "unsubmit".equals(operateKey)) {
            errorMsg = ResManager.loadKDString("单据状态必须是已提交才能撤销。",
                    "FixedFillHandlerHelper_3", "taxc-tctsa-common");
        } else if (!"B".equals(billstatus) && "audit".equals(operateKey)) {
            errorMsg = ResManager.loadKDString("单据状态必须为已提交才能审核。",
                    "FixedFillHandlerHelper_4", "taxc-tctsa-common");
        } else if (!"C".equals(billstatus) && "unaudit".equals(operateKey)) {
            errorMsg = ResManager.loadKDString("单据状态是已审核的数据才能反审核。",
                    "FixedFillHandlerHelper_5", "taxc-tctsa-common");
        }
        return errorMsg;
    }

}
