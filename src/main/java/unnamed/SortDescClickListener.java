/*
 * Click handler for a sort option row that reports the row's item to the adapter's listener with
 * the DESC sort direction.
 */
package unnamed;

import android.view.View;

import com.melvirix.databaseSchema.entities.DbConnectionState;

public final class SortDescClickListener implements View.OnClickListener {
    public final SortOptionsAdapter.ViewHolder holder;

    public SortDescClickListener(SortOptionsAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SortOptionsAdapter.ViewHolder holder = this.holder;
        SortOptionsAdapter.Listener listener = holder.adapter.listener;
        // With no listener attached, the click is ignored.
        if (listener != null) {
            listener.onSortSelected(holder.getItem(), DbConnectionState.SortDirection.DESC);
        }
    }
}
