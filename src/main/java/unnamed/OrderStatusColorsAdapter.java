/*
 * Binds status-and-colour items to rows inflated from list_item_order_status. Each row shows the
 * status name and tints its indicator with the item's colour. Every view holder registers itself
 * as its row's click handler and forwards a tap, with the item it currently shows, to the
 * adapter's listener field.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.entities.DbOrderStatus;

/**
 * Rows of the order status colors dialog (OrderStatusColorsDialogFragment): each order status
 * with the color it is shown in; a tap on a row reports it to the listener.
 */
public final class OrderStatusColorsAdapter extends BaseListAdapter<OrderStatusColorsAdapter.Item, OrderStatusColorsAdapter.ViewHolder> {
    /**
     * Optional and can be set at any time; taps are ignored while it is null.
     */
    public OnStatusClickListener listener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_order_status, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public interface OnStatusClickListener {
        void onStatusClick(Item item);
    }

    /** An order status and its color; the color changes in place when the user picks another. */
    public static final class Item {
        public final DbOrderStatus status;
        /**
         * Mutable, so a colour can change without building a new item. A row shows the new colour
         * only after it is bound again.
         */
        public int color;

        public Item(DbOrderStatus status, int color) {
            this.status = status;
            this.color = color;
        }
    }

    /**
     * Declared as an inner class so that onClick can read the adapter's current listener.
     */
    public final class ViewHolder extends BaseViewHolder<Item> implements View.OnClickListener {
        public final TextView nameTextView;
        public final ImageView indicatorImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.nameTextView = itemView.findViewById(R.id.nameTextView);
            this.indicatorImageView = itemView.findViewById(R.id.indicatorImageView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onBind(Item item) {
            this.nameTextView.setText(item.status.name);
            // valueOf builds a single-colour tint list, so the indicator shows the same colour in
            // every view state.
            this.indicatorImageView.setImageTintList(ColorStateList.valueOf(item.color));
        }

        @Override
        public void onClick(View view) {
            // The item is checked as well as the listener, so a tap on a holder with no item does
            // nothing.
            Item item = getItem();
            if (listener != null && item != null) {
                listener.onStatusClick(item);
            }
        }
    }
}
