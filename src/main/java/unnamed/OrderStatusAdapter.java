/*
 * Shows order statuses in a spinner-style list, each row with the status name, an optional colored
 * indicator and, in the drop-down, a highlight on the selected status. Rows come from the public
 * items list rather than the ArrayAdapter's own storage, so callers replace items and then have
 * the adapter redraw; getCount reads the same list. Both getView and getDropDownView go through
 * bindView, which differs only in whether the selected row is highlighted.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderStatusAdapter extends ArrayAdapter<OrderStatusAdapter.Item> {
    /**
     * Order status id of the selected status; bindView compares it with each row's orderStatusId
     * to pick the drop-down background.
     */
    public long selectedValue;

    /**
     * Starts empty so getCount returns 0 until a list is assigned.
     */
    public List<Item> items = CollectionsKt.emptyList();

    public static final class Item {
        /**
         * Tint for the row indicator; null hides the indicator.
         */
        public final Integer color;
        public final DbOrderStatus orderStatus;

        public Item(DbOrderStatus dbOrderStatus, Integer num) {
            Intrinsics.checkNotNullParameter(dbOrderStatus, "orderStatus");
            this.orderStatus = dbOrderStatus;
            this.color = num;
        }

        /**
         * Two items are equal when both their order status and color are equal, with two null
         * colors counting as equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Item)) {
                return false;
            }
            Item item = (Item) obj;
            if (!Intrinsics.areEqual(this.orderStatus, item.orderStatus)) {
                return false;
            }
            return Intrinsics.areEqual(this.color, item.color);
        }

        @Override
        public int hashCode() {
            // Combines the status hash times 31 with the color hash, using 0 for a null color, so
            // it agrees with equals.
            int hashCode = this.orderStatus.hashCode() * 31;
            Integer num = this.color;
            return hashCode + (num == null ? 0 : num.hashCode());
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Item(orderStatus=");
            sb.append(this.orderStatus);
            sb.append(", color=");
            sb.append(this.color);
            sb.append(')');
            return sb.toString();
        }
    }

    public OrderStatusAdapter(Context context) {
        super(context, R.layout.list_item_order_status);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final View bindView(int position, View view, ViewGroup viewGroup, boolean highlightSelected) {
        // A recycled row view is reused as is; otherwise the row layout is inflated against the
        // parent without attaching it, since the list attaches the returned view itself.
        View rootView = view == null ? LayoutInflater.from(getContext()).inflate(R.layout.list_item_order_status, viewGroup, false) : view;
        Item item = this.items.get(position);
        ((ConstraintLayout) rootView.findViewById(R.id.rootLayout)).setTag(Long.valueOf(item.orderStatus.orderStatusId));
        ((TextView) rootView.findViewById(R.id.nameTextView)).setText(item.orderStatus.name);
        ImageView imageView = (ImageView) rootView.findViewById(R.id.indicatorImageView);
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        // INVISIBLE keeps the indicator's space in the layout; a recycled view may keep an earlier
        // tint, which stays hidden while the color is null.
        imageView.setVisibility(item.color == null ? View.INVISIBLE : View.VISIBLE);
        Integer num = item.color;
        if (num != null) {
            imageView.setImageTintList(ColorStateList.valueOf(num.intValue()));
        }
        if (highlightSelected) {
            int backgroundColor;
            // Example: with selectedValue 5, the row whose status id is 5 takes the theme's
            // fragment background color and every other row is set transparent, which also clears
            // a highlight left on a recycled view.
            if (item.orderStatus.orderStatusId == this.selectedValue) {
                Context context = rootView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                backgroundColor = MiscUtils.resolveThemeColor(context, R.attr.colorFragmentBackground);
            } else {
                backgroundColor = ContextCompat.getColor(rootView.getContext(), android.R.color.transparent);
            }
            rootView.setBackgroundColor(backgroundColor);
        }
        // Only checks that rootView is not null; the long string is just the failure message.
        Intrinsics.checkNotNullExpressionValue(rootView,
                "convertView\n            ?: LayoutInflater.from(context).inflate(R.layout.list_item_order_status, parent, false))\n            .apply {\n                val item = items[position]\n                findViewById<ConstraintLayout>(R.id.rootLayout).tag = item.orderStatus.orderStatusId\n                findViewById<TextView>(R.id.nameTextView).text = item.orderStatus.name\n                val imageView = findViewById<ImageView>(R.id.indicatorImageView)\n\n                imageView.isInvisible = item.color == null\n                item.color?.let { color ->\n                    imageView.imageTintList = ColorStateList.valueOf(color)\n                }\n\n                if (highlightSelected) {\n                    setBackgroundColor(\n                        if (item.orderStatus.orderStatusId == selectedValue) {\n                            context.getThemeColor(R.attr.colorFragmentBackground)\n                        } else {\n                            ContextCompat.getColor(context, android.R.color.transparent)\n                        }\n                    )\n                }\n            }");
        return rootView;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return bindView(position, view, viewGroup, true);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return bindView(position, view, viewGroup, false);
    }
}
