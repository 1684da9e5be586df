/*
 * Forwards a click on a connection row to the adapter's listener as an edit request for the item
 * the view holder is showing.
 */
package unnamed;

import android.view.View;

public final class ConnectionEditClickListener implements View.OnClickListener {
    public final ConnectionListAdapter.ConnectionViewHolder owner;

    public ConnectionEditClickListener(ConnectionListAdapter.ConnectionViewHolder connectionViewHolder) {
        this.owner = connectionViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ConnectionListAdapter.ConnectionViewHolder connectionViewHolder = this.owner;
        ConnectionListAdapter.ConnectionListener connectionListener = connectionViewHolder.adapter.listener;
        // With no listener set on the adapter, the click is ignored.
        if (connectionListener != null) {
            connectionListener.onEditClick((ConnectionListAdapter.ConnectionItem) connectionViewHolder.getItem());
        }
    }
}
