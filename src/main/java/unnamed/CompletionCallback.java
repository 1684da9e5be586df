/*
 * Reports the outcome of work on one item to the owner's state callbacks. onError passes the item
 * and the throwable to onItemFailed. onSuccess calls onItemSucceeded and ignores the result value.
 */
package unnamed;

public final class CompletionCallback implements ResultCallback14 {
    public final Item2 item;
    public final EventManager owner;

    public CompletionCallback(EventManager eventManager, Item2 item2) {
        this.owner = eventManager;
        this.item = item2;
    }

    @Override
    public final void onError(Throwable th) {
        this.owner.state.callbacks.onItemFailed(this.item, th);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.owner.state.callbacks.onItemSucceeded(this.item);
    }
}
