/*
 * A RecyclerView list adapter for order status rows, each showing a tinted indicator, the status
 * name and a check box for whether the status is selected. onCreateViewHolder inflates
 * list_item_order_status_selector and wraps it in an OrderStatusViewHolder, which looks up the
 * row's views once and becomes the row's click listener. onBindViewHolder hands the item at a
 * position in the base adapter's items list to the holder. A tap is passed on to the adapter's
 * listener with the row's OrderStatusItem, and list changes are diffed with
 * OrderStatusDiffCallback.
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

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class OrderStatusSelectorAdapter extends BaseListAdapter {
    /**
     * May stay null, in which case taps do nothing; it is read at tap time, so setting it later
     * also covers rows already created.
     */
    public OnStatusSelectedListener listener;

    public final class OrderStatusViewHolder extends BaseViewHolder implements View.OnClickListener {
        public ListItemOrderStatusSelectorBinding binding;

        public OrderStatusViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Looks up each view of the row; the id of the first missing one ends up in the exception.
            int id = R.id.checkBox;
            CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
            if (checkBox != null) {
                id = R.id.indicatorImageView;
                ImageView indicatorImageView = (ImageView) itemView.findViewById(R.id.indicatorImageView);
                if (indicatorImageView != null) {
                    id = R.id.nameTextView;
                    TextView nameTextView = (TextView) itemView.findViewById(R.id.nameTextView);
                    if (nameTextView != null) {
                        // The row's root view is cast to ConstraintLayout, so a layout with a
                        // different root type throws ClassCastException here instead of the
                        // missing-view exception below.
                        ListItemOrderStatusSelectorBinding bind = new ListItemOrderStatusSelectorBinding(
                                (ConstraintLayout) itemView, checkBox, indicatorImageView, nameTextView);
                        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                        this.binding = bind;
                        itemView.setOnClickListener(this);
                        return;
                    }
                }
            }
            // Only reached when a lookup returned null; for example, if only nameTextView is
            // missing, id still holds R.id.nameTextView and that resource's name goes into the
            // message.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void onClick(View v) {
            OnStatusSelectedListener onStatusSelectedListener = OrderStatusSelectorAdapter.this.listener;
            if (onStatusSelectedListener == null) {
                return;
            }
            // The cast expects the holder's current item to be an OrderStatusItem, the same type
            // onBind casts to.
            onStatusSelectedListener.onStatusSelected((OrderStatusItem) getItem());
        }

        @Override
        public void onBind(Object item) {
            OrderStatusItem item2 = (OrderStatusItem) item;
            Intrinsics.checkNotNullParameter(item2, "item");
            ImageView imageView = this.binding.indicatorImageView;
            Integer num = item2.color;
            int resolveThemeColor;
            // A status without its own colour falls back to the theme's primary text colour,
            // resolved from the row's context on each bind.
            if (num == null) {
                Context context = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                resolveThemeColor = MiscUtils.resolveThemeColor(context, R.attr.colorTextPrimary);
            } else {
                resolveThemeColor = num.intValue();
            }
            // The drawable stays the same and is only tinted, with one colour for every view
            // state.
            imageView.setImageTintList(ColorStateList.valueOf(resolveThemeColor));
            this.binding.nameTextView.setText(item2.orderStatus.name);
            // Set on every bind because a recycled holder still shows the check state of the row
            // it showed before.
            this.binding.checkBox.setChecked(item2.isSelected);
        }
    }

    public interface OnStatusSelectedListener {
        void onStatusSelected(OrderStatusItem orderStatus);
    }

    public static final class OrderStatusItem {
        public final Integer color;
        /**
         * The only mutable field; equals and hashCode both read it, so changing it changes the
         * item's hash while the item sits in a hashed collection.
         */
        public boolean isSelected;
        public final DbOrderStatus orderStatus;

        // Only the fields whose bit is set in the mask are taken over from the source item.
        public static OrderStatusItem copy$default(OrderStatusItem orderStatusItem, DbOrderStatus dbOrderStatus, Integer num, boolean z, int i) {
            // For example, i = 3 (bits 1 and 2) keeps the source's status and colour and takes z
            // as the new isSelected.
            DbOrderStatus status = (i & 1) != 0 ? orderStatusItem.orderStatus : dbOrderStatus;
            Integer color = (i & 2) != 0 ? orderStatusItem.color : num;
            boolean selected = (i & 4) != 0 ? orderStatusItem.isSelected : z;
            Objects.requireNonNull(orderStatusItem);
            Intrinsics.checkNotNullParameter(status, "orderStatus");
            return new OrderStatusItem(status, color, selected);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OrderStatusItem)) {
                return false;
            }
            OrderStatusItem orderStatusItem = (OrderStatusItem) obj;
            if (Intrinsics.areEqual(this.orderStatus, orderStatusItem.orderStatus) && Intrinsics.areEqual(this.color, orderStatusItem.color) && this.isSelected == orderStatusItem.isSelected) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Computes 31 * (31 * hash(status) + hash(colour)) + selected, where a null colour
            // counts as 0 and isSelected as 1 or 0; these are the same three fields that equals
            // compares.
            int hashCode = this.orderStatus.hashCode() * 31;
            Integer num = this.color;
            int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
            boolean z = this.isSelected;
            int i = z ? 1 : 0;
            if (i != 0) {
                i = 1;
            }
            return hashCode2 + i;
        }

        public String toString() {
            return "Item(orderStatus=" + this.orderStatus + ", color=" + this.color + ", isSelected=" + this.isSelected + ')';
        }

        /**
         * A null orderStatus fails the Intrinsics check; the colour may be null and then means the
         * theme colour in onBind.
         */
        public OrderStatusItem(DbOrderStatus orderStatus, Integer num, boolean z) {
            Intrinsics.checkNotNullParameter(orderStatus, "orderStatus");
            this.orderStatus = orderStatus;
            this.color = num;
            this.isSelected = z;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Holders come only from onCreateViewHolder, which creates no other type, so the cast
        // holds.
        BaseViewHolder baseViewHolder = (OrderStatusViewHolder) holder;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        baseViewHolder.bind(this.items.get(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = StringUtils2.inflate(parent, R.layout.list_item_order_status_selector, parent, false,
                "from(parent.context).inflate(R.layout.list_item_order_status_selector, parent, false)");
        return new OrderStatusViewHolder(inflate);
    }

    @Override
    public DiffUtil.Callback calculateDiff(List oldList, List newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        // A new callback is built for each comparison of the old and new item lists; how rows are
        // matched is decided in OrderStatusDiffCallback.
        return new OrderStatusDiffCallback(oldList, newList);
    }
}
