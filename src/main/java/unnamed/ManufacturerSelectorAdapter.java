/*
 * RecyclerView adapter that shows items as single text rows, highlights the row whose id equals
 * selectedId, and reports taps to an optional listener. onCreateViewHolder inflates the simple
 * text layout into an inner view holder. That holder binds the name and background colour and
 * turns row clicks into listener calls. selectedId is read only while a row binds, so changing it
 * shows only after the affected rows are rebound.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;

public final class ManufacturerSelectorAdapter extends BaseListAdapter {

    /**
     * Optional; while null, taps on rows are ignored.
     */
    public OnItemClickListener listener;
    /**
     * Compared with each item's id during binding to choose the row's background colour.
     */
    public long selectedId;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((ListItemViewHolder)holder).bindItem(this.items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the layout params come from it.
        return new ListItemViewHolder(StringUtils2.inflate(parent, R.layout.list_item_simple_text, parent, false, "from(parent.context)\n            .inflate(R.layout.list_item_simple_text, parent, false)"));
    }

    public final class ListItemViewHolder extends BaseViewHolder implements View.OnClickListener
    {
        public final TextView nameView;

        @Override
        public void bind(Object item) {
            ListItem listItem = (ListItem)item;
            Intrinsics.checkNotNullParameter(listItem, "item");

            TextView v = this.nameView;
            v.setText(listItem.name);
            final View itemView = this.itemView;
            final Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // The selected item gets the colorFragmentBackground theme attribute and every other
            // item gets colorDialogBackground, both resolved against the row's own context theme.
            itemView.setBackgroundColor(MiscUtils.resolveThemeColor(context, (listItem.id == ManufacturerSelectorAdapter.this.selectedId) ? R.attr.colorFragmentBackground : R.attr.colorDialogBackground));
        }

        @Override
        public void onClick(View v) {
            final OnItemClickListener listener = ManufacturerSelectorAdapter.this.listener;
            // The listener is read on each click, so one set after binding still receives taps.
            if (listener != null) {
                listener.onItemClick((ListItem)this.getItem());
            }
        }

        public ListItemViewHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // The listener is attached to the whole row, not only the text view, so any tap on the
            // row counts.
            itemView.setOnClickListener((View.OnClickListener)this);

            final View nameView = itemView.findViewById(R.id.nameTextView);
            Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.nameTextView)");
            this.nameView = (TextView) nameView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ListItem item);
    }
}
