/*
 * Click handler for one adapter row. On click it looks up the item at the captured position and
 * passes the row view and that item's product to the adapter's listener, if one is set.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickListener3 implements View.OnClickListener {

    public ItemClickListener3(ProductListAdapter owner, RecyclerView.ViewHolder holder, int position) {
        super();
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ProductListAdapter owner = this.owner;
        RecyclerView.ViewHolder holder = this.holder;
        int position = this.position;
        ProductListAdapter.OnItemClickListener listener = owner.itemClickListener;
        // With no listener registered, the click is ignored.
        if (listener != null) {
            View itemView = holder.itemView;
            // The captured position indexes the adapter's current items list, so that list must
            // still have an entry there when the click happens.
            listener.onItemClick(itemView, owner.items.get(position).product);
        }
    }

    public final ProductListAdapter owner;
    public final RecyclerView.ViewHolder holder;
    public final int position;
}
