/*
 * Adapter for a RecyclerView of language rows backed by BaseListAdapter's items list: setItems
 * replaces the list, onCreateViewHolder inflates one row per holder, onBindViewHolder passes the
 * item at a position to the holder's onBind, and each holder reports its clicks to the adapter's
 * current listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.extensions_kotlin.components.Language;

import java.util.List;

/**
 * Rows of the interface language picker: a null language reads "set automatically", any other its
 * native name; the selected row has the screen background. A click reports its Item to listener.
 */
public final class LanguageAdapter extends BaseListAdapter<LanguageAdapter.Item, LanguageAdapter.LanguageViewHolder> {

    /**
     * May stay null, and clicks are then ignored; since it is read on each click, it can be set
     * after the rows exist.
     */
    public Listener listener;

    public interface Listener {
        void onItemSelected(Item item);
    }

    public static final class Item {
        @Nullable
        public final Language language;
        public final boolean selected;

        public Item(@Nullable Language language, boolean selected) {
            this.language = language;
            this.selected = selected;
        }
    }

    /** Shows exactly these items, in this order. */
    public void setItems(List<Item> newItems) {
        // Clearing first keeps no earlier rows, and an empty newItems leaves the list empty.
        items.clear();
        items.addAll(newItems);
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    @NonNull
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_language, parent, false));
    }

    public final class LanguageViewHolder extends BaseViewHolder<Item> implements View.OnClickListener {
        public final ListItemLanguageBinding binding;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            // The row layout's root must be a TextView, or this cast throws; the binding uses it
            // as both root and label.
            TextView label = (TextView) itemView;
            this.binding = new ListItemLanguageBinding(label, label);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(@NonNull View v) {
            Listener listener = LanguageAdapter.this.listener;
            if (listener != null) {
                listener.onItemSelected(getItem());
            }
        }

        @Override
        public void onBind(@NonNull Item item) {
            binding.label.setText(item.language == null
                    ? itemView.getContext().getString(R.string.set_automatically)
                    : item.language.getNativeName());
            // Set on every bind because holders are reused: a row once shown as selected gets the
            // dialog colour back when it is rebound unselected.
            itemView.setBackgroundColor(MiscUtils.resolveThemeColor(itemView.getContext(),
                    item.selected ? R.attr.colorFragmentBackground : R.attr.colorDialogBackground));
        }
    }
}
