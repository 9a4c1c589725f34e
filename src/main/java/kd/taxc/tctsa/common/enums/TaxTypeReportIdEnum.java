/*
 * Maps numeric tax type ids to a short name and a column index. The index rises by 3 from 3 to 87
 * in declaration order across the 29 constants. Lookups by id are linear scans that fall back to
 * "" or 0. The index is the only field that can change after start-up.
 */
package kd.taxc.tctsa.common.enums;

import java.util.ArrayList;
import java.util.List;

public enum TaxTypeReportIdEnum {
    // 增值税id
    ZZS(1L, "zzs", 3),
    // 消费税
    XFS(2L, "xfs", 6),
    QYSDS(3L, "qysds", 9),
    GRSDS(4L, "grsds", 12),
    ZYS(5L, "zys", 15),
    CSWHJSF(6L, "cswhjsf", 18),
    FCS(7L, "fcs", 21),
    YHS(8L, "yhs", 24),
    CZTDSYS(9L, "cztdsys", 27),
    TDZZS(10L, "tdzzs", 30),
    CCSYS(11L, "ccsys", 33),
    CPDS(12L, "cpds", 36),
    CLGZS(13L, "clgzs", 39),
    GS(14L, "gs", 42),
    GDZYS(15L, "gdzys", 45),
    QS(16L, "qs", 48),
    YYS(17L, "yys", 51),
    HBS(18L, "hbs", 54),
    JYFFJ(19L, "jyffj", 57),
    DFJYFFJ(20L, "dfjyxffj", 60),
    //附加税费
    FJSF(1031650785223514112L, "fjsf", 63),
    // 水资源税
    SZYS(1307815368747699200L, "szys", 66),
    GFJF(1457212597437747200L, "gfjf", 69),
    DFSLJSJJ(1457213022396239872L, "dfsljsjj", 72),
    ZCLJCLF(1457213271932163072L, "zcljclf", 75),
    WHSYJSF(1457213499691257856L, "whsyjsf", 78),
    GFCBJ(1549371200977776640L, "gfcbj", 81),
    TWFHF(1744188677522933760L, "twfhf", 84),

    CJRJYBZJ(1494840676213682176L, "cjrjybzj", 87);

    private final long taxType;
    private final String taxTypeName;
    /**
     * Not final: setTaxTypeIndex can overwrite it. Because each enum constant is a single shared
     * instance, a change is seen by every caller for the life of the JVM.
     */
    private int taxTypeIndex;
    TaxTypeReportIdEnum(long taxType, String taxTypeName, int taxTypeIndex) {
        this.taxType = taxType;
        this.taxTypeName = taxTypeName;
        this.taxTypeIndex = taxTypeIndex;
    }
    /**
     * Compares ids exactly. An unknown id yields an empty string rather than null.
     */
    public static String getTaxNameByType(long taxType) {
        for (TaxTypeReportIdEnum value : TaxTypeReportIdEnum.values()) {
            if (value.getTaxType() == taxType) {
                return value.getTaxTypeName();
            }
        }
        return "";
    }

    /**
     * An unknown id gives 0. No constant starts with index 0 (the smallest is 3), so 0 can be read
     * as "not found" unless setTaxTypeIndex has stored it.
     */
    public static int getTaxIndexByType(long taxType) {
        for (TaxTypeReportIdEnum value : TaxTypeReportIdEnum.values()) {
            if (value.getTaxType() == taxType) {
                return value.getTaxTypeIndex();
            }
        }
        return 0;
    }


    /**
     * Returns a new list of every id in declaration order. The list grows past its initial
     * capacity of 16 because there are 29 entries.
     */
    public static List<Long> getAllPashTaxTypeIds() {
        List<Long> ids = new ArrayList<>(16);
        for (TaxTypeReportIdEnum value : TaxTypeReportIdEnum.values()) {
            ids.add(value.getTaxType());
        }
        return ids;
    }

    public long getTaxType() {
        return taxType;
    }

    public String getTaxTypeName() {
        return taxTypeName;
    }

    public int getTaxTypeIndex() {
        return taxTypeIndex;
    }

    /**
     * Returns the same constant so calls can be chained. The write has no synchronization.
     */
    public TaxTypeReportIdEnum setTaxTypeIndex(int taxTypeIndex) {
        this.taxTypeIndex = taxTypeIndex;
        return this;
    }
}
