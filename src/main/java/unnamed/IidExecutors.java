/*
 * Provides two executors: one runs each task on the caller's thread, and the other is a pool of at
 * most one thread.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class IidExecutors {

	public static final Executor DIRECT_EXECUTOR = Runnable::run;

	public static ExecutorService createIidExecutor() {
		// With core size 0 and an unbounded queue, one thread runs tasks in queue order. It ends
		// after 30 idle seconds, and a new one starts for the next task.
		return new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new bb6("firebase-iid-executor"));
	}
}
