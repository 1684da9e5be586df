/*
 * Row click listener that reads the adapter's clickListener at click time, so one set after
 * binding still applies. A non-null listener gets the holder's current item as CombinationItem; a
 * null listener ignores the click.
 */
package unnamed;

import android.view.View;

public final class ViewClickForwarder2 implements View.OnClickListener {
    public final CombinationsAdapter.ViewHolder viewHolder;

    public ViewClickForwarder2(CombinationsAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        CombinationsAdapter.ViewHolder listenerHolder = this.viewHolder;
        CombinationsAdapter.ItemClickListener itemClickListener = listenerHolder.this$0.clickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick((CombinationItem) listenerHolder.getItem());
        }
    }
}
