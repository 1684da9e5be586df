/*
 * Binds a list of connection items to rows in a RecyclerView. onCreateViewHolder inflates the row
 * layout and wraps it in a ConnectionViewHolder, which looks up the icon, name and URL views once
 * and keeps them in a binding. onBindViewHolder hands the item at each position to its holder.
 * Each row shows the connection name and URL and uses a different theme background when selected.
 * Clicks on unselected rows go to the adapter's listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionsAdapter extends BaseListAdapter {

    /**
     * Optional: when it is null, clicks do nothing. It is read at click time, so it can be set or
     * replaced after rows are bound.
     */
    public OnItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder creates only ConnectionViewHolder.
        BaseViewHolder holder = (ConnectionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items.get(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated with attachToRoot false, because the RecyclerView attaches rows
        // itself.
        View inflate = StringUtils2.inflate(viewGroup, R.layout.list_item_connection_widget, viewGroup, false, "from(parent.context)\n            .inflate(R.layout.list_item_connection_widget, parent, false)");
        return new ConnectionViewHolder(inflate);
    }

    public static final class Item {
        public ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;
        public boolean isSelected;
        public boolean showProgress;

        /**
         * The int is a mask of defaulted arguments. When bit 4 is set, showProgress becomes false
         * whatever z2 holds, so Item(set, true, true, 4) gives isSelected true and showProgress
         * false.
         */
        public Item(ConnectionSet connectionSet, boolean z, boolean z2, int i) {
            z2 = (i & 4) != 0 ? false : z2;
            Intrinsics.checkNotNullParameter(connectionSet, "connectionSet");
            this.connectionSet = connectionSet;
            this.isSelected = z;
            this.showProgress = z2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Item)) {
                return false;
            }
            Item item = (Item) obj;
            // All three fields take part, so changing isSelected or showProgress makes an
            // otherwise identical item unequal.
            return Intrinsics.areEqual(this.connectionSet, item.connectionSet) && this.isSelected == item.isSelected && this.showProgress == item.showProgress;
        }

        @Override
        public int hashCode() {
            // Combines the same three fields that equals compares, with each boolean counted as 1
            // or 0 and a multiplier of 31.
            int hashCode = this.connectionSet.hashCode() * 31;
            int i = (hashCode + (this.isSelected ? 1 : 0)) * 31;
            return i + (this.showProgress ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = StringUtils2.newBuilder("Item(connectionSet=");
            builder.append(this.connectionSet);
            builder.append(", isSelected=");
            builder.append(this.isSelected);
            builder.append(", showProgress=");
            return StringUtils2.appendAndClose(builder, this.showProgress, ')');
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Item item);
    }

    public final class ConnectionViewHolder extends BaseViewHolder implements View.OnClickListener {

        public TitleSubtitleBinding binding;

        public ConnectionViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(ConnectionsAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "itemView");
            // i holds the id of the view being looked up, so the exception below names the first
            // view that is missing.
            int i = R.id.connectionIconImageView;
            ImageView imageView = (ImageView) view.findViewById(R.id.connectionIconImageView);
            if (imageView != null) {
                i = R.id.nameTextView;
                TextView textView = (TextView) view.findViewById(R.id.nameTextView);
                if (textView != null) {
                    i = R.id.urlTextView;
                    TextView textView2 = (TextView) view.findViewById(R.id.urlTextView);
                    if (textView2 != null) {
                        TitleSubtitleBinding binding = new TitleSubtitleBinding((ConstraintLayout) view, imageView, textView, textView2);
                        Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
                        this.binding = binding;
                        view.setOnClickListener(this);
                        return;
                    }
                }
            }
            // Reached only when one of the three views is missing from the inflated layout.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // Clicks on the selected row do nothing. The item is read from the holder at click
            // time, not when the row is bound.
            if (!((Item) getItem()).isSelected) {
                OnItemClickListener onItemClickListener = ConnectionsAdapter.this.listener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick((Item) getItem());
                }
            }
        }

        @Override
        public void onBind(Object obj) {
            Item item = (Item) obj;
            Intrinsics.checkNotNullParameter(item, "item");
            View view = this.itemView;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Selected rows take the theme's colorFragmentBackground and other rows
            // colorDialogBackground, both resolved against the row's own context.
            view.setBackgroundColor(MiscUtils.resolveThemeColor(context, item.isSelected ? R.attr.colorFragmentBackground : R.attr.colorDialogBackground));
            this.binding.title.setText(item.connectionSet.getSettings().getConnectionName());
            this.binding.subtitle.setText(item.connectionSet.getConnection().url);
        }
    }
}
