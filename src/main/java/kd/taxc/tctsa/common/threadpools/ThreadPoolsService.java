/*
 * Runs a batch of subtasks in parallel and blocks the caller until all of them finish. submit
 * hands an ExecutorTask to a six-thread dispatch pool. That task restores the caller's
 * RequestContext, turns each value from Task.getValue into a Callable through Task.call, queues
 * every one on a second six-thread pool, and then waits on each in turn. Because the dispatcher
 * waits in its own pool, its wait does not use up a worker thread.
 */
package kd.taxc.tctsa.common.threadpools;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kd.bos.context.RequestContext;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.threads.ThreadPools;

/**
 * ThreadPoolsService<BR>
 * 
 */
public class ThreadPoolsService {

	private static final Log logger = LogFactory.getLog(ThreadPoolsService.class);

	/**
	 * One shared instance; both pools are static, so every caller in the JVM shares them.
	 */
	private static final ThreadPoolsService threadPoolsService = new ThreadPoolsService();
	private static final ExecutorService dispatch = ThreadPools.newExecutorService("tctsa-threadPoolsService-dispatch", 6);
	private static final ExecutorService ex = ThreadPools.newExecutorService("tctsa-threadPoolsService", 6);

	private ThreadPoolsService() {

	}

	public static ThreadPoolsService getInstance() {
		return threadPoolsService;
	}

	/**
	 * 任务分发方法
	 *
	 * @param call
	 * @return
	 */
	public boolean submit(Task call) {
		long time = System.currentTimeMillis();
		// The context is captured on the calling thread, because the work runs on pool threads.
		Future<Boolean> future = dispatch.submit(new ExecutorTask(RequestContext.getOrCreate(), ex, call));
		boolean result = false;
		try {
			// Blocks until every subtask has finished. A failure or timeout is logged and returns false.
			result = future.get();
		} catch (Exception e) {

			logger.error("ThreadPoolsService submit", e);
		}
		logger.info("执行任务花费时间:" + (System.currentTimeMillis() - time));
		return result;

	}

	static class ExecutorTask implements Callable<Boolean> {

		private final RequestContext rc;
		protected ExecutorService ex;
		private final Task call;

		public ExecutorTask(RequestContext rc, ExecutorService ex, Task call) {
			this.ex = ex;
			this.rc = rc;
			this.call = call;
		}

		@Override
		public Boolean call() throws Exception {
			// Installs the caller's context on the dispatch thread before getValue and call.call
			// run; rc is also passed to each subtask so it can set up its own thread.
			RequestContext.copyAndSet(rc);
			List<Object> values = call.getValue();
			List<Future<Object>> list = new ArrayList<>(values.size());
			for (Object object : values) {
				// Every subtask is queued before any wait, so up to six run at once.
				list.add(ex.submit(call.call(rc, object)));
			}
			for (Future<?> f : list) {
				// Each wait is bounded by 30000 seconds. A failed subtask ends the loop with an
				// exception that submit logs before returning false, and the rest are not
				// cancelled.
				f.get(30000L, TimeUnit.SECONDS);
			}
			return Boolean.TRUE;
		}

	}

}
