/*
 * Recycler adapter for customer rows. onCreateViewHolder inflates the row layout into a
 * ProductViewHolder, which finds its three views and becomes the row's click listener.
 * onBindViewHolder then hands the item at the position to the holder, whose onBind fills in the
 * name and email.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists customer rows; tapping a row passes its SpecificPriceCustomerDto to the listener.
 */
public final class SpecificPriceCustomerAdapter extends BaseListAdapter {
    /**
     * Optional and settable at any time; while it is null, row taps do nothing.
     */
    public ItemClickListener listener;

    public final class ProductViewHolder extends BaseViewHolder implements View.OnClickListener {
        public LabelPair binding;

        public ProductViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Tracks the view being looked up so a missing one can be reported by name
            int id = R.id.emailTextView;
            // Views are looked up in a fixed order, and id is updated before each lookup, so the
            // first missing view is the one reported. For example, if emailTextView is found but
            // imageView is not, the exception names the imageView resource.
            TextView emailTextView = (TextView) itemView.findViewById(R.id.emailTextView);
            if (emailTextView != null) {
                id = R.id.imageView;
                ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
                if (imageView != null) {
                    id = R.id.nameTextView;
                    TextView nameTextView = (TextView) itemView.findViewById(R.id.nameTextView);
                    if (nameTextView != null) {
                        LabelPair bind = new LabelPair((ConstraintLayout) itemView, emailTextView, imageView, nameTextView);
                        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                        this.binding = bind;
                        // The holder itself is the row's click listener, so each tap reaches
                        // onClick below.
                        itemView.setOnClickListener(this);
                        return;
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the id into its full
            // resource name for the exception text.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public void onClick(View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            // The listener is read on every click, so one set or cleared after binding still takes
            // effect.
            ItemClickListener listener = SpecificPriceCustomerAdapter.this.listener;
            if (listener != null) {
                // The bound item must be a SpecificPriceCustomerDto, or the cast throws.
                listener.onItemClick((SpecificPriceCustomerDto) getItem());
            }
        }

        @Override
        public void onBind(Object item) {
            Intrinsics.checkNotNullParameter(item, "item");
            SpecificPriceCustomerDto customer = (SpecificPriceCustomerDto) item;
            LabelPair labelPair = this.binding;
            TextView textView = labelPair.secondaryText;
            // First and last name are joined by the two-placeholder pattern with one space and
            // shown in secondaryText; the email goes to primaryText.
            StringUtils2.setFormattedText(new Object[]{customer.getFirstName(), customer.getLastName()}, 2, "%s %s",
                    "java.lang.String.format(this, *args)", textView);
            labelPair.primaryText.setText(customer.getEmail());
        }
    }

    public interface ItemClickListener {
        void onItemClick(SpecificPriceCustomerDto customer);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated with attachToRoot false, since RecyclerView attaches holder views
        // itself.
        View inflate = StringUtils2.inflate(parent, R.layout.list_item_product_specific_price_customer, parent, false, "from(parent.context).inflate(R.layout.list_item_product_specific_price_customer, parent, false)");
        return new ProductViewHolder(inflate);
    }

    /**
     * The holder is cast to ProductViewHolder, the only holder type this adapter creates.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((ProductViewHolder) holder).bind(this.items.get(position));
    }
}
