/*
 * Shows a list of order payments in a RecyclerView, one row per payment. onCreateViewHolder
 * inflates the payment row, and the holder's constructor looks up its child views once into a
 * binding. onBindViewHolder passes the item at each position to the holder's bind, and onBind
 * fills the method, amount and date texts. List changes are compared through PaymentDiffCallback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class OrderPaymentAdapter extends BaseListAdapter {

    @Override
    public DiffUtil.Callback calculateDiff(List oldList, List newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");

        return new PaymentDiffCallback(oldList, newList);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders from onCreateViewHolder below are expected; any other holder type fails the
        // cast. The item is read by position from the adapter's items list.
        BaseViewHolder viewHolder = (OrderPaymentViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        viewHolder.bind(this.items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Each holder gets a newly inflated list_item_order_payment row. The holder constructor
        // throws if that row lacks any of the four views it needs.
        return new OrderPaymentViewHolder(
            StringUtils2.inflate(parent, R.layout.list_item_order_payment, parent, false,
                "from(parent.context)\n            .inflate(R.layout.list_item_order_payment, parent, false)")
        );
    }

    public final class OrderPaymentViewHolder extends BaseViewHolder {

        /**
         * Set once in the constructor; when the constructor returns normally, the binding is never
         * null.
         */
        public StatusItemBinding binding;

        public OrderPaymentViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(OrderPaymentAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");

            // Looks up every view of the layout; the first missing one is reported by name.
            int missingId = R.id.date;
            // missingId is moved forward before each lookup, so at a failed lookup it already
            // holds that view's id; if paymentIcon is absent, the message names paymentIcon.
            TextView date = (TextView) itemView.findViewById(R.id.date);
            if (date != null) {
                missingId = R.id.formattedAmount;
                TextView formattedAmount = (TextView) itemView.findViewById(R.id.formattedAmount);
                if (formattedAmount != null) {
                    missingId = R.id.paymentIcon;
                    ImageView paymentIcon = (ImageView) itemView.findViewById(R.id.paymentIcon);
                    if (paymentIcon != null) {
                        missingId = R.id.paymentMethod;
                        TextView paymentMethod = (TextView) itemView.findViewById(R.id.paymentMethod);
                        if (paymentMethod != null) {
                            // The row's root view is cast to ConstraintLayout, so a layout with a
                            // different root type fails here.
                            StatusItemBinding bind = new StatusItemBinding((ConstraintLayout) itemView, date,
                                formattedAmount, paymentIcon, paymentMethod);
                            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                            this.binding = bind;
                            return;
                        }
                    }
                }
            }
            // getResourceName turns the numeric id into its full resource name for the message.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void onBind(Object item) {
            OrderPaymentInList each = (OrderPaymentInList) item;
            Intrinsics.checkNotNullParameter(each, "item");

            StatusItemBinding binding = this.binding;

            binding.paymentMethod.setText(each.paymentMethod);
            binding.formattedAmount.setText(each.formattedAmount);
            // Style 3 is DateFormat.SHORT for both date and time, in the default locale; each.date
            // is read as epoch milliseconds, since Date(long) takes milliseconds.
            binding.date.setText(DateFormat
                .getDateTimeInstance(3, 3)
                .format(new Date(each.date)));
        }
    }
}
