package unnamed;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Schedules work on {@link TaskWorker}s; each scheduled task can be cancelled as a {@link Disposable}.
 */
public abstract class TaskScheduler {

    static {
        // Reads the drift tolerance in minutes from the system property, default 15, which is
        // 900,000,000,000 ns.
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    /**
     * Creates the worker that runs a scheduled task.
     *
     * @return the Worker
     */
    public abstract TaskWorker createWorker();

    /**
     * Schedules the given Runnable immediately on this Scheduler.
     *
     * @param run
     *            the non-null {@link Runnable} to schedule immediately
     * @return the {@link Disposable} given to be used for cancellation
     * @throws NullPointerException if {@code run} is {@code null}
     */
    public Disposable scheduleDirect(Runnable run) {
        // A zero delay runs the task as soon as the worker allows.
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    /**
     * Schedules the given Runnable on this Scheduler at the specified delay.
     *
     * @param run
     *            the non-null {@link Runnable} to schedule
     * @param delay
     *            the delay to wait
     * @param unit
     *            the time unit of the delay
     * @return the {@link Disposable} given to be used for cancellation
     * @throws NullPointerException if {@code run} is {@code null}
     */
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        // Each call creates its own worker, which the DisposingTask disposes once its task has
        // run.
        final TaskWorker w = this.createWorker();
        Objects.requireNonNull(run, "run is null");
        final Runnable decoratedRun = run;

        DisposingTask sr = new DisposingTask(decoratedRun, w);

        w.schedule(sr, delay, unit);

        return sr;
    }

    /**
     * Runs the tasks scheduled on it; disposing it cancels them.
     */
    public abstract static class TaskWorker implements Disposable {

        /**
         * Schedules a Runnable for execution without delay.
         *
         * @param run
         *            the Runnable to schedule
         * @return the {@link Disposable} instance that lets one cancel this particular task.
         */
        public Disposable scheduleDirect(Runnable run) {
            // A zero delay runs the task as soon as this worker allows.
            return schedule(run, 0L, TimeUnit.NANOSECONDS);
        }

        /**
         * Schedules a runnable task for execution at the specified delay amount
         * @param run the runnable task
         * @param delay the time to delay the execution
         * @param unit the unit of measure of the delay amount
         * @return the Disposable instance to cancel the task before it starts
         */
        public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);

        /**
         * Returns the current wall-clock time, {@link System#currentTimeMillis()} converted to the given unit.
         * @param unit the target unit of time
         * @return the "current time" of the Worker
         */
        public long now(TimeUnit unit) {
            // This is wall-clock time, so it moves with system clock changes; conversion
            // truncates, so 1999 ms in SECONDS gives 1.
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Runs the delegate once and then disposes its worker.
     */
    public static final class DisposingTask implements Disposable, Runnable {

        public final TaskWorker worker;
        public final Runnable delegate;

        public DisposingTask(Runnable delegate, TaskWorker worker) {
            this.delegate = delegate;
            this.worker = worker;
        }

        public Thread runner;

        @Override
        public void run() {
            // Recording the thread lets dispose tell whether it is called from inside the running
            // task.
            runner = Thread.currentThread();
            try {
                delegate.run();
            } finally {
                // The worker is disposed even when the delegate throws; runner is cleared only
                // afterwards so dispose still sees its own thread.
                dispose();
                runner = null;
            }
        }

        @Override
        public void dispose() {
            // From the running thread, a ScheduledExecutorWorker's executor is only shut down,
            // which does not interrupt the current task; the disposed flag keeps this to a single
            // shutdown.
            if (runner == Thread.currentThread() && worker instanceof ScheduledExecutorWorker) {
                ScheduledExecutorWorker exec = (ScheduledExecutorWorker)worker;
                if (!exec.disposed) {
                    exec.disposed = true;
                    exec.executor.shutdown();
                }
            } else {
                worker.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            // Disposed state is that of the worker, shared by every task it runs.
            return worker.isDisposed();
        }
    }
}
