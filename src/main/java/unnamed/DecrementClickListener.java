package unnamed;

import android.view.View;

/**
 * The minus of a picking row hands its product to the adapter's listener (one less taken).
 */
public final class DecrementClickListener implements View.OnClickListener {
    public final OrderPickingAdapter.ProductViewHolder holder;

    public DecrementClickListener(OrderPickingAdapter.ProductViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        OrderPickingAdapter.OrderPickingListener listener = holder.adapter.listener;
        OrderPickingProduct item = (OrderPickingProduct) holder.getItem();
        // Nothing happens before the first bind or without a listener.
        if (listener != null && item != null) {
            listener.onDecrement(item);
        }
    }
}
