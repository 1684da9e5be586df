/*
 * Shows connections in a RecyclerView, one row per ConnectionItem, and passes row clicks to a
 * ConnectionListener. onCreateViewHolder inflates list_item_connection into a
 * ConnectionViewHolder, which finds its child views and wires their click handlers.
 * onBindViewHolder passes the item at the position to the holder's bind, and the holder's onBind
 * sets the icon, background, visibility and enabled states from that item. calculateDiff returns a
 * DiffUtil callback that matches rows by connection id and selection, and compares their contents
 * with ConnectionItem.equals.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.recyclerview.widget.DiffUtil;

public final class ConnectionListAdapter extends BaseListAdapter<ConnectionListAdapter.ConnectionItem, RecyclerView.ViewHolder> {
    /**
     * Row taps in onClick are ignored while this is null; it is read at click time, so setting it
     * after binding still works.
     */
    public ConnectionListener listener;

    public interface ConnectionListener {
        void onEditClick(ConnectionItem item);
        void onStateClick(ConnectionItem item);
        void onDeleteClick(ConnectionItem item);
        void onItemClick(ConnectionItem item);
    }

    /**
     * One row's data: the connection triple plus two UI flags. equals and hashCode cover all three
     * fields, so a change to any of them counts as changed content for DiffUtil.
     */
    public static final class ConnectionItem {
        public ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connections;
        public boolean selected;
        public boolean showProgress;

        /**
         * The connection set must be non-null. Only bit 4 of the mask is read: mask 4 with
         * showProgress true stores false, and mask 0 with true stores true.
         */
        public ConnectionItem(ConnectionSet connections, boolean selected, boolean showProgress, int mask) {
            Intrinsics.checkNotNullParameter(connections, "set");
            // bit 4 of the mask means showProgress takes its default value
            boolean progress = (mask & 4) != 0 ? false : showProgress;
            this.connections = connections;
            this.selected = selected;
            this.showProgress = progress;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConnectionItem)) {
                return false;
            }
            ConnectionItem item = (ConnectionItem) other;
            if (!Intrinsics.areEqual(this.connections, item.connections)) {
                return false;
            }
            if (this.selected != item.selected) {
                return false;
            }
            return this.showProgress == item.showProgress;
        }

        @Override
        public int hashCode() {
            // Computes (connections.hashCode() * 31 + selected) * 31 + showProgress, with each
            // boolean as 0 or 1, so items that are equal get equal hashes. Example: connection
            // hash 2, selected true and showProgress false give (62 + 1) * 31 = 1953.
            int hash = this.connections.hashCode() * 31;
            int selectedFlag = this.selected ? 1 : 0;
            int result = (selectedFlag + hash) * 31;
            int progressFlag = this.showProgress ? 1 : 0;
            return result + progressFlag;
        }

        @Override
        public String toString() {
            StringBuilder builder = StringUtils2.newBuilder("Item(set=");
            builder.append(this.connections);
            builder.append(", isSelected=");
            builder.append(this.selected);
            builder.append(", showProgress=");
            return StringUtils2.appendAndBuild(builder, this.showProgress, ')');
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Assumes every holder came from onCreateViewHolder; any other holder type throws
        // ClassCastException here.
        BaseViewHolder viewHolder = (ConnectionViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object element = this.items.get(position);
        viewHolder.bind(element);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is not read, so every row gets the same layout.
        return new ConnectionViewHolder(StringUtils2.inflate(parent, R.layout.list_item_connection, parent, false, "from(parent.context).inflate(R.layout.list_item_connection, parent, false)"));
    }

    @Override
    public DiffUtil.Callback calculateDiff(List oldList, List newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        return new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            // Uses ConnectionItem.equals, so a change in selection, progress or connection data
            // counts as changed content. DiffUtil asks this only for pairs that areItemsTheSame
            // accepted.
            @Override
            public boolean areContentsTheSame(int oldPos, int newPos) {
                Object first = oldList.get(oldPos);
                Object second = newList.get(newPos);
                return Intrinsics.areEqual(first, second);
            }

            // Two rows are the same item only if the first element's id matches and the selection
            // is unchanged. So toggling selection makes DiffUtil remove the row and insert it
            // again, while a change to showProgress alone is a content change of the same row.
            @Override
            public boolean areItemsTheSame(int oldPos, int newPos) {
                Object first = oldList.get(oldPos);
                Object second = newList.get(newPos);
                ConnectionItem oldItem = (ConnectionItem) first;
                ConnectionItem newItem = (ConnectionItem) second;
                if (!Intrinsics.areEqual(oldItem.connections.first.id, newItem.connections.first.id)) {
                    return false;
                }
                return oldItem.selected == newItem.selected;
            }
        };
    }

    /**
     * Keeps the binding built in the constructor and handles taps on the whole row itself. The
     * state, edit and delete icons get separate listener objects, each built with this holder.
     */
    public final class ConnectionViewHolder extends BaseViewHolder implements View.OnClickListener {
        public ListItemConnectionBinding binding;
        /** The adapter of the row (its listener gets the row's clicks). */
        public final ConnectionListAdapter adapter = ConnectionListAdapter.this;

        public ConnectionViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(ConnectionListAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "itemView");
            // The root must be a ConstraintLayout, or the cast throws, and it is passed twice to
            // the binding. resId is set before each lookup, so when a view is missing the code
            // after the nested ifs can name it.
            ConstraintLayout root = (ConstraintLayout) view;
            int resId = R.id.deleteImageView;
            ImageView deleteImage = view.findViewById(resId);
            if (deleteImage != null) {
                resId = R.id.editImageView;
                ImageView editImage = view.findViewById(resId);
                if (editImage != null) {
                    resId = R.id.nameTextView;
                    TextView nameView = view.findViewById(resId);
                    if (nameView != null) {
                        resId = R.id.progressView;
                        ProgressView progress = view.findViewById(resId);
                        if (progress != null) {
                            resId = R.id.stateImageView;
                            ImageView stateImage = view.findViewById(resId);
                            if (stateImage != null) {
                                resId = R.id.urlTextView;
                                TextView urlView = view.findViewById(resId);
                                if (urlView != null) {
                                    ListItemConnectionBinding binding = new ListItemConnectionBinding(root, root, deleteImage, editImage, nameView, progress, stateImage, urlView);
                                    Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
                                    this.binding = binding;
                                    // Only the root's taps go to onClick; the icons' taps go to
                                    // their own listeners.
                                    root.setOnClickListener(this);
                                    binding.stateImageView.setOnClickListener(new ConnectionStateClickListener(this));
                                    binding.editImageView.setOnClickListener(new ConnectionEditClickListener(this));
                                    binding.deleteImageView.setOnClickListener(new ConnectionDeleteClickListener(this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; resId still holds that view's id, so a
            // missing nameTextView puts the resource name of nameTextView in the message.
            String missing = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        @Override
        public void onClick(View v) {
            // Dispatches onItemClick with the holder's current item.
            ConnectionListener listener = ConnectionListAdapter.this.listener;
            if (listener != null) {
                listener.onItemClick((ConnectionItem) this.getItem());
            }
        }

        @Override
        public void onBind(Object data) {
            ConnectionItem item = (ConnectionItem) data;
            Intrinsics.checkNotNullParameter(item, "item");
            Set<DbConnectionState.Issue> issues = ((ConnectionItem) this.getItem()).connections.third.issues;
            // With no issues the plain icon is tinted with the theme's colorIcon. Otherwise the
            // tint is cleared and the error icon wins over the warning icon: a set with both
            // FAILED_TO_CONNECT and MODULE_VERSION_IS_OUTDATED shows the error icon.
            if (issues.isEmpty()) {
                this.binding.stateImageView.setImageResource(R.drawable.ic_connection);
                ImageView icon = this.binding.stateImageView;
                Context context = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                int color = MiscUtils.resolveThemeColor(context, R.attr.colorIcon);
                icon.setColorFilter(color);
            } else {
                this.binding.stateImageView.clearColorFilter();
                if (issues.contains(DbConnectionState.Issue.FAILED_TO_CONNECT)) {
                    this.binding.stateImageView.setImageResource(R.drawable.ic_connection_with_error);
                } else if (issues.contains(DbConnectionState.Issue.FAILED_TO_SEND_NOTIFICATIONS_SETTINGS) || issues.contains(DbConnectionState.Issue.MODULE_VERSION_IS_OUTDATED)) {
                    this.binding.stateImageView.setImageResource(R.drawable.ic_connection_with_warning);
                }
            }
            ConstraintLayout root = this.binding.container;
            Context context2 = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
            // Selected rows use the fragment background and show edit and delete; other rows use
            // the dialog background and hide both.
            int attr = item.selected ? R.attr.colorFragmentBackground : R.attr.colorDialogBackground;
            int color2 = MiscUtils.resolveThemeColor(context2, attr);
            root.setBackgroundColor(color2);
            ImageView stateImage = this.binding.stateImageView;
            stateImage.setEnabled(true ^ item.connections.third.issues.isEmpty());
            ImageView editImage = this.binding.editImageView;
            boolean visible = item.selected;
            int vis = visible ? View.VISIBLE : View.GONE;
            editImage.setVisibility(vis);
            ImageView deleteImage = this.binding.deleteImageView;
            boolean visible2 = item.selected;
            vis = visible2 ? View.VISIBLE : View.GONE;
            deleteImage.setVisibility(vis);
            TextView nameView = this.binding.nameTextView;
            String name = item.connections.second.getConnectionName();
            nameView.setText(name);
            TextView urlView = this.binding.urlTextView;
            String url = item.connections.first.url;
            String removed1 = StringsKt.removePrefix(url, "http://");
            String removed2 = StringsKt.removePrefix(removed1, "https://");
            urlView.setText(removed2);
            // While showProgress is true, the row and all three icons are disabled and the
            // progress view is shown. Otherwise the state icon is enabled only when issues exist,
            // and edit and delete are enabled but stay hidden unless the row is selected.
            boolean loading = item.showProgress;
            boolean enabled = !loading;
            this.itemView.setEnabled(enabled);
            ImageView stateImage2 = this.binding.stateImageView;
            boolean pass1 = !loading && !((ConnectionItem) this.getItem()).connections.third.issues.isEmpty();
            stateImage2.setEnabled(pass1);
            ImageView editImage2 = this.binding.editImageView;
            boolean pass2 = !item.showProgress;
            editImage2.setEnabled(pass2);
            ImageView deleteImage2 = this.binding.deleteImageView;
            boolean pass3 = !item.showProgress;
            deleteImage2.setEnabled(pass3);
            ProgressView progressView = this.binding.progressView;
            boolean pass4 = item.showProgress;
            int progressVis = pass4 ? View.VISIBLE : View.GONE;
            progressView.setVisibility(progressVis);
        }
    }
}
