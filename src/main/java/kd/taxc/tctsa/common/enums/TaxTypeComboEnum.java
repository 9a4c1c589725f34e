/*
 * Describes each tax type offered in a tax-type combo box. Each type carries a localized title, a
 * code, the comma-separated control names to show and to hide, the form id of its version records,
 * and a comma-separated list of fields to read from that form. Each constant overrides
 * getFieldInfo with its own list of field beans, and YHS and XFS return null. getEnumByCode turns
 * a code into a constant and throws a business exception instead of returning null.
 * generalListboxItems turns every constant into a combo-box item.
 */
package kd.taxc.tctsa.common.enums;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ListboxItem;
import kd.bos.exception.KDBizException;
import kd.taxc.tctsa.common.entity.MultiLangEnumBridge;
import kd.taxc.tctsa.common.entity.TaxVerInfoBean;
import kd.taxc.tctsa.common.util.BizEnumToMapUtils;
import kd.taxc.tctsa.common.util.EmptyCheckUtils;

public enum  TaxTypeComboEnum {
	 /**
	  * Shows normalentity, hides the yhsentity and xfsentity controls, and reads
	  * tctb_tax_ver_normal. The same field list string is repeated for QYSDS, FJSF, FCSCZTDSYS and
	  * SZYS. Names prefixed with entryentity. address fields under that entry.
	  */
	 ZZS(new MultiLangEnumBridge("增值税", "TaxTypeComboEnum_0", "taxc-tctsa-common"), "zzs", "normalentity", "yhsentity,xfsentity"
		 , "tctb_tax_ver_normal"
		 , "modifydate,entryentity.modifycontexttitle,entryentity.modifycontexttitleysjbs,entryentity.modifycontexbefore,entryentity.modifycontexbeforecode,entryentity.modifycontexafter,entryentity.modifycontexaftercode,modifier"){

		// Builds a new fixed-size list on each call. The taxenddate bean is the only one here
		// given null instead of a map factory, so consumers must accept a bean with no value map.
		public List<TaxVerInfoBean> getFieldInfo(){
			return Arrays.asList(
				new TaxVerInfoBean(ResManager.loadKDString("缴纳期限", "TaxTypeComboEnum_1", "taxc-tctsa-common"), "deadline", BizEnumToMapUtils::createDeadlineMap),
				new TaxVerInfoBean(ResManager.loadKDString("启用状态","TaxTypeComboEnum_2", "taxc-tctsa-common"), "enable", BizEnumToMapUtils::createEnableMap),
				new TaxVerInfoBean(ResManager.loadKDString("征收方式","TaxTypeComboEnum_3", "taxc-tctsa-common"), "levytype", BizEnumToMapUtils::createLevyTypeMap),
				new TaxVerInfoBean(ResManager.loadKDString("纳税人所属税期变更","TaxTypeComboEnum_4", "taxc-tctsa-common"), "taxenddate", null),
				new TaxVerInfoBean(ResManager.loadKDString("纳税人类型","TaxTypeComboEnum_5", "taxc-tctsa-common"), "taxpayertype", BizEnumToMapUtils::createTaxPayerTypeMap)
			);
		}
    },
    QYSDS(new MultiLangEnumBridge("企业所得税","TaxTypeComboEnum_6", "taxc-tctsa-common"), "qysds", "normalentity", "yhsentity,xfsentity"
		, "tctb_tax_ver_normal"
		, "modifydate,entryentity.modifycontexttitle,entryentity.modifycontexttitleysjbs,entryentity.modifycontexbefore,entryentity.modifycontexbeforecode,entryentity.modifycontexafter,entryentity.modifycontexaftercode,modifier"){

		// Uses the first three beans of ZZS with the same resource keys, so the labels stay
		// identical between the two types.
		public List<TaxVerInfoBean> getFieldInfo(){
			return Arrays.asList(
				new TaxVerInfoBean(ResManager.loadKDString("缴纳期限","TaxTypeComboEnum_1", "taxc-tctsa-common"), "deadline", BizEnumToMapUtils::createDeadlineMap),
				new TaxVerInfoBean(ResManager.loadKDString("启用状态","TaxTypeComboEnum_2", "taxc-tctsa-common"), "enable", BizEnumToMapUtils::createEnableMap),
				new TaxVerInfoBean(ResManager.loadKDString("征收方式","TaxTypeComboEnum_3", "taxc-tctsa-common"), "levytype", BizEnumToMapUtils::createLevyTypeMap)
			);
		}
    },

	 /**
	  * YHS has its own control, yhsentity, and its own form, tctb_tax_ver_yhs. It hides
	  * normalentity and xfsentity, and its field list names entry fields directly.
	  */
	 YHS(new MultiLangEnumBridge("印花税","TaxTypeComboEnum_7", "taxc-tctsa-common"), "yhs", "yhsentity", "normalentity,xfsentity", "tctb_tax_ver_yhs"
		 , "modifydate,modifier,entryentity.taxrate,entryentity.period,entryentity.isverify,entryentity.hdrate,entryentity.effectivedate,entryentity.expirydate"){

		// Returns null rather than an empty list, so any caller iterating the result must check
		// for null first.
		public List<TaxVerInfoBean> getFieldInfo(){
			return null;
		}
    },

	 /**
	  * Lists one enable bean for each surcharge, plus one bean for the organisation location. Each
	  * bean uses its own map factory.
	  */
	 FJSF(new MultiLangEnumBridge("附加税费","TaxTypeComboEnum_8", "taxc-tctsa-common"), "fjsf", "normalentity", "yhsentity,xfsentity", "tctb_tax_ver_normal"
		 , "modifydate,entryentity.modifycontexttitle,entryentity.modifycontexttitleysjbs,entryentity.modifycontexbefore,entryentity.modifycontexbeforecode,entryentity.modifycontexafter,entryentity.modifycontexaftercode,modifier"){

		public List<TaxVerInfoBean> getFieldInfo(){
			return Arrays.asList(
				new TaxVerInfoBean(ResManager.loadKDString("城市维护建设税启用状态","TaxTypeComboEnum_9", "taxc-tctsa-common"), "cswhjssenable", BizEnumToMapUtils::createCswhEnableMap),
				new TaxVerInfoBean(ResManager.loadKDString("城市维护建设税组织所在地","TaxTypeComboEnum_10", "taxc-tctsa-common"), "orgplace", BizEnumToMapUtils::createOrgplaceMap),
				new TaxVerInfoBean(ResManager.loadKDString("教育费附加启用状态","TaxTypeComboEnum_11", "taxc-tctsa-common"), "jyffjenable", BizEnumToMapUtils::createJyffjEnableMap),
				new TaxVerInfoBean(ResManager.loadKDString("地方教育附加启用状态","TaxTypeComboEnum_12", "taxc-tctsa-common"), "dfjyffjenable", BizEnumToMapUtils::createDfjyffjEnableMap)
			);
		}
    },

    FCSCZTDSYS(new MultiLangEnumBridge("房产税和城镇土地使用税","TaxTypeComboEnum_13", "taxc-tctsa-common"), "fcscztdsys", "normalentity", "yhsentity,xfsentity"
    	, "tctb_tax_ver_normal"
		, "modifydate,entryentity.modifycontexttitle,entryentity.modifycontexttitleysjbs,entryentity.modifycontexbefore,entryentity.modifycontexbeforecode,entryentity.modifycontexafter,entryentity.modifycontexaftercode,modifier"){

		public List<TaxVerInfoBean> getFieldInfo(){
			return Arrays.asList(
				new TaxVerInfoBean(ResManager.loadKDString("城镇土地使用税","TaxTypeComboEnum_14", "taxc-tctsa-common"), "cztdsysenable", BizEnumToMapUtils::createCztdsyEnableMap),
				new TaxVerInfoBean(ResManager.loadKDString("房产税","TaxTypeComboEnum_15", "taxc-tctsa-common"), "fcsenable", BizEnumToMapUtils::createFcsEnableMap)
			);
		}
    },
	 /**
	  * Mirrors YHS for the consumption tax, with the xfsentity control and the tctb_tax_ver_xfs
	  * form.
	  */
	 XFS(new MultiLangEnumBridge("消费税","TaxTypeComboEnum_16", "taxc-tctsa-common"), "xfs", "xfsentity", "yhsentity,normalentity", "tctb_tax_ver_xfs"
		 , "modifydate,modifier,entryentity.xfstaxitemrate,entryentity.taxpoint,entryentity.xfsenddate,entryentity.xfsstartdate,entryentity.period"){

		public List<TaxVerInfoBean> getFieldInfo(){
			return null;
		}
    },

	 SZYS(new MultiLangEnumBridge("水资源税","TaxTypeComboEnum_17", "taxc-tctsa-common"), "szys", "normalentity", "yhsentity,xfsentity", "tctb_tax_ver_normal"
		 , "modifydate,entryentity.modifycontexttitle,entryentity.modifycontexttitleysjbs,entryentity.modifycontexbefore,entryentity.modifycontexbeforecode,entryentity.modifycontexafter,entryentity.modifycontexaftercode,modifier"){

		public List<TaxVerInfoBean> getFieldInfo(){
			return Arrays.asList(
				new TaxVerInfoBean(ResManager.loadKDString("缴纳期限","TaxTypeComboEnum_1", "taxc-tctsa-common"), "deadline", BizEnumToMapUtils::createDeadlineMap),
				new TaxVerInfoBean(ResManager.loadKDString("启用状态","TaxTypeComboEnum_2", "taxc-tctsa-common"), "enable", BizEnumToMapUtils::createEnableMap));
		}
    }
    ;
    private final String code;
    /**
     * displayControl and hideControl hold comma-separated control names. For every constant, the
     * two sets together cover normalentity, yhsentity and xfsentity exactly once.
     */
    private final String displayControl;
    private final String hideControl;
    private final String formId;
    private final String fields;
    private final MultiLangEnumBridge multiLangEnumBridge;


	TaxTypeComboEnum(MultiLangEnumBridge multiLangEnumBridge, String code, String displayControl, String hideControl, String formId, String fields) {
		this.multiLangEnumBridge = multiLangEnumBridge;
		this.code = code;
		this.displayControl = displayControl;
		this.hideControl = hideControl;
		this.formId = formId;
		this.fields = fields;
	}

	public String getFields() {
		return fields;
	}

	public String getFormId() {
		return formId;
	}

	public String getDisplayControl() {
		return displayControl;
	}

	public String getHideControl() {
		return hideControl;
	}

	/**
	 * Each constant supplies its own body. A result may be null (YHS, XFS) or a fixed-size list
	 * that cannot be added to.
	 */
	public abstract List<TaxVerInfoBean> getFieldInfo();

	/**
	 * The title is loaded through the bridge on every call rather than stored as a string.
	 */
	public String getTitle() {
        return this.multiLangEnumBridge.loadKDString();
    }

	public String getCode() {
		return code;
	}


    /**
     * Compares codes ignoring case, so "ZZS" resolves to ZZS. A null or unknown code matches
     * nothing, and the empty check on the result then raises a KDBizException whose message
     * contains the code given.
     */
    public static final TaxTypeComboEnum getEnumByCode( String code ){
        TaxTypeComboEnum taxTypeComboEnum = Arrays.stream(TaxTypeComboEnum.values())
                .filter(v -> v.getCode().equalsIgnoreCase(code)).findFirst().orElse(null);
        if ( EmptyCheckUtils.isEmpty(taxTypeComboEnum)){
            throw new KDBizException(String.format(ResManager.loadKDString("税种“%s”未兼容。", "TaxTypeComboEnum_19", "taxc-tctsa-common"), code));
        }
        return taxTypeComboEnum;
    }

    /**
     * Produces one item per constant in declaration order, using the code as the value and the
     * localized title as the text.
     */
    public static final List<ListboxItem> generalListboxItems(){
        return Arrays.stream(TaxTypeComboEnum.values()).map(v -> new ListboxItem(v.getCode(), v.getTitle()))
                .collect(Collectors.toList());
    }
}
