/*
 * Checks ThreadPoolsService.submit with a Task. getValue runs in the caller's context. Each
 * value's Callable runs on a pool thread whose name starts with tctsa-threadPoolsService-, and it
 * is handed the caller's RequestContext so the work sees the same user.
 */
package kd.taxc.tctsa.common.threadpools;

import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.Callable;

import kd.bos.context.RequestContext;
import kd.taxc.tctsa.common.TestHost;
import org.junit.Test;

public class ThreadPoolsServiceTest {

    @Test
    public void runsEachValueInThePoolWithTheCallersUser() {
        TestHost.signIn(42L, 10L);
        List<String> ran = Collections.synchronizedList(new ArrayList<>());
        Task task = new Task() {
            public List<Object> getValue() {
                ran.add("values:" + RequestContext.get().getCurrUserId());
                return Arrays.asList(1, 2, 3);
            }

            public Callable<Object> call(RequestContext rc, Object value) {
                return () -> {
                    // as a caller's task does: the work runs with the context it was handed
                    ran.add(value + ":" + RequestContext.copyAndSet(rc).getCurrUserId()
                            + ":" + Thread.currentThread().getName().startsWith("tctsa-threadPoolsService-"));
                    return value;
                };
            }
        };
        // submit returns only after every callable has run, since the list is complete right after
        // it; sorting is needed because pool threads finish in any order.
        assertTrue(ThreadPoolsService.getInstance().submit(task));
        Collections.sort(ran);
        assertEquals(Arrays.asList("1:42:true", "2:42:true", "3:42:true", "values:42"), ran);
    }

    @Test
    public void failingValueMakesSubmitFail() {
        TestHost.signIn(43L, 10L);
        Task task = new Task() {
            public List<Object> getValue() {
                return Arrays.asList(1, 2);
            }

            public Callable<Object> call(RequestContext rc, Object value) {
                return () -> {
                    throw new IllegalStateException("value " + value);
                };
            }
        };
        // One throwing callable is enough for submit to report false rather than pass the
        // exception on.
        assertFalse(ThreadPoolsService.getInstance().submit(task));
    }
}
