/*
 * Checks a report's start and end dates at month granularity, and fills the view's "startdate" and
 * "enddate" fields with default values.
 */
package kd.taxc.tctsa.common.util;

import java.util.Date;

import kd.bos.report.IReportView;

/**
 * 校验开始日期与结束日期
 * 
 */
public class CheckDateUtils {


	private static final String START_DATE="startdate";
	private static final String END_DATE="enddate";

	/**
	 * 校验开始日期与结束日
	 * @param start 开始时间，会取所在月份第一天
	 * @param end 结束时间，会取所在月份最后一天
	 * @return true 合法，false 非法
	 */
	public static boolean validateDate(Date start, Date end){
		// Both dates are widened to whole months, so a start on the 20th and an end on the 5th of
		// the same month still pass. When getLastDateOfMonth gives null, the range is accepted.
		Date enddate  = DateUtils.getLastDateOfMonth( end );
		if( null!=enddate ){
			Date startdate = DateUtils.getFirstDateOfMonth( start );
			return !startdate.after( enddate );
		}
		return true;
	}

	/**
	 * 设置默认时间： 本年的第一天，及本月的最后一天
	 * @param view
	 */
	public static void setDefaultDate(IReportView view){
		// The start field gets the first day of the current year, and the end field gets
		// getLastDateOfMonth2 of today.
		view.getModel().setValue(START_DATE, DateUtils.getFirstDateOfYear( new Date() ));
		view.getModel().setValue(END_DATE, DateUtils.getLastDateOfMonth2( new Date() ));
	}
}
