/*
 * Paging RecyclerView adapter for a product's specific prices. Each row shows the validity dates,
 * the formatted reduction and, for amount reductions only, a lowercase tax label. Items come from
 * the base class's differ, which compares them with SpecificPriceDiffCallback; positions with no
 * loaded item are left unbound. Row clicks go to an optional OnPriceClickListener together with
 * the clicked item.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.types.product.specificPriceReductionType.ProductSpecificPriceReductionType;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSpecificPriceAdapter extends PagingRecyclerAdapter {

    /**
     * Treats items with the same specificPriceId as the same row and compares their contents with
     * equals; the base class receives it through createPagingSource.
     */
    public final DiffUtil.ItemCallback<ProductSpecificPriceListItem> diffCallback;
    /**
     * Optional; clicks are ignored while this is null.
     */
    public OnPriceClickListener listener;

    public ProductSpecificPriceAdapter() {
        this.diffCallback = new SpecificPriceDiffCallback();
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder holder = (ViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The differ can return null for a position whose item has not loaded yet; such a row is
        // not rebound and keeps whatever it showed before.
        ProductSpecificPriceListItem item = (ProductSpecificPriceListItem) getDiffer().getItem(position);
        if (item != null) {
            holder.bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        StringBuilder sb = new StringBuilder("from(parent.context)\n            .inflate(R.layout.list_item_product_specific_price, parent, false)");
        // The layout id and the description string are passed to StringUtils2.inflateView, and the
        // view it returns becomes the holder's root.
        return new ViewHolder(StringUtils2.inflateView(viewGroup, R.layout.list_item_product_specific_price, viewGroup, false, sb.toString()));
    }

    @Override
    public DiffUtil.ItemCallback<ProductSpecificPriceListItem> createPagingSource() {
        return this.diffCallback;
    }

    /**
     * Receives the item of the row that was clicked.
     */
    public interface OnPriceClickListener {
        void onItemClick(ProductSpecificPriceListItem specificPriceListItem);
    }

    /**
     * Holds the three text views of one row and also acts as that row's click listener.
     */
    public final class ViewHolder extends BaseViewHolder implements View.OnClickListener {

        public TextViewTriple binding;

        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(ProductSpecificPriceAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // missingId is updated before each lookup, so the exception below names the first view
            // that is absent. The root view must be a ConstraintLayout, or the cast fails.
            int missingId = R.id.dateTextView;
            TextView dateView = itemView.findViewById(R.id.dateTextView);
            if(dateView != null) {
                missingId = R.id.impactTextView;
                TextView impactView = itemView.findViewById(R.id.impactTextView);
                if(impactView != null) {
                    missingId = R.id.taxTextView;
                    TextView taxView = itemView.findViewById(R.id.taxTextView);
                    if(taxView != null) {
                        TextViewTriple triple = new TextViewTriple(((ConstraintLayout)itemView), dateView, impactView, taxView);
                        Intrinsics.checkNotNullExpressionValue(triple, "bind(itemView)");
                        this.binding = triple;
                        // The click listener is attached only after all three views have been
                        // found.
                        itemView.setOnClickListener(this);
                        return;
                    }
                }
            }

            // getResourceName turns the numeric id into its full resource name for the exception
            // message.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void onClick(View v) {
            OnPriceClickListener clickListener = ProductSpecificPriceAdapter.this.listener;
            if (clickListener != null) {
                clickListener.onItemClick((ProductSpecificPriceListItem) getItem());
            }
        }

        @Override
        public void onBind(Object item) {
            ProductSpecificPriceListItem priceItem = (ProductSpecificPriceListItem)item;
            Intrinsics.checkNotNullParameter(priceItem, "item");
            TextViewTriple view = this.binding;
            // The formatted reduction holds HTML and is displayed as styled text.
            view.secondTextView.setText(AppUtilsKt.toSpannedHtml(priceItem.formattedReduction));

            TextView taxView = view.thirdTextView;
            // Only reductions whose type value is 'amount' show a tax label. The label says tax
            // included or excluded according to taxIncluded and is lowercased with the default
            // locale; any other type hides the view with GONE.
            if (Intrinsics.areEqual(ProductSpecificPriceReductionType.Companion.toValue(priceItem.reductionType), "amount")) {
                String taxLabel = taxView.getContext().getString((priceItem.taxIncluded ? R.string.tax_incl : R.string.tax_excl));
                Intrinsics.checkNotNullExpressionValue(taxLabel, "context.getString(\n                            if (item.taxIncluded) R.string.tax_incl else R.string.tax_excl\n                        )");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                String lowerCase = taxLabel.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                taxView.setText(lowerCase);
                Intrinsics.checkNotNullExpressionValue(taxView, "");
                taxView.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.checkNotNullExpressionValue(taxView, "");
                taxView.setVisibility(View.GONE);
            }

            TextView dateView = view.firstTextView;
            Long fromDate = priceItem.availableFrom;
            String dates;
            String formatCheck = "java.lang.String.format(this, *args)";
            String rangeFormat = "%s - %s";
            // There are four cases, with dates built from epoch milliseconds: no bounds gives the
            // unlimited text alone, a missing start gives 'unlimited - to', a missing end gives
            // 'from - unlimited', and both bounds give 'from - to'. For example, with only
            // availableTo set, the label is the unlimited text, then ' - ', then that date.
            if (fromDate == null && priceItem.availableTo == null) {
                dates = itemView.getContext().getString(R.string.unlimited);
            } else {
                if (fromDate == null) {
                    Object[] parts = new Object[2];
                    parts[0] = itemView.getContext().getString(R.string.unlimited);
                    // Style 2 is DateFormat.MEDIUM, applied in the default locale.
                    DateFormat dateInstance = DateFormat.getDateInstance(2);
                    Long toDate = priceItem.availableTo;
                    Intrinsics.checkNotNull(toDate);
                    parts[1] = dateInstance.format(new Date(toDate.longValue()));
                    dates = String.format(rangeFormat, Arrays.copyOf(parts, 2));
                } else if (priceItem.availableTo == null) {
                    Object[] parts = new Object[2];
                    DateFormat dateInstance = DateFormat.getDateInstance(2);
                    Long from = priceItem.availableFrom;
                    Intrinsics.checkNotNull(from);
                    parts[0] = dateInstance.format(new Date(from.longValue()));
                    parts[1] = itemView.getContext().getString(R.string.unlimited);
                    dates = String.format(rangeFormat, Arrays.copyOf(parts, 2));
                } else {
                    Object[] parts = new Object[2];
                    DateFormat dateInstance = DateFormat.getDateInstance(2);
                    Long from = priceItem.availableFrom;
                    Intrinsics.checkNotNull(from);
                    parts[0] = dateInstance.format(new Date(from.longValue()));
                    DateFormat dateInstance2 = DateFormat.getDateInstance(2);
                    Long toDate = priceItem.availableTo;
                    Intrinsics.checkNotNull(toDate);
                    parts[1] = dateInstance2.format(new Date(toDate.longValue()));
                    dates = String.format(rangeFormat, Arrays.copyOf(parts, 2));
                }
                Intrinsics.checkNotNullExpressionValue(dates, formatCheck);
            }

            dateView.setText(dates);
        }
    }
}
