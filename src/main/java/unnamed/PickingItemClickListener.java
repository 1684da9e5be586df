package unnamed;

import android.view.View;

/**
 * A tap on a picking row hands its product to the adapter's listener (one more taken).
 */
public final class PickingItemClickListener implements View.OnClickListener {
    public final OrderPickingAdapter.ProductViewHolder holder;

    public PickingItemClickListener(OrderPickingAdapter.ProductViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        OrderPickingAdapter.OrderPickingListener listener = holder.adapter.listener;
        OrderPickingProduct item = (OrderPickingProduct) holder.getItem();
        // Nothing happens before the first bind or without a listener.
        if (listener != null && item != null) {
            listener.onItemClick(item);
        }
    }
}
