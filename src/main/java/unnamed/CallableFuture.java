/*
 * Future that runs one callable through zzdqd's handling of the given input futures. The
 * constructor wraps the callable in a CallableTask bound to the listener executor and then calls
 * v(). The overrides here ignore the values of individual futures, cancel the task or submit it to
 * its executor, and drop the task reference once the state reaches OUTPUT_FUTURE_DONE.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdqd;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class CallableFuture<V> extends zzdqd<Object, V> {
    public CallableTask<?> task;

    public CallableFuture(ImmutableCollection<? extends ListenableFuture2<?>> futures, boolean allMustSucceed, Executor listenerExecutor, Callable<V> callable) {
        super(futures, allMustSucceed, false);
        this.task = new CallableTask(this, callable, listenerExecutor);
        v();
    }

    @Override
    public final void x(int seenFutures, Object ignored) {
    }

    @Override
    public final void t(zzdqd.zza newState) {
        super.t(newState);
        if (newState == zzdqd.zza.OUTPUT_FUTURE_DONE) {
            // After this, e() and w() find no task and do nothing, and the task becomes
            // unreachable from this future.
            this.task = null;
        }
    }

    @Override
    public final void e() {
        TaskBase localTask = this.task;
        if (localTask != null) {
            localTask.cancel();
        }
    }

    @Override
    public final void w() {
        // The field is read once, so the null check and the use act on the same task.
        CallableTask<?> localTask = this.task;
        if (localTask != null) {
            try {
                localTask.executor.execute(localTask);
            } catch (RejectedExecutionException e) {
                // A rejection is passed to the owner's j() only when the task has failOnReject
                // set; otherwise it is dropped silently.
                if (localTask.failOnReject) {
                    localTask.owner.j(e);
                }
            }
        }
    }
}
