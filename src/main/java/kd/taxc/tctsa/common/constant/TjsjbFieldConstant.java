/*
 * Names the fields of the tjsjb entity so callers build queries and read rows with shared keys
 * instead of scattered literals. The keys are all plain strings. ID is upper-case "ID", unlike
 * TctsaConstant.ID, which is "id".
 */
package kd.taxc.tctsa.common.constant;

public class TjsjbFieldConstant {
	
	public static final String ID = "ID";

	public static final String ORG = "org";

    public static final String HSORG = "hsorg";

	public static final String TYPE = "type";

	public static final String SKSSQQ = "skssqq";

	public static final String SKSSQZ = "skssqz";

	public static final String TAXATIONSYS = "taxationsys";

	public static final String TAXAREAGROUP = "taxareagroup";

	/**
	 * TAXTYPE, SKSSQQ, SKSSQZ, SBBID and LEVYTYPE carry the same strings as their TctsaConstant
	 * counterparts, so filters built from either class hit the same fields.
	 */
	public static final String TAXTYPE = "taxtype";

	public static final String SBBID = "sbbid";

	public static final String SOURCEID = "sourceid";

	public static final String FORMNO = "formno";

	public static final String FCSTAXITEMS = "fcstaxitems";

	public static final String YHSTAXITEMS = "yhstaxitems";

	public static final String TAXITEMNAME = "taxitemname";

	public static final String BUSINESSSOURCE ="businesssource";

	public static final String METADATAID = "metadataid";

	public static final String LEVYTYPE = "levytype";

	public static final String DATATYPE = "datatype";

	//申报状态
	public static final String DECLARESTATUS = "declarestatus";

	//应纳税额
	public static final String YNSE = "ynse";

	public static final String YSSR = "yssr";

	//实缴时间
	public static final String SJSJ = "sjsj";

	//本期应补退税额
	public static final String BQYBTSE = "bqybtse";

    //减免税额
	public static final String JMSE = "jmse";

	//应征税额
	public static final String YZSE = "yzse";

	public static final String FSL = "fsl";

	public static final String NSRMC = "nsrmc";

	//主管税务所
	public static final String APANAGE ="apanage";
	//经营地税务局
	public static final String TAXOFFICE = "taxoffice";

	//申报表填报原始ewblxh
	public static final String EWBLXH = "ewblxh";

	//单据体
	public static final String ENTRYENTITY = "entryentity";

	public static final String DJTSJSJ = "djtsjsj";

	public static final String DJTJKDATE ="djtjkdate";

	public static final String BILLSTATUS ="billstatus";

}
