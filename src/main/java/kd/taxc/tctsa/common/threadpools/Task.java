/*
 * A job lists its values through getValue, and call builds the work for one of them as a Callable
 * without running it; the Callable's result is a plain Object the caller must cast.
 */
package kd.taxc.tctsa.common.threadpools;

import java.util.List;
import java.util.concurrent.Callable;

import kd.bos.context.RequestContext;

/**
 * A job for ThreadPoolsService: its values, and the work for one value. The work runs on a pool
 * thread and is handed the caller's request context, to run with.
 */
public interface Task {

    List<Object> getValue();

    /**
     * The value passed is one element of getValue().
     */
    Callable<Object> call(RequestContext rc, Object value);
}
