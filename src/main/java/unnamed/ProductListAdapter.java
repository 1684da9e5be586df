package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;

import java.util.List;

/**
 * The barcode search screen's scan history: one row per scanned code with the product found for it.
 * A found product's row picks the code; a code without a product (product id 0) can be searched
 * again; every row can be removed. The rows are the screen's own list (it changes them in place).
 */
public final class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.HistoryViewHolder> {

    /** The screen's answers to the rows' taps, each with the row's code. */
    public interface OnItemClickListener {
        void onHistoryItemRemove(View itemView, String ean13);

        void onHistoryItemSearch(View itemView, String searchPhrase);

        void onHistoryItemSelect(View itemView, String scanResult);
    }

    public final List<ProductViaBarcode> items;
    public OnItemClickListener listener;

    public ProductListAdapter(List<ProductViaBarcode> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_scan_history, parent, false);
        return new HistoryViewHolder(ListItemScanHistoryBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        ProductViaBarcode item = items.get(position);
        boolean found = item.productId != 0L;
        holder.binding.nameTextView.setText(found ? item.productName
                : holder.itemView.getContext().getString(R.string.product_not_found_with_barcode));
        holder.binding.barcodeTextView.setText(item.ean13);
        holder.binding.refreshImageView.setVisibility(found ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(view -> {
            if (listener != null && found) {
                listener.onHistoryItemSelect(view, item.ean13);
            }
        });
        holder.binding.refreshImageView.setOnClickListener(view -> {
            if (listener != null && item.ean13 != null) {
                listener.onHistoryItemSearch(view, item.ean13);
            }
        });
        holder.binding.deleteImageView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onHistoryItemRemove(view, item.ean13);
            }
        });
    }

    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final ListItemScanHistoryBinding binding;

        public HistoryViewHolder(ListItemScanHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
