/*
 * When run, deletes all orders and order history stored for one connection id.
 */
package unnamed;

public final class ConnectionRemovalTask implements Runnable {
    public final DatabaseHolder holder;
    public final String connectionId;

    public ConnectionRemovalTask(DatabaseHolder holder, String connectionId) {
        this.holder = holder;
        this.connectionId = connectionId;
    }

    @Override
    public final void run() {
        DatabaseHolder holder = this.holder;
        String connectionId = this.connectionId;
        // Orders are deleted first, in a separate call; if the second delete fails, the orders are
        // already gone.
        holder.database.orderRepository().deleteByConnectionId(connectionId);
        holder.database.orderHistoryRepository().deleteByConnectionId(connectionId);
    }
}
