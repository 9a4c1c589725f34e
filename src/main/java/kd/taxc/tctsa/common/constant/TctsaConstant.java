/*
 * Holds the string keys, codes and lists shared across the tctsa module: entity names, page and
 * filter parameter names, dimension codes, workflow operation keys and bill status values. All of
 * them are literals except FORMAT, which is read from the platform's date format setting when the
 * class initializes. Several keys have two constant names with the same value, so either name
 * matches the same parameter.
 */
package kd.taxc.tctsa.common.constant;

import java.util.Arrays;
import java.util.List;

import kd.bos.context.RequestContext;
import kd.bos.servicehelper.inte.InteServiceHelper;

public class TctsaConstant {

    public static final String TJSJB_ENTITY_NAME="tctb_tjsjb";

    public static final String TCTSA_PROVISION_TJSJB = "tctsa_provision_tjsjb";

    /**
     * Seven dimension codes, "1" through "7", kept as strings so they can be compared with equals
     * against string parameters.
     */
    public static final String AREA2 = "1";

    public static final String HANG_YE = "2";

    public static final String BAN_KUAI= "3";

    public static final String SMALL_AREA = "4";

    public static final String SMALL_HANG_YE = "5";

    public static final String SMALL_BAN_KUAI = "6";

    public static final String COCKPIT_RANK = "7";

    /**
     * Each call builds a new fixed-size list of nine hex colour strings in the same order. Callers
     * may replace entries, but add or remove throws UnsupportedOperationException.
     */
    public static final List<String> getColors() {
        return Arrays.asList("#40A9FF", "#26C9C3", "#73D13D", "#FFC53D", "#FFA940",
                "#F57582", "#F273B5", "#9F69E2", "#6682F5");
    }

    /**
     * Evaluated once, through getFormat, when the class is first initialized. Every later reader
     * in the JVM then sees that same format string.
     */
    public static final String FORMAT = getFormat();

    public static final String COMMA = ",";
    public static final String PERCENT = "%";
    public static final String RAIL = "~";

    public static final String ONE = "1";

    /**
     * STARTDATE and START_DATE hold the same key, as do ENDDATE and END_DATE.
     */
    public static final String STARTDATE = "startdate";

    public static final String ENDDATE = "enddate";

    public static final String TYPELIST = "typeList";

    public static final String ORGLIST = "orgList";

    public static final String JUMP = "jump";

    public static final String MAINJUMP = "mainjump";

    public static final String TABTYPE = "tabType";

    public static final String DIMENSION = "dimension";

    public static final String IS_CHANGE_DIMENSION = "isChangeDimension";

    public static final String TRUE = "true";

    public static final String ORG = "org";

    public static final String ORGID = "orgid";

    //主体id
    public static final String MASTER_ID = "masterid";

    public static final String ID = "id";
    public static final String ID_LIST = "ids";
    public static final String TYPE = "type";
    public static final String AREA = "area";

    public static final String CURRENT_PAY = "currentpay";

    public static final String SKSSQQ = "skssqq";

    public static final String SKSSQZ = "skssqz";

    //资产地址
    public static final String ASSERT_LOCATION = "zcdz";

    /**
     * Same value as TAXTYPE further down.
     */
    public static final String TAX_TYPE = "taxtype";

    public static final String TABLE_TYPE_FILTER = "tabletypefilter";

    public static final String MANAGEAREAS = "manageareas";

    public static final String INDUSTRYCODE = "industrycode";

    public static final String BIZSEGMENT = "bizsegment";

    public static final String LOCATE_SORT = "locatesort";

    public static final String IS_SUM_LINE = "issumline";

    public static final String CITY = "city";

    public static final String IS_CITY = "iscity";

    public static final String FULL_NAME = "fullname";

    public static final String QUERY_YEAR_FIELD = "yearfield";
    public static final String QUERY_YEAR_FIELD1 = "yearfield1";

    /**
     * Dotted path into the taxcreditrating property. CREDIT_LEVEL follows the same pattern, while
     * CREDIT_LEVEL1 and QUERY_YEAR_FIELD are flat keys.
     */
    public static final String QUERY_YEAR = "taxcreditrating.year";

    public static final String CREDIT_LEVEL1 = "creditlevel1";

    public static final String CREDIT_LEVEL = "taxcreditrating.creditlevel";

    public static final String ORGS = "orgs";

    public static final String DEMOTEQUERY = "demotequery";
    public static final String COMPAREYEAR = "compareyear";

    public static final String DEMOTERANGE = "demoterange";

    public static final String DECLARETYPE = "declaretype";
    public static final String PERIODTYPE = "periodtype";
    public static final String ISSHOW = "isshow";

    public static final String JKDATE = "jkdate";
    public static final String NUMBERID = "numberid";

    public static final String ISSTAY = "isstay";
    public static final String TAXTYPE = "taxtype";
    public static final String TAXNAME = "taxName";
    public static final String NUMBER = "number";
    public static final String CLICKSTARTDATE = "clickStartDate";
    public static final String CLICKENDDATE = "clickEndDate";
    public static final String FLAG = "flag";

    public static final String START_DATE = "startdate";

    public static final String END_DATE = "enddate";

    public static final String JTDG = "1000";

    public static final String SGDJ = "999";

    public static final String SOURCE_TYPE = "sourcetype";

    public static final String ZT_TYPE = "zt_type";

    public static final String ACCOUNT_SET_TYPE = "accountsettype";

    public static final String BILLSTATUS = "billstatus";

    public static final String TAXSYSTEM = "taxsystem";

    public static final String TEMPLATE_TYPE = "templatetype";

    //代扣代缴
    public static final String DYSDS = "dysds";

    public static final String QYSDS = "qysds";

    public static final String KEY_DELETE = "delete";

    public static final String KEY_SUBMIT = "submit";

    public static final String KEY_UNSUBMIT = "unsubmit";

    public static final String KEY_AUDIT = "audit";

    public static final String KEY_UNAUDIT = "unaudit";

    /**
     * Bill status codes stored under the BILLSTATUS key.
     */
    public static final String STATUS_UNSUBMIT = "A";

    public static final String STATUS_SUBMIT = "B";

    public static final String STATUS_AUDIT = "C";

    /**
     * Holds the submit, unsubmit, audit and unaudit keys but not KEY_DELETE, so a contains check
     * tells these four operations apart from delete. Arrays.asList makes the list fixed-size.
     */
    public static List<String> WORKFLOW_KEYS = Arrays.asList(KEY_SUBMIT,KEY_UNSUBMIT,KEY_AUDIT, KEY_UNAUDIT);

    /**
     * Asks InteServiceHelper for the date format of the user in the current RequestContext.
     * RequestContext.get() must therefore return a context at the moment the class initializes.
     */
    private static String getFormat() {
        return InteServiceHelper.getDateFormat(RequestContext.get().getCurrUserId());
    }

    public static final String FIXED_FILLING_AGGR = "tctsa_fixed_filling_aggr";

    public static final String FIXED_FILLING_QUERY = "tctsa_fixed_filling_query";


    public static String LEVY_TYPE = "levytype";

    //申报表主键id
    public static final String SBBID = "sbbid";
}
