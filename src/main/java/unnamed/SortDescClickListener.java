package unnamed;

import android.view.View;

import com.melvirix.databaseSchema.entities.DbConnectionState;

public final class SortDescClickListener implements View.OnClickListener {
    public final ConnectionsAdapter.ViewHolder holder;

    public SortDescClickListener(ConnectionsAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Reports a descending sort for the holder's item; the click is dropped while the adapter has
     * no listener.
     */
    @Override
    public final void onClick(View view) {
        ConnectionsAdapter.ViewHolder holder = this.holder;
        ConnectionsAdapter.Listener listener = holder.this$0.listener;
        if (listener != null) {
            listener.onSortSelected((ConnectionsAdapter.Item) holder.getItem(), DbConnectionState.SortDirection.DESC);
        }
    }
}
