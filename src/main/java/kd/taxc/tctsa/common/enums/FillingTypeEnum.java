/*
 * Ties each filling type code to the JSON field that must be filled in for that type.
 * checkFillingType uses this mapping to check that a submitted JSON object carries the value its
 * type requires.
 */
package kd.taxc.tctsa.common.enums;

import com.alibaba.fastjson.JSONObject;

import kd.bos.dataentity.utils.StringUtils;

public enum FillingTypeEnum {
    // 填报类型配置
    FILLING_TYPE_AMOUNT("1", "amount"),
    FILLING_TYPE_DECIMAL("2", "decimal"),
    FILLING_TYPE_CONTENT("3", "sxcontent");

    private final String code;

    private final String field;

    FillingTypeEnum(String code, String field) {
        this.code = code;
        this.field = field;
    }

    /**
     * For each constant whose code equals fillingType ignoring case, it reads that constant's
     * field from obj with getString. It returns false when StringUtils.isEmpty holds for that
     * value. For example, type "1" with no "amount" key fails. An unknown or null fillingType
     * matches no constant and returns true without touching obj.
     */
    public static boolean checkFillingType(String fillingType, JSONObject obj) {
        for (FillingTypeEnum enums : FillingTypeEnum.values()) {
            if (StringUtils.equalsIgnoreCase(enums.getCode(), fillingType)) {
                if (StringUtils.isEmpty(obj.getString(enums.getField()))) {
                    return false;
                }
            }
        }

        return true;
    }

    public String getCode() {
        return code;
    }

    public String getField() {
        return field;
    }

}
