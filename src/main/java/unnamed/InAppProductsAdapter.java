/*
 * Binds InAppProductItem rows to a RecyclerView. Each row shows the item's title with its icon as
 * a start-side compound drawable, and a click on the row is forwarded to listener. setItems only
 * swaps the list reference, so any notify call is left to the caller.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-app products list (InAppProductsFragment): one row per product item with its icon and title;
 * a click on a row goes to the listener.
 */
public final class InAppProductsAdapter extends RecyclerView.Adapter<InAppProductsAdapter.ViewHolder> {

    /** Told which product item was clicked. */
    public interface OnItemClickListener {
        void onItemClick(InAppProductItem item);
    }

    public OnItemClickListener listener;
    /**
     * Starts empty, so getItemCount returns 0 before setItems is called.
     */
    private List<InAppProductItem> items = new ArrayList<>();

    public List<InAppProductItem> getItems() {
        return items;
    }

    public void setItems(List<InAppProductItem> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_in_app_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InAppProductItem item = items.get(position);
        holder.titleTextView.setText(item.title);
        // The zeros mean no drawable on the top, end or bottom sides.
        holder.titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0);
        // listener is read when the click happens, so a listener set or cleared after binding
        // still takes effect; with none set, clicks are ignored.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Only the title view is looked up; the icon is drawn inside the same TextView.
            titleTextView = itemView.findViewById(R.id.inAppProductTitleTextView);
        }
    }
}
