package unnamed;

public final class ReleasingRunnable implements Runnable {
    public final SemaphoreExecutor owner;
    public final Runnable task;

    public ReleasingRunnable(SemaphoreExecutor owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        SemaphoreExecutor owner = this.owner;
        // The owner's semaphore permit is released only after task.run() finishes, normally or by throwing.
        try {
            this.task.run();
        } finally {
            owner.semaphore.release();
        }
    }
}
