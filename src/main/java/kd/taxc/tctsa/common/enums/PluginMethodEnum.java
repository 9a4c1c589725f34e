/*
 * Describes plugin method signatures as a name plus ordered parameter types, with lookup by name
 * returning the first match, or null when none matches or the name is null.
 */
package kd.taxc.tctsa.common.enums;

import java.util.List;

/**
 * @desc: 插件方法枚举
 */

public enum PluginMethodEnum {
	BEFORE_SAVE("beforeSave", new Class[] { String.class, List.class }), ON_MESSAGE("onMessage", new Class[] { String.class, String.class });

	private String methodName;

	private Class[] parameterTypes;

	PluginMethodEnum(String methodName, Class[] parameterTypes) {
		this.methodName = methodName;
		this.parameterTypes = parameterTypes;
	}

	public static PluginMethodEnum getByMethodName(String methodName) {
		for (PluginMethodEnum value : values()) {
			if (value.getMethodName().equals(methodName)) {
				return value;
			}
		}
		return null;
	}

	public String getMethodName() {
		return methodName;
	}

	/**
	 * Setters change the shared enum constant, so every user of that constant sees the new value.
	 */
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public Class[] getParameterTypes() {
		return parameterTypes;
	}

	public void setParameterTypes(Class[] parameterTypes) {
		this.parameterTypes = parameterTypes;
	}
}
