/*
 * Shows abandoned carts as rows of a paged RecyclerView list. The adapter builds an
 * AbandonedCartViewHolder for each row from list_item_abandoned_cart. It fetches the cart for a
 * position through its differ, which uses AbandonedCartDiffCallback, and hands the cart to the
 * holder. The holder fills in the customer name, the cart total, the add date and the product
 * count. A tap on a row goes through the holder's onClick to the adapter's itemClickListener,
 * which is read at the moment of the tap.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.melvirix.assistant.prestashop.R;

import java.text.DateFormat;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class AbandonedCartAdapter extends PagingRecyclerAdapter {
   /**
    * Optional receiver of row taps; while it is null, taps do nothing.
    */
   public OnItemClickListener itemClickListener;

   @Override
   public void bindItem(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because createItemViewHolder only ever returns AbandonedCartViewHolder.
      BaseViewHolder viewHolder = (AbandonedCartViewHolder) holder;
      AbandonedCart item = (AbandonedCart) getDiffer().getItem(position);
      // The differ can return null for a position; the holder is then left with whatever it showed
      // before.
      if (item != null) {
         viewHolder.bind(item);
      }
   }

   @Override
   public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
      // The row is inflated without attaching it to parent, because RecyclerView attaches item
      // views itself.
      return new AbandonedCartViewHolder(StringUtils2.inflate(parent, R.layout.list_item_abandoned_cart, parent,
              false, "from(parent.context).inflate(R.layout.list_item_abandoned_cart, parent, false)"));
   }

   @Override
   public DiffUtil.ItemCallback<AbandonedCart> createPagingSource() {
      // Carts count as the same item when their cartId matches, and as unchanged only when they
      // are fully equal.
      return new AbandonedCartDiffCallback();
   }

   public interface OnItemClickListener {
      void onItemClick(View view, AbandonedCart cart);
   }

   public final class AbandonedCartViewHolder extends BaseViewHolder implements View.OnClickListener {
      public AbandonedCartItemBinding binding;

      public AbandonedCartViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkNotNullParameter(itemView, "itemView");
         // Binds the item views by hand; a missing one fails with its resource name.
         int id = R.id.addDateTextView;
         TextView addDateTextView = (TextView) itemView.findViewById(R.id.addDateTextView);
         if (addDateTextView != null) {
            id = R.id.cartTotalTextView;
            TextView cartTotalTextView = (TextView) itemView.findViewById(R.id.cartTotalTextView);
            if (cartTotalTextView != null) {
               id = R.id.customerNameTextView;
               TextView customerNameTextView = (TextView) itemView.findViewById(R.id.customerNameTextView);
               if (customerNameTextView != null) {
                  id = R.id.guideline;
                  Guideline guideline = (Guideline) itemView.findViewById(R.id.guideline);
                  if (guideline != null) {
                     id = R.id.productsCountTextView;
                     TextView productsCountTextView = (TextView) itemView.findViewById(R.id.productsCountTextView);
                     if (productsCountTextView != null) {
                        AbandonedCartItemBinding itemBinding = new AbandonedCartItemBinding((ConstraintLayout) itemView,
                                addDateTextView, cartTotalTextView, customerNameTextView, guideline, productsCountTextView);
                        Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(itemView)");
                        this.binding = itemBinding;
                        // The holder itself listens for taps on the whole row, so any tap inside
                        // the row reaches onClick.
                        itemView.setOnClickListener(this);
                        return;
                     }
                  }
               }
            }
         }
         String resourceName = itemView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      @Override
      public void onClick(View view) {
         Intrinsics.checkNotNullParameter(view, "view");
         // The listener is read on each click rather than stored in the holder, so a listener set
         // after rows were bound still receives taps.
         OnItemClickListener clickListener = AbandonedCartAdapter.this.itemClickListener;
         if (clickListener != null) {
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // The listener gets the whole row view, not the child that was tapped, along with the
            // cart currently bound to this holder.
            clickListener.onItemClick(itemView, (AbandonedCart) getItem());
         }

      }

      @Override
      public void bindItem(Object item) {
         Intrinsics.checkNotNullParameter(item, "item");
         AbandonedCart cart = (AbandonedCart) item;
         // Each row gets the cart id as its transition name, so cart 42 gives "42" and no two
         // carts share a name.
         this.itemView.setTransitionName(String.valueOf(cart.cartId));
         TextView customerNameView = this.binding.customerNameTextView;
         Context context;
         int colorAttr;
         // A customerId above zero means a registered customer, whose name is shown in the primary
         // text colour; zero or a negative id shows the not_registered text in the secondary
         // colour.
         if (cart.customerId > 0L) {
            customerNameView.setText(cart.customerName);
            context = customerNameView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            colorAttr = R.attr.colorTextPrimary;
         } else {
            customerNameView.setText(R.string.not_registered);
            context = customerNameView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            colorAttr = R.attr.colorTextSecondary;
         }
         // The colour comes from a theme attribute, so it follows the current theme.
         customerNameView.setTextColor(MiscUtils.resolveThemeColor(context, colorAttr));

         // The formatted total is HTML markup and is turned into styled text before display.
         this.binding.cartTotalTextView.setText(AppUtilsKt.toSpannedHtml(cart.formattedCartTotal));
         // Style 3 is DateFormat.SHORT for both date and time; addDate is read as epoch
         // milliseconds.
         this.binding.addDateTextView.setText(DateFormat.getDateTimeInstance(3, 3).format(new Date(cart.addDate)));
         TextView productsCountView = this.binding.productsCountTextView;
         Resources resources = this.itemView.getContext().getResources();
         int productsCount = cart.productsCount;
         // The count picks the plural form and also fills the placeholder, so 1 uses the singular
         // form and 5 the plural one.
         productsCountView.setText(resources.getQuantityString(R.plurals.text_products_count, productsCount,
                 Integer.valueOf(productsCount)));
      }
   }
}
