/*
 * Base for helpers that call the tctsa app's services. A subclass names the service and method,
 * passes the arguments, and casts the plain Object it gets back.
 */
package kd.taxc.tctsa.common.helper;

import kd.bos.servicehelper.DispatchServiceHelper;

/**
 * @description 微服务调用帮助类
 **/
public abstract class AbstractServiceHelper {

    /**
     * Calls the named micro-service in the "taxc" cloud, as FixedFillHandlerHelper does.
     */
    protected static Object invokeService(String serviceName, String methodName, Object... params) {
        return DispatchServiceHelper.invokeBizService("taxc", "tctsa", serviceName, methodName, params);
    }
}
