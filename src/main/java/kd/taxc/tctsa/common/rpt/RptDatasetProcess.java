package kd.taxc.tctsa.common.rpt;

import java.util.Map;

import kd.bos.algo.DataSet;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.IFormView;
import kd.bos.form.plugin.IFormPlugin;

import org.apache.commons.lang3.tuple.ImmutablePair;

/**
 * 报表数据处理
 * 
 */
public interface RptDatasetProcess {
	/**
	 * 获取报表数据
	 * 
	 * dataSet 初始数据源
	 * 
	 * orgNumberMap 组织id->orgnumber
	 * 
	 * periodValueDataSet 期间数据
	 *
	 * returns 处理后的数据
	 */
	DataSet getValueDataset( DataSet dataSet, Map<String, String> orgNumberMap, DataSet periodValueDataSet, DynamicObject reportTitle );

	/**
	 * 参数设置页面
	 */
	void  showArgView( IFormPlugin formPlugin, IFormView formView);

	/**
	 * 参数设置页面确认后回调处理方法
	 */
	ImmutablePair<String,String> showArgViewCallback(Map<String, Object> queryParams);

}
