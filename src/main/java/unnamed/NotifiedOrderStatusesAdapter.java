/*
 * Shows order statuses as a checkable list in a RecyclerView. Each row holds a
 * SelectableStatusItem made of a status, an optional color and a selected flag. The view holder
 * finds its views by id when it is created. Tapping a row flips the item's flag in place, redraws
 * that row and passes the item to the listener if one is set. Binding tints the indicator with the
 * item's color or, when there is none, the theme's primary text color.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.entities.DbOrderStatus;
import kotlin.jvm.internal.Intrinsics;

public final class NotifiedOrderStatusesAdapter extends BaseListAdapter {
    public OnStatusSelectedListener listener;

    /**
     * This is called after the flag has been flipped, so the item passed already carries the new
     * state.
     */
    public interface OnStatusSelectedListener {
        void onStatusSelected(SelectableStatusItem selectableStatusItem);
    }

    public static final class SelectableStatusItem {
        public final Integer color;
        public final DbOrderStatus orderStatus;
        /**
         * The flag is mutable and is part of equals and hashCode, so an item's hash changes each
         * time it is toggled.
         */
        public boolean isSelected;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectableStatusItem)) {
                return false;
            }
            SelectableStatusItem other = (SelectableStatusItem) obj;
            if (!Intrinsics.areEqual(this.orderStatus, other.orderStatus)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.color, other.color)) {
                return false;
            }
            return this.isSelected == other.isSelected;
        }

        @Override
        public int hashCode() {
            // The constructor requires orderStatus to be non-null, so only color needs a null
            // check. For example, status hash h, no color and selected gives (h*31+0)*31+1.
            int hashCode = this.orderStatus.hashCode() * 31;
            Integer num = this.color;
            int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
            int i = this.isSelected ? 1 : 0;
            return hashCode2 + i;
        }

        @Override
        public String toString() {
            StringBuilder tmp = StringUtils2.startBuilder("Item(orderStatus=");
			tmp.append(this.orderStatus);
			tmp.append(", color=");
			tmp.append(this.color);
			tmp.append(", isSelected=");
            return StringUtils2.appendFlag(tmp, this.isSelected, ')');
        }

        public SelectableStatusItem(DbOrderStatus dbOrderStatus, Integer num, boolean z) {
            Intrinsics.checkNotNullParameter(dbOrderStatus, "orderStatus");
            this.orderStatus = dbOrderStatus;
            this.color = num;
            this.isSelected = z;
        }
    }

    public final class StatusViewHolder extends BaseViewHolder implements View.OnClickListener {
        public RowViewHolder binding;

        public StatusViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(NotifiedOrderStatusesAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "itemView");
            // i holds the id currently being looked up, so the exception below names the first
            // missing view; for example, a layout without nameTextView reports that id's resource
            // name.
            int i = R.id.checkBox;
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            if (checkBox != null) {
                i = R.id.indicatorImageView;
                ImageView indicatorImageView = (ImageView) view.findViewById(R.id.indicatorImageView);
                if (indicatorImageView != null) {
                    i = R.id.nameTextView;
                    TextView nameTextView = (TextView) view.findViewById(R.id.nameTextView);
                    if (nameTextView != null) {
                        // The root view is cast to ConstraintLayout, so the row layout's root must
                        // be a ConstraintLayout.
                        RowViewHolder bind = new RowViewHolder((ConstraintLayout) view, checkBox, indicatorImageView, nameTextView);
                        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                        this.binding = bind;
                        // The holder handles clicks on the whole row, not only on the checkbox.
                        view.setOnClickListener(this);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void onClick(View view) {
            ((SelectableStatusItem) getItem()).isSelected = !((SelectableStatusItem) getItem()).isSelected;
            // A position of -1 means the holder has no adapter position. In that case the row is
            // not redrawn, but the listener is still called.
            int adapterPosition = getAdapterPosition();
            NotifiedOrderStatusesAdapter adapter = NotifiedOrderStatusesAdapter.this;

            if (adapterPosition != -1) {
                adapter.notifyItemChanged(adapterPosition);
            }
            OnStatusSelectedListener onStatusSelectedListener = NotifiedOrderStatusesAdapter.this.listener;
            if (onStatusSelectedListener != null) {
                onStatusSelectedListener.onStatusSelected((SelectableStatusItem) getItem());
            }
        }

		@Override
        public void onBind(Object obj) {
            SelectableStatusItem selectableStatusItem2 = (SelectableStatusItem) obj;
            
            Intrinsics.checkNotNullParameter(selectableStatusItem2, "item");
            ImageView imageView = this.binding.icon;
            Integer num = selectableStatusItem2.color;
            int i;
            // When the item has no color, the tint comes from the theme and is resolved again on
            // every bind.
            if (num == null) {
                Context context = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                i = MiscUtils.resolveThemeColor(context, R.attr.colorTextPrimary);
            } else {
                i = num;
            }
            imageView.setImageTintList(ColorStateList.valueOf(i));
            this.binding.label.setText(selectableStatusItem2.orderStatus.name);
            // The checkbox only mirrors isSelected, and its state is reset from the item on every
            // bind.
            this.binding.checkBox.setChecked(selectableStatusItem2.isSelected);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated without being attached to the parent, because RecyclerView attaches
        // rows itself.
        View inflate = StringUtils2.inflate(viewGroup, R.layout.list_item_selectable_order_status, viewGroup, false, "from(parent.context).inflate(R.layout.list_item_selectable_order_status, parent, false)");
        return new StatusViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseViewHolder holder = (StatusViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // items must hold only SelectableStatusItems, because both the click handler and onBind
        // cast to that type.
        holder.bind(this.items.get(i));
    }
}
