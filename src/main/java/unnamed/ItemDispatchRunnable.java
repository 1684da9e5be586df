/*
 * Runnable that hands one Item2 to the owner's dispatcher target when run, so the dispatch can be
 * posted for later execution.
 */
package unnamed;

public final class ItemDispatchRunnable implements Runnable {
    public final EventManager owner;
    public final Item2 item;

    @Override
    public final void run() {
        EventManager owner = this.owner;
        Item2 item = this.item;
        owner.dispatcher.target.dispatch(item);
    }

    public ItemDispatchRunnable(EventManager owner, Item2 item) {
        this.owner = owner;
        this.item = item;
    }
}
