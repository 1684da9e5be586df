/*
 * Routes a tap on a connection row by its state: when the state's issues set is empty the item
 * goes to onItemClick, otherwise to onStateClick; either call is skipped while the adapter has no
 * listener.
 */
package unnamed;

import android.view.View;

public final class ConnectionStateClickListener implements View.OnClickListener {
    public final ConnectionListAdapter.ConnectionViewHolder holder;

    public ConnectionStateClickListener(ConnectionListAdapter.ConnectionViewHolder holder) {
        this.holder = holder;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        ConnectionListAdapter.ConnectionViewHolder holder = this.holder;
        // An item with no connections triggers onItemClick, otherwise onStateClick. When no
        // listener is set, the click does nothing.
        if(((ConnectionListAdapter.ConnectionItem)holder.getItem()).connections.third.issues.isEmpty()) {
            // The listener is read at click time, so one set after the row was bound still gets
            // the tap.
            ConnectionListAdapter.ConnectionListener listener = holder.adapter.listener;
            if(listener != null) {
                listener.onItemClick((ConnectionListAdapter.ConnectionItem)holder.getItem());
            }

            return;
        }

        ConnectionListAdapter.ConnectionListener stateListener = holder.adapter.listener;
        if(stateListener != null) {
            stateListener.onStateClick((ConnectionListAdapter.ConnectionItem)holder.getItem());
        }
    }
}
