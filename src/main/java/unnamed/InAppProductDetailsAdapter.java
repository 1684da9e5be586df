/*
 * Lists in-app products as rows, where each item is a Pair of SkuDetails and a purchased flag.
 * getItemViewType turns the flags into one of two view types. onCreateViewHolder inflates the
 * matching layout through createItemView and wraps it in a PurchasedViewHolder or
 * NotPurchasedViewHolder. onBindViewHolder passes the row's Pair to that holder's bind. Both
 * holders share the duration display and monthly price formatting from SkuViewHolder; only the
 * not-purchased one shows a price view and takes clicks.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Period;
import com.melvirix.assistant.prestashop.R;

/**
 * RecyclerView adapter for in-app product details.
 */
public final class InAppProductDetailsAdapter extends BaseListAdapter {

    /**
     * Only these two codes are valid view types; createItemView and onCreateViewHolder throw
     * IllegalArgumentException for anything else.
     */
    private static final int ITEM_NOT_PURCHASED = 100;
    private static final int ITEM_PURCHASED = 101;

    /**
     * Read when a not-purchased holder is created and stored in it, so assigning a new listener
     * later does not reach holders that already exist.
     */
    public SkuClickListener listener;

    // An item is shown as purchased when it or any of the following items has been purchased.
    @Override
    public int getItemViewType(int position) {
        // Only indices 0 to 2 are inspected, and any position of 3 or more is always not
        // purchased. With flags false, true, false, positions 0 and 1 come out purchased and
        // position 2 does not. Checks stop at the first purchased index found, so position 0 may
        // read items up to index 2.
        return (position != 0
                ? position != 1 ? position != 2 || !isPurchased(2)
                : !isPurchased(1) && !isPurchased(2)
                : !isPurchased(0) && !isPurchased(1) && !isPurchased(2))
                        ? ITEM_NOT_PURCHASED : ITEM_PURCHASED;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates SkuViewHolder subclasses.
        BaseViewHolder holder = (SkuViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Checked before inflating, so an unknown type fails without creating a view.
        if (viewType != ITEM_NOT_PURCHASED && viewType != ITEM_PURCHASED) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Incorrect view type ", Integer.valueOf(viewType)));
        }
        return viewType == ITEM_PURCHASED
                ? new SkuViewHolder.PurchasedViewHolder(createItemView(parent, viewType))
                : new SkuViewHolder.NotPurchasedViewHolder(createItemView(parent, viewType), listener);
    }

    /**
     * Unboxes the second element of the Pair at index, which is the row's purchased flag.
     */
    private boolean isPurchased(int index) {
        return ((Boolean) ((Pair) getItem(index)).getSecond()).booleanValue();
    }

    public final View createItemView(ViewGroup g, int v) {
        LayoutInflater inflater = LayoutInflater.from(g.getContext());
        int layout;
        if (v != ITEM_NOT_PURCHASED) {
            if (v != ITEM_PURCHASED) {
                throw new IllegalArgumentException(Intrinsics.stringPlus("Incorrect view type ", Integer.valueOf(v)));
            }
            layout = R.layout.list_item_in_app_product_details_purchased;
        } else {
            layout = R.layout.list_item_in_app_product_details_not_purchased;
        }
        // attachToRoot is false: the parent only supplies layout parameters, and the RecyclerView
        // attaches the view itself.
        View view = inflater.inflate(layout, g, false);
        // The long string only labels the exception thrown if inflate returned null.
        Intrinsics.checkNotNullExpressionValue(view,
                "from(parent.context).inflate(\n            when (viewType) {\n                ITEM_PURCHASED -> R.layout.list_item_in_app_product_details_purchased\n                ITEM_NOT_PURCHASED -> R.layout.list_item_in_app_product_details_not_purchased\n                else -> throw IllegalArgumentException(\"Incorrect view type $viewType\")\n            },\n            parent,\n            false\n        )");
        return view;
    }

    /**
     * Base for both row holders, holding the helpers that turn a SkuDetails into a month count,
     * duration views and a per-month price.
     */
    public static abstract class SkuViewHolder extends BaseViewHolder<Pair<? extends SkuDetails, ? extends Boolean>> {

        public SkuViewHolder(View itemView, DefaultConstructorMarker marker) {
            super(itemView);
        }

        public final int getMonthCount(SkuDetails skuDetails) {
            Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
            // Anything other than a subscription counts as one month.
            int count = 1;

            if (Intrinsics.areEqual(skuDetails.getType(), "subs")) {
                Period period = Period.parse(skuDetails.getSubscriptionPeriod());

                // Only the months and years of the ISO-8601 period count: P6M gives 6, P1Y gives
                // 12 and P1Y6M gives 18.
                count = period.getMonths() + 12 * period.getYears();
            }
            return count;
        }

        public final void bindDurationViews(
                SkuDetails skuDetails,
                TextView numberTextView,
                TextView monthTextView,
                View infinityImageView) {
            Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
            Intrinsics.checkNotNullParameter(numberTextView, "numberTextView");
            Intrinsics.checkNotNullParameter(monthTextView, "monthTextView");
            Intrinsics.checkNotNullParameter(infinityImageView, "infinityImageView");
            // A subscription shows its month count and the matching plural of R.plurals.month. Any
            // other product hides the number and shows the infinity image with the forever text.
            if (Intrinsics.areEqual(skuDetails.getType(), "subs")) {
                int month = getMonthCount(skuDetails);
                numberTextView.setText(String.valueOf(month));
                numberTextView.setVisibility(View.VISIBLE);
                monthTextView.setText(monthTextView.getContext().getResources().getQuantityString(R.plurals.month, month));
                infinityImageView.setVisibility(View.GONE);
            } else {
                infinityImageView.setVisibility(View.VISIBLE);
                numberTextView.setVisibility(View.GONE);
                monthTextView.setText(R.string.forever);
            }
        }

        /** The monthly price text of PriceUpdateRunnable (the same as formatMonthlyPrice). */
        public final String formatPricePerMonth(String currencyCode, long price, int months) {
            return formatMonthlyPrice(currencyCode, price, months);
        }

        public final String formatMonthlyPrice(String currencyCode, long price, int months) {
            Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
            // price is in micros and is divided by months as a long before scaling, so the
            // remainder is dropped: 9,990,000 over 12 gives 832,500, then 0.8325.
            float f = (float) (price / months * 1e-06);
            Object[] objArr = new Object[] { currencyCode, f};
            // The pattern puts the currency code before the price rounded to two decimals, so that
            // example prints as the code followed by 0.83.
            return StringUtils2.format(objArr, 2, "%s %.2f", "java.lang.String.format(this, *args)");
        }

        /**
         * Row for a product not yet bought. Besides the duration, it fills in the price through a
         * posted runnable and installs a SkuClickHandler for its SkuDetails on the whole row.
         */
        public static final class NotPurchasedViewHolder extends SkuViewHolder {

            public final SkuClickListener listener;

            public final TextView numberText;

            public final TextView monthText;

            public final TextView priceText;

            public final TextView durationText;

            public final ImageView infinityImage;

            /**
             * Fills the duration views, schedules the price text and sets a duration label: the
             * lowercased per_month text for a subscription, the one_time_purchase text otherwise.
             */
            @Override
            public void onBind(Pair<? extends SkuDetails, ? extends Boolean> item) {
                String duration;
                Intrinsics.checkNotNullParameter(item, "item");

                SkuDetails skuDetails = item.getFirst();
                Context context = this.itemView.getContext();

                TextView numberTextView = numberText;
                Intrinsics.checkNotNullExpressionValue(numberTextView, "numberTextView");
                TextView monthTextView = monthText;
                Intrinsics.checkNotNullExpressionValue(monthTextView, "monthTextView");
                ImageView infinityImageView = infinityImage;
                Intrinsics.checkNotNullExpressionValue(infinityImageView, "infinityImageView");
                bindDurationViews(skuDetails, numberTextView, monthTextView, infinityImageView);

                // The price text is not set here but by a PriceUpdateRunnable posted to priceText,
                // which runs later from that view's message queue.
                priceText.post(new PriceUpdateRunnable(this, skuDetails));

                TextView durationTextView = durationText;
                if (Intrinsics.areEqual(skuDetails.getType(), "subs")) {
                    String string = context.getString(R.string.per_month);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.per_month)");

                    // toLowerCase with no argument uses the default locale.
                    String lcString =  string.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lcString, "(this as java.lang.String).toLowerCase()");

                    duration = lcString;
                } else {
                    duration = context.getString(R.string.one_time_purchase);
                }
                durationTextView.setText(duration);

                // A new handler on each bind captures this row's SkuDetails, so a reused holder
                // does not keep the previous product.
                this.itemView.setOnClickListener(new SkuClickHandler(this, skuDetails));
            }

            /**
             * Looks up the views once; the not-purchased layout must contain all five ids, or
             * binding later fails on a null view.
             */
            public NotPurchasedViewHolder(View itemView,  SkuClickListener listener) {
                super(itemView, null);

                this.listener = listener;
                this.numberText = (TextView) itemView.findViewById(R.id.numberTextView);
                this.monthText = (TextView) itemView.findViewById(R.id.monthTextView);
                this.priceText = (TextView) itemView.findViewById(R.id.priceTextView);
                this.durationText = (TextView) itemView.findViewById(R.id.durationTextView);
                this.infinityImage = (ImageView) itemView.findViewById(R.id.infinityImageView);
            }
        }

        /**
         * Row for a product already bought: it has no price view and sets no click listener.
         */
        public static final class PurchasedViewHolder extends SkuViewHolder {

            public final TextView numberText;

            public final TextView monthText;

            public final TextView durationText;

            public final ImageView infinityImage;

            @Override
            public void onBind(Pair<? extends SkuDetails, ? extends Boolean> item) {
                Intrinsics.checkNotNullParameter(item, "item");

                SkuDetails skuDetails = item.getFirst();
                View itemView = this.itemView;
                String string;
                Context context = itemView.getContext();
                TextView numberTextView = numberText;
                Intrinsics.checkNotNullExpressionValue(numberTextView, "numberTextView");
                TextView monthTextView = monthText;
                Intrinsics.checkNotNullExpressionValue(monthTextView, "monthTextView");
                ImageView infinityImageView = infinityImage;
                Intrinsics.checkNotNullExpressionValue(infinityImageView, "infinityImageView");
                bindDurationViews(skuDetails, numberTextView, monthTextView, infinityImageView);
                TextView durationTextView = durationText;
                // For a subscription, the label joins the monthly price and the lowercased
                // per_month text. A 12-month subscription at 12,000,000 micros gives a price of
                // 1.00 followed by that text.
                if (Intrinsics.areEqual(skuDetails.getType(), "subs")) {
                    Object[] objArr = new Object[2];
                    String priceCurrencyCode = skuDetails.getPriceCurrencyCode();
                    Intrinsics.checkNotNullExpressionValue(priceCurrencyCode, "skuDetails.priceCurrencyCode");

                    objArr[0] = formatMonthlyPrice(priceCurrencyCode, skuDetails.getPriceAmountMicros(), getMonthCount(skuDetails));
                    String string2 =  context.getString(R.string.per_month);
                    Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.per_month)");
                    String lcString =  string2.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lcString, "(this as java.lang.String).toLowerCase()");
                    objArr[1] = lcString;
                    string = StringUtils2.format(objArr, 2, "%s %s", "java.lang.String.format(this, *args)");
                } else {
                    string =  context.getString(R.string.one_time_purchase);
                }
                durationTextView.setText(string);
            }

            /**
             * Needs the four ids of the purchased layout; this row has no price view.
             */
            public PurchasedViewHolder( View itemView ) {
                super(itemView, null);
                this.numberText = (TextView) itemView.findViewById(R.id.numberTextView);
                this.monthText = (TextView) itemView.findViewById(R.id.monthTextView);
                this.durationText = (TextView) itemView.findViewById(R.id.durationTextView);
                this.infinityImage = (ImageView) itemView.findViewById(R.id.infinityImageView);
            }
        }
    }


    /**
     * Callback kept by each not-purchased holder; that holder's SkuClickHandler is built from the
     * holder and the row's SkuDetails.
     */
    public interface SkuClickListener {
        void onSkuSelected(SkuDetails skuDetails);
    }
}
