/*
 * Result callback that records the outcome in the holder's state, 1 on success and −1 on error,
 * and ignores the result and error themselves.
 */
package unnamed;

public final class TaskCompletionListener implements ResultCallback14 {
    public final HolderType holder;

    public TaskCompletionListener(HolderType holder) {
        this.holder = holder;
    }

    @Override
    public final void onSuccess(Object result) {
        this.holder.state.set(1);
    }

    @Override
    public final void onError(Throwable error) {
        this.holder.state.set(-1);
    }
}
