package unnamed;

import android.view.View;

import com.melvirix.databaseSchema.entities.DbConnectionState;

/** The ascending button of a sort option row (SortOptionsAdapter): reports an ascending sort for the row's option. */
public final class SortAscClickListener implements View.OnClickListener {
    public final SortOptionsAdapter.ViewHolder holder;

    public SortAscClickListener(SortOptionsAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SortOptionsAdapter.Listener listener = holder.adapter.listener;
        if (listener != null) {
            listener.onSortSelected(holder.getItem(), DbConnectionState.SortDirection.ASC);
        }
    }
}
