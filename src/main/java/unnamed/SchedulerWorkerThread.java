/*
 * Worker thread for a TaskScheduler. It takes a permit from the scheduler's semaphore, runs queued
 * tasks one after another, and waits up to 30 seconds on its own lock when the queue is empty. If
 * the queue is still empty after that wait, the thread exits: releaseWorker returns the permit,
 * wakes threads waiting on the scheduler's monitor and clears whichever scheduler slot (worker or
 * network) holds this thread. The released flag is read and set under that monitor, so each thread
 * releases at most once.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;

public final class SchedulerWorkerThread extends Thread {
    public boolean released = false;
    public final TaskScheduler scheduler;
    public final Object lock = new Object();
    public final BlockingQueue<Task<?>> queue;

    public SchedulerWorkerThread(TaskScheduler taskScheduler, String str, BlockingQueue blockingQueue) {
        this.scheduler = taskScheduler;
        Objects.requireNonNull(blockingQueue, "null reference");
        this.queue = blockingQueue;
        setName(str);
    }

    public final void releaseWorker() {
        synchronized (this.scheduler.monitor) {
            if (!this.released) {
                this.scheduler.semaphore.release();
                this.scheduler.monitor.notifyAll();
                TaskScheduler taskScheduler = this.scheduler;
                if (this == taskScheduler.workerThread) {
                    taskScheduler.workerThread = null;
                } else if (this == taskScheduler.networkThread) {
                    taskScheduler.networkThread = null;
                } else {
                    // A thread found in neither slot is logged as an error, but it has already
                    // returned its permit and is still marked released.
                    taskScheduler.component.getLogger().error.log("Current scheduler thread is neither worker nor network");
                }
                this.released = true;
            }
        }
    }

    public final void logInterruption(InterruptedException interruptedException) {
        TaskScheduler taskScheduler = this.scheduler;
        taskScheduler.component.getLogger().warning.logWithValue(String.valueOf(getName()).concat(" was interrupted"), interruptedException);
    }

    @Override
    public final void run() {
        // An interrupt during acquire is logged and the acquire is retried, so tasks never run
        // without a permit.
        boolean z = false;
        while (!z) {
            try {
                this.scheduler.semaphore.acquire();
                z = true;
            } catch (InterruptedException e) {
                logInterruption(e);
            }
        }
        try {
            // The starting priority is saved so tasks flagged keepPriority run at it; every other
            // task runs at priority 10.
            int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                Task<?> poll = this.queue.poll();
                if (poll != null) {
                    android.os.Process.setThreadPriority(poll.keepPriority ? threadPriority : 10);
                    poll.run();
                } else {
                    synchronized (this.lock) {
                        // Checking again under the lock avoids waiting when a task arrived between
                        // poll and this point.
                        if (this.queue.peek() == null) {
                            Objects.requireNonNull(this.scheduler);
                            try {
                                // The wait ends on notify, on the 30000 ms timeout or on an
                                // interrupt; an interrupt is only logged.
                                this.lock.wait(30000);
                            } catch (InterruptedException e2) {
                                logInterruption(e2);
                            }
                        }
                    }
                    synchronized (this.scheduler.monitor) {
                        // The final emptiness check holds the scheduler's monitor, the same
                        // monitor releaseWorker takes.
                        if (this.queue.peek() == null) {
                            // With RELEASE_ON_IDLE on, the release happens inside this block; the
                            // finally clause calls releaseWorker again, and the released flag
                            // makes that second call do nothing.
                            if (this.scheduler.component.config.getBoolean(null, FeatureFlags.RELEASE_ON_IDLE)) {
                                releaseWorker();
                            }
                            return;
                        }
                    }
                }
            }
        } finally {
            // Runs on return and also when a task throws, so the permit and the slot are given
            // back either way.
            releaseWorker();
        }
    }
}
