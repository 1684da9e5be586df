/*
 * Paging RecyclerView adapter for product summaries. createItemViewHolder inflates a product row
 * into a ViewHolder, and bindItem looks up the item in the differ and binds it when it is present.
 * The ViewHolder's onBind fills in prices, text, an offline badge, quantity, the cover image and a
 * product-type icon. Taps go to the optional listener along with the row view and its item.
 * DiffCallback, returned by createPagingSource, decides item identity and content changes.
 */
package unnamed;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.types.product.productType.ProductType;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.recyclerview.widget.DiffUtil;
import com.bumptech.glide.Glide;

public final class PagedProductListAdapter extends PagingRecyclerAdapter {
    /**
     * Read on every bind, so rows already on screen keep their image visibility until they are
     * bound again.
     */
    public boolean showImages = true;

    /**
     * May be null, and then taps do nothing.
     */
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View maskView, ProductSummary item);

    }

    public final class ViewHolder extends BaseViewHolder implements View.OnClickListener {
        public ProductItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(PagedProductListAdapter.this, "this$0");
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            ProductItemBinding bind = ProductItemBinding.bind(itemView);
            Intrinsics.checkExpressionValueIsNotNull(bind, "bind(itemView)");
            binding = bind;
            // The holder itself handles clicks, so a tap reports whatever item the holder holds at
            // that moment.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onBind(Object obj) {
            ProductSummary productSummary = (ProductSummary) obj;
            Intrinsics.checkParameterIsNotNull(productSummary, "item");
            binding.retailPriceWithoutTaxTextView.setText(productSummary.retailPriceWithoutTax);
            binding.referenceTextView.setText(productSummary.reference);
            binding.nameTextView.setText(productSummary.name);
            binding.ean13ValueTextView.setText(productSummary.ean13);
            TextView textView = binding.offlineTextView;
            // Online products hide the badge, while offline ones show the offline string
            // lowercased with the default locale.
            if (productSummary.isOnline) {
                textView.setVisibility(View.GONE);
            } else {
                String string = textView.getContext().getString(R.string.offline);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.offline)");
                Locale locale = Locale.getDefault();
                Intrinsics.checkExpressionValueIsNotNull(locale, "getDefault()");
                String lowerCase = string.toLowerCase(locale);
                Intrinsics.checkExpressionValueIsNotNull(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                textView.setText(lowerCase);
                textView.setVisibility(View.VISIBLE);
            }
            // The plural form is chosen from the absolute quantity while the number shown keeps
            // its sign; for example, -1 picks the same form as 1 and displays -1.
            binding.quantityTextView.setText(itemView.getResources().getQuantityString(R.plurals.text_pcs, Math.abs(productSummary.quantity), Integer.valueOf(productSummary.quantity)));
            ImageView imageView = binding.imageView;
            PagedProductListAdapter pagedProductListAdapter = PagedProductListAdapter.this;
            // The product id gives each row's image its own transition name.
            imageView.setTransitionName(String.valueOf(productSummary.id));
            // Clearing first cancels any earlier Glide load on this recycled view, so a late
            // result cannot put a previous product's image into this row.
            Glide.with(imageView.getContext()).clear(imageView);
            if (pagedProductListAdapter.showImages) {
                imageView.setVisibility(View.VISIBLE);
                String str = productSummary.coverImageUrl;
                // A null or blank URL shows the no-cover placeholder and makes no load request.
                if (str == null || StringsKt.isBlank(str)) {
                    imageView.setImageResource(R.drawable.ic_placeholder_no_cover_image);
                } else {
                    RequestManager requestManager = Glide.with(imageView.getContext());
                    // The product placeholder shows while the image loads, and the error
                    // placeholder shows if the load fails.
                    requestManager.load(productSummary.coverImageUrl).apply(new RequestOptions().error(R.drawable.ic_placeholder_load_image_error).placeholder(R.drawable.ic_placeholder_product)).into(imageView);
                }
            } else {
                imageView.setVisibility(View.GONE);
            }
            ProductType productType = productSummary.productType;
            int i = productSummary.combinationsCount;
            // Ordinal 0 gets the standard icon, or its with-combinations variant when
            // combinationsCount is above zero; ordinal 1 gets the pack icon and 2 the virtual
            // icon. Any other ordinal sets no icon, so a recycled row keeps the one it had.
            int ordinal = productType.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        binding.productTypeImageView.setImageResource(R.drawable.ic_product_type_virtual);
                    }
                } else {
                    binding.productTypeImageView.setImageResource(R.drawable.ic_product_type_pack);
                }
            } else if (i > 0) {
                binding.productTypeImageView.setImageResource(R.drawable.ic_product_type_standard_with_combinations);
            } else {
                binding.productTypeImageView.setImageResource(R.drawable.ic_product_type_standard);
            }
            ImageView imageView2 = binding.productTypeImageView;
            Context context = itemView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
            // The type icon is tinted with the theme's colorAccent on every bind.
            imageView2.setColorFilter(MiscUtils.resolveThemeColor(context, R.attr.colorAccent));
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            OnItemClickListener onItemClickListener = PagedProductListAdapter.this.listener;
            if (onItemClickListener != null) {
                View view2 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
                onItemClickListener.onItemClick(view2, (ProductSummary) getItem());
            }
        }
    }

    @Override 
    public void bindItem(RecyclerView.ViewHolder holder, int i) {
        BaseViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        // A null item leaves the holder unbound, so it keeps whatever it showed before.
        ProductSummary item = (ProductSummary) getDiffer().getItem(i);
        if (item != null) {
            viewHolder.bind(item);
        }
    }

    @Override 
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // The row is inflated without attaching it to the parent, because the RecyclerView adds it
        // itself.
        return new ViewHolder(StringUtils2.inflate(parent, R.layout.list_item_product, parent, false, "from(parent.context).inflate(R.layout.list_item_product, parent, false)"));
    }

    @Override
    public DiffUtil.ItemCallback<ProductSummary> createPagingSource() {
        return new DiffCallback();
    }
}
