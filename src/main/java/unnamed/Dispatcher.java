/*
 * Schedules asynchronous calls onto a thread pool, capping total concurrency at maxRequests and
 * per-host concurrency at maxRequestsPerHost, and tracks synchronous calls only for counting.
 * enqueue starts a call at once when both limits allow; otherwise it parks the call in
 * readyAsyncCalls. When an async call finishes, finish removes it and promoteCalls moves waiting
 * calls, in queue order, into the running set. When no calls of either kind are left running,
 * idleCallback runs outside the lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Dispatcher {
    public int maxRequests = 64;
    public int maxRequestsPerHost = 5;
    public Runnable idleCallback;

    /** Executes calls. Created lazily. */
    public ExecutorService executorService;

    /** Ready async calls in the order they'll be run. */
    public final Deque<Call2.AsyncCall> readyAsyncCalls = new ArrayDeque<>();

    /** Running asynchronous calls. */
    public final Deque<Call2.AsyncCall> runningAsyncCalls = new ArrayDeque<>();

    /** Running synchronous calls. */
    public final Deque<Call2> runningSyncCalls = new ArrayDeque<>();

    /**
     * No core threads, an unbounded maximum and a SynchronousQueue mean each execute either reuses
     * an idle thread or starts a new one. Idle threads end after 60 seconds, and the real
     * concurrency limit comes from the deques.
     */
    public synchronized ExecutorService executorService() {
        if (executorService == null) {
            executorService =
                    new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                            new SynchronousQueue<>(), ThreadUtil.threadFactory("OkHttp Dispatcher", false));
        }
        return executorService;
    }
    /**
     * Not synchronized itself, yet it mutates the shared deques, so it must run while holding this
     * object's lock, as setMaxRequests and finish do.
     */
    public final void promoteCalls() {
        if (runningAsyncCalls.size() >= maxRequests) return; // Already running max capacity.
        if (readyAsyncCalls.isEmpty()) return; // No ready calls to promote.

        for (Iterator<Call2.AsyncCall> i = readyAsyncCalls.iterator(); i.hasNext(); ) {
            Call2.AsyncCall call = i.next();

            // A call whose host is full is skipped but kept in the queue, so calls for other hosts
            // can still start. With maxRequestsPerHost 5 and ready [A1 on a host with 5 running,
            // B1 on another host], A1 stays and B1 is promoted.
            if (runningCallsForHost(call) < maxRequestsPerHost) {
                i.remove();
                runningAsyncCalls.add(call);
                executorService().execute(call);
            }

            // Checked after each promotion so the loop stops as soon as the total cap is reached.
            if (runningAsyncCalls.size() >= maxRequests) return; // Reached max capacity.
        }
    }

    /** Returns the number of running calls that share a host with {@code call}, skipping web socket calls. */
    public final int runningCallsForHost(Call2.AsyncCall call) {
        int result = 0;
        Iterator iterator = this.runningAsyncCalls.iterator();
        while(iterator.hasNext()) {
            Call2.AsyncCall c = (Call2.AsyncCall)iterator.next();
            if (!c.call().forWebSocket && c.host().equals(call.host())) {
                ++result;
            }
        }

        return result;
    }

    /**
     * Queued calls still waiting in readyAsyncCalls are not counted.
     */
    public synchronized int runningCallsCount() {
        return runningAsyncCalls.size() + runningSyncCalls.size();
    }

    /**
     * Lowering the limit does not stop calls already running. Raising it promotes waiting calls
     * immediately.
     */
    public synchronized void setMaxRequests(int maxRequests) {
        if (maxRequests < 1) {
            throw new IllegalArgumentException("max < 1: " + maxRequests);
        }
        this.maxRequests = maxRequests;
        promoteCalls();
    }

    /**
     * Both the total limit and the per-host limit must have room; otherwise the call waits in
     * readyAsyncCalls for promotion.
     */
    public synchronized void enqueue(Call2.AsyncCall call) {
        if (runningAsyncCalls.size() < maxRequests && runningCallsForHost(call) < maxRequestsPerHost) {
            runningAsyncCalls.add(call);
            executorService().execute(call);
        } else {
            readyAsyncCalls.add(call);
        }
    }

    public void finishAsync(Call2.AsyncCall call) {
        finish(runningAsyncCalls, call, true);
    }

    /**
     * No promotion is done here, because sync calls are not counted against maxRequests, so
     * finishing one frees no async slot.
     */
    public void finishSync(Call2 call) {
        finish(runningSyncCalls, call, false);
    }

    /**
     * Each call added here must later be passed to finishSync, or runningCallsCount never drops
     * back to zero.
     */
    public synchronized void executed(Call2 call) {
        this.runningSyncCalls.add(call);
    }


    public final <T> void finish(Deque<T> calls, T call, boolean promoteCalls) {
        int runningCallsCount;
        Runnable idleCallbackToRun;
        synchronized (this) {
            // Removing a call that is not present, for example finishing the same call twice,
            // fails with an AssertionError.
            if (!calls.remove(call)) throw new AssertionError("Call wasn't in-flight!");
            if (promoteCalls) promoteCalls();
            runningCallsCount = runningCallsCount();
            idleCallbackToRun = this.idleCallback;
        }

        // The callback runs after the synchronized block, so it does not execute while this
        // dispatcher's lock is held.
        if (runningCallsCount == 0 && idleCallbackToRun != null) {
            idleCallbackToRun.run();
        }
    }
}
