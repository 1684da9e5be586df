/*
 * Click handler for a connection row's delete control. At click time it looks up the listener on
 * the holder's adapter and passes it the holder's item, cast to ConnectionItem.
 */
package unnamed;

import android.view.View;

public final class ConnectionDeleteClickListener implements View.OnClickListener {
    public final ConnectionListAdapter.ConnectionViewHolder holder;

    public ConnectionDeleteClickListener(ConnectionListAdapter.ConnectionViewHolder connectionViewHolder) {
        this.holder = connectionViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ConnectionListAdapter.ConnectionListener connectionListener = this.holder.adapter.listener;
        // If the adapter has no listener, the click does nothing.
        if (connectionListener != null) {
            connectionListener.onDeleteClick((ConnectionListAdapter.ConnectionItem) this.holder.getItem());
        }
    }
}
