/*
 * Paged RecyclerView adapter that shows customers in list_item_customer rows. The differ matches
 * pages with CustomerDiffCallback. createItemViewHolder inflates a row and binds its views once,
 * and bindItem fills the row from the item at that position. Row taps reach the public listener
 * field, which may be null. The email icon gets its own ItemClickListener on every bind.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;

import java.text.DateFormat;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class CustomerListAdapter extends PagingRecyclerAdapter {

    /**
     * Set by the host; while it is null, row clicks are ignored.
     */
    public CustomerClickListener listener;

    @Override
    public DiffUtil.ItemCallback<CustomerInList> createPagingSource() {
        return new CustomerDiffCallback();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching to parent, because RecyclerView adds the view itself.
        return new CustomerViewHolder(
                StringUtils2.inflate(parent, R.layout.list_item_customer, parent, false, "from(parent.context)\n            .inflate(R.layout.list_item_customer, parent, false)")
        );
    }

    @Override
    public void bindItem(final RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item leaves the holder showing whatever it held before.
        CustomerInList customer = (CustomerInList) getDiffer().getItem(position);
        if (customer != null) {
            ((CustomerViewHolder) holder).bind(customer);
        }
    }

    /**
     * Callbacks through which the host learns about row interaction.
     */
    public interface CustomerClickListener {
        void onItemClick(View v, CustomerInList item);

        void onItemSelected(CustomerInList item);
    }

    /**
     * Row holder that finds its views once at creation and refills them on each bind. The holder
     * itself handles row clicks.
     */
    public final class CustomerViewHolder extends BaseViewHolder implements View.OnClickListener {

        public ListItemCustomerBinding binding;

        /**
         * Builds the binding once per holder, so later binds only set text and listeners.
         */
        public CustomerViewHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(CustomerListAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Looks up each bound view in turn; the id of the first missing one goes into the error
            int id = R.id.addDateTextView;
            TextView addDateTextView = itemView.findViewById(R.id.addDateTextView);
            if (addDateTextView != null) {
                id = R.id.emailImageView;
                ImageView emailImageView = itemView.findViewById(R.id.emailImageView);
                if (emailImageView != null) {
                    id = R.id.guideline;
                    Guideline guideline = itemView.findViewById(R.id.guideline);
                    if (guideline != null) {
                        id = R.id.nameTextView;
                        TextView nameTextView = itemView.findViewById(R.id.nameTextView);
                        if (nameTextView != null) {
                            id = R.id.ordersCountTextView;
                            TextView ordersCountTextView = itemView.findViewById(R.id.ordersCountTextView);
                            if (ordersCountTextView != null) {
                                id = R.id.ordersTotalTextView;
                                TextView ordersTotalTextView = itemView.findViewById(R.id.ordersTotalTextView);
                                if (ordersTotalTextView != null) {
                                    // The root must be a ConstraintLayout, or this cast throws.
                                    binding = new ListItemCustomerBinding((ConstraintLayout) itemView, addDateTextView,
                                            emailImageView, guideline, nameTextView, ordersCountTextView,
                                            ordersTotalTextView);
                                    // The click listener is registered only once the binding
                                    // exists.
                                    itemView.setOnClickListener(this);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; id still holds that view's ID.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void onClick(final View v) {
            Intrinsics.checkNotNullParameter(v, "view");
            // Reads the listener at click time, so a listener set after the rows were created
            // still receives clicks.
            CustomerClickListener listener = CustomerListAdapter.this.listener;
            if (listener != null) {
                // Passes the row view, not the tapped view, along with the holder's current item.
                listener.onItemClick(itemView, (CustomerInList) getItem());
            }
        }

        @Override
        public void onBind(final Object item) {
            CustomerInList customer = (CustomerInList) item;
            Intrinsics.checkNotNullParameter(customer, "item");
            // Gives the row a transition name taken from the customer id, so it differs per
            // customer.
            itemView.setTransitionName(String.valueOf(customer.customerId));
            binding.nameTextView.setText(customer.fullName);
            // The formatted total is rendered as HTML through toSpannedHtml.
            binding.ordersTotalTextView.setText(AppUtilsKt.toSpannedHtml(customer.formattedOrdersTotal));
            // Style 3 is DateFormat.SHORT for both date and time. addDate is read as milliseconds
            // since the epoch.
            binding.addDateTextView.setText(DateFormat.getDateTimeInstance(3, 3).format(new Date(customer.addDate)));
            // The count picks the plural form and also fills in the number, e.g. 1 selects the
            // singular string and 5 the plural one.
            binding.ordersCountTextView.setText(
                    itemView.getContext().getResources()
                            .getQuantityString(R.plurals.text_orders_count, customer.ordersCount, customer.ordersCount)
            );
            // A new listener is made on every bind, so it refers to the customer shown now and not
            // to one from a recycled row.
            binding.emailImageView.setOnClickListener(new ItemClickListener(CustomerListAdapter.this, customer));
        }
    }
}
