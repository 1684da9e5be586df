/*
 * Paged RecyclerView adapter that shows orders as rows inflated from list_item_order. Items come
 * from the paging differ, which compares them through OrderDiffCallback. Each row's holder looks
 * up all of its views once, when it is created, and then fills them from an OrderListItem on every
 * bind. Row taps go to the optional clickListener with the row view and its item, and nothing
 * happens while no listener is set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.melvirix.assistant.prestashop.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.text.DateFormat;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class OrderListAdapter extends PagingRecyclerAdapter {

    /**
     * Read at click time, so it can be set or cleared while rows are on screen.
     */
    @Nullable
    public OnOrderClickListener clickListener;

    @Override
    public void bindItem(@NotNull RecyclerView.ViewHolder holder, int position) {
        OrderViewHolder orderHolder = (OrderViewHolder) holder;
        Intrinsics.checkNotNullParameter(orderHolder, "holder");
        // A null item leaves the holder unbound, still showing whatever it last displayed.
        OrderListItem item = (OrderListItem) getDiffer().getItem(position);
        if (item != null) {
            orderHolder.bind(item);
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = StringUtils2.inflate(parent, R.layout.list_item_order, parent, false, "from(parent.context).inflate(R.layout.list_item_order, parent, false)");

        return new OrderViewHolder(view);
    }

    @NotNull
    @Override
    public DiffUtil.ItemCallback<OrderListItem> createPagingSource() {
        // Despite the name, this returns the item comparator the differ uses, not a data source.
        return new OrderDiffCallback();
    }

    /**
     * Receives the tapped row view, whose transition name is the order id, together with the order
     * it shows.
     */
    public interface OnOrderClickListener {

        void onItemClick(@NotNull View view, @NotNull OrderListItem item);
    }

    /**
     * Holds the looked-up views of one row and is that row's click listener.
     */
    public final class OrderViewHolder extends BaseViewHolder implements View.OnClickListener {

        /**
         * Assigned once in the constructor, and onBind reads it without a null check.
         */
        public ListItemOrderBinding binding;

        public OrderViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Binds every view of the layout; the first missing one is reported by its id
            int missingId;
            // Each lookup stores its id in missingId before searching, so breaking out of the
            // block leaves the id that failed for the error below.
            lookup:
            {
                missingId = R.id.barrier;
                Barrier barrier = (Barrier) itemView.findViewById(missingId);
                if (barrier == null) {
                    break lookup;
                }
                missingId = R.id.carrierNameTextView;
                TextView carrierNameTextView = (TextView) itemView.findViewById(missingId);
                if (carrierNameTextView == null) {
                    break lookup;
                }
                missingId = R.id.carrierTextView;
                TextView carrierTextView = (TextView) itemView.findViewById(missingId);
                if (carrierTextView == null) {
                    break lookup;
                }
                missingId = R.id.checkBox;
                CheckBox checkBox = (CheckBox) itemView.findViewById(missingId);
                if (checkBox == null) {
                    break lookup;
                }
                missingId = R.id.contentLayout;
                ConstraintLayout contentLayout = (ConstraintLayout) itemView.findViewById(missingId);
                if (contentLayout == null) {
                    break lookup;
                }
                missingId = R.id.dateTimeTextView;
                TextView dateTimeTextView = (TextView) itemView.findViewById(missingId);
                if (dateTimeTextView == null) {
                    break lookup;
                }
                missingId = R.id.guideline;
                Guideline guideline = (Guideline) itemView.findViewById(missingId);
                if (guideline == null) {
                    break lookup;
                }
                missingId = R.id.idTextView;
                TextView idTextView = (TextView) itemView.findViewById(missingId);
                if (idTextView == null) {
                    break lookup;
                }
                missingId = R.id.nameTextView;
                TextView nameTextView = (TextView) itemView.findViewById(missingId);
                if (nameTextView == null) {
                    break lookup;
                }
                missingId = R.id.productsCountTextView;
                TextView productsCountTextView = (TextView) itemView.findViewById(missingId);
                if (productsCountTextView == null) {
                    break lookup;
                }
                missingId = R.id.referenceTextView;
                TextView referenceTextView = (TextView) itemView.findViewById(missingId);
                if (referenceTextView == null) {
                    break lookup;
                }
                // The root view itself is cast to ConstraintLayout, and a root of another type
                // throws ClassCastException instead of the missing-view error. It is passed to the
                // binding twice, as the root and as rootLayout.
                ConstraintLayout rootLayout = (ConstraintLayout) itemView;
                missingId = R.id.statusTextView;
                TextView statusTextView = (TextView) itemView.findViewById(missingId);
                if (statusTextView == null) {
                    break lookup;
                }
                missingId = R.id.totalTextView;
                TextView totalTextView = (TextView) itemView.findViewById(missingId);
                if (totalTextView == null) {
                    break lookup;
                }
                ListItemOrderBinding bind = new ListItemOrderBinding(rootLayout, barrier, carrierNameTextView,
                        carrierTextView, checkBox, contentLayout, dateTimeTextView, guideline, idTextView,
                        nameTextView, productsCountTextView, referenceTextView, rootLayout, statusTextView,
                        totalTextView);
                Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                binding = bind;
                // The listener is registered once per holder, not on every bind.
                itemView.setOnClickListener(this);
                return;
            }
            // getResourceName gives the package:type/name form, so the message names the view that
            // is missing from the layout.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void onClick(View v) {
            // Without a listener the tap is ignored.
            if (clickListener != null) {
                View itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                clickListener.onItemClick(itemView, (OrderListItem) getItem());
            }
        }

        @Override
        public void onBind(Object o) {
            OrderListItem item = (OrderListItem) o;
            Intrinsics.checkNotNullParameter(item, "item");
            // The order id becomes the transition name, so each row view can be told apart in
            // shared-element transitions; for example, id 1042 gives "1042".
            itemView.setTransitionName(String.valueOf(item.id));

            // View.setForeground needs API 23 (M), so older devices get no ripple foreground from
            // this step.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                TypedValue value = new TypedValue();
                itemView.getContext().getTheme()
                        .resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true);
                binding.rootLayout.setForeground(itemView.getContext().getDrawable(value.resourceId));
            }

            // The checkbox is hidden on every bind but is still given the item's checked state.
            CheckBox check = binding.checkBox;
            Intrinsics.checkNotNullExpressionValue(check, "");
            check.setVisibility(View.GONE);
            check.setChecked(item.checked);

            // The order id is passed to the helper as the single format argument, and the helper
            // fills idTextView.
            StringUtils2.setFormattedText(new Object[]{item.id}, 1, "", "java.lang.String.format(format, *args)", binding.idTextView);
            binding.referenceTextView.setText(item.reference);
            binding.nameTextView.setText(item.customerName);

            // The formatter is created on each bind, and dateMillis is read as epoch milliseconds,
            // as Date expects.
            DateFormat format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
            binding.dateTimeTextView.setText(format.format(new Date(item.dateMillis)));

            // total is treated as HTML and rendered as spanned text, so any markup in it shows as
            // formatting.
            binding.totalTextView.setText(AppUtilsKt.toSpannedHtml(item.total));
            binding.carrierNameTextView.setText(item.carrierName);
            binding.carrierTextView.setText(item.carrier);

            TextView statusText = binding.statusTextView;
            String status = item.statusName;
            // A null status name falls back to the localized unknown-status label.
            if (status == null) {
                status = statusText.getContext().getString(R.string.unknown_status);
            }
            statusText.setText(status);
            int statusColor = item.statusColor;
            // The status color tints the badge background, and pickReadableColor then chooses
            // between the theme's inverse and primary text colors given that background.
            statusText.setBackgroundTintList(ColorStateList.valueOf(statusColor));
            Context context = statusText.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            int textInverseColor = MiscUtils.resolveThemeColor(context, R.attr.colorTextPrimaryInverse);
            Context context1 = statusText.getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "context");
            int colorTextPrimary = MiscUtils.resolveThemeColor(context1, R.attr.colorTextPrimary);
            int statusTextColor = MiscUtils.pickReadableColor(statusColor, textInverseColor, colorTextPrimary);
            statusText.setTextColor(statusTextColor);

            // The count is passed twice, once to select the plural form and once as the format
            // argument; in English, 1 picks the singular string and 5 the plural one.
            binding.productsCountTextView.setText(itemView.getContext().getResources()
                    .getQuantityString(
                            R.plurals.text_products_count,
                            item.productsCount,
                            item.productsCount)
            );
        }
    }
}
