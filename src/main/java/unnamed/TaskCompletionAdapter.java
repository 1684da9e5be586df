package unnamed;

/**
 * Completion listener that ignores the task it receives and only tells the notifier that
 * completion happened.
 */
public final class TaskCompletionAdapter implements CompleteListener {

    public final CompletionNotifier taskSource;

    public TaskCompletionAdapter(CompletionNotifier notifier) {
        taskSource = notifier;
    }

    @Override
    public final void addListener(Task2 task2) {
        taskSource.notifyCompleted();
    }
}
