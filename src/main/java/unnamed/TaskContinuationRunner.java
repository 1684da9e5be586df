/*
 * Runs the runner's continuation on a task and chains the task it returns back to the runner. If
 * the continuation throws or returns null, the failure goes to runner.c.q. Otherwise the runner is
 * attached three times to the new task on executor zpa.b.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskContinuationRunner implements Runnable {
    public final fqa runner;
    public final xpa task;

    public TaskContinuationRunner(fqa runnerState, xpa task) {
        this.runner = runnerState;
        this.task = task;
    }

    @Override
    public final void run() {
        xpa task2;
        try {
            task2 = (xpa) this.runner.b.a(this.task);
        } catch (vpa e) {
            // A vpa is unwrapped so that its Exception cause gets reported; if the cause is not an
            // Exception, the vpa itself is reported.
            if (e.getCause() instanceof Exception) {
                this.runner.c.q((Exception) e.getCause());
            } else {
                this.runner.c.q(e);
            }
            return;
        } catch (Exception e2) {
            this.runner.c.q(e2);
            return;
        }
        if (task2 == null) {
            fqa runner2 = this.runner;
            runner2.c.q(new NullPointerException("Continuation returned null"));
            return;
        }
        Executor executor = zpa.b;
        task2.e(executor, this.runner);
        task2.d(executor, this.runner);
        task2.a(executor, this.runner);
    }
}
