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
 * The carriers' tracking pages of the track shipment dialog, one row per carrier (its name); a tap
 * hands the carrier to the listener, which opens the page and copies the tracking number.
 */
public final class TrackingNumberAdapter extends RecyclerView.Adapter<TrackingNumberAdapter.ViewHolder> {

    public interface OnCopyListener {
        void onCopyTrackingNumber(CarrierUrl item);
    }

    public OnCopyListener listener;
    private final List<CarrierUrl> items = new ArrayList<>();

    /** Replaces the rows; null leaves the list empty. */
    public void setItems(List<CarrierUrl> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_tracking_carrier, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CarrierUrl item = items.get(position);
        holder.nameTextView.setText(item.titleRes);
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCopyTrackingNumber(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.nameTextView);
        }
    }
}
