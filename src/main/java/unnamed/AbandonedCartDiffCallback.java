/*
 * Tells the paging differ how to compare two AbandonedCart lists. Identity rests on the cart id
 * alone and content on full equality, so a cart whose fields change is redrawn in place instead of
 * being removed and added again.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class AbandonedCartDiffCallback extends DiffUtil.ItemCallback {
   @Override
   public boolean areContentsTheSame(Object oldObject, Object newObject) {
      AbandonedCart oldItem = (AbandonedCart) oldObject;
      AbandonedCart newItem = (AbandonedCart) newObject;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Uses the cart's own equals, so any difference in a field triggers a rebind.
      return Intrinsics.areEqual(oldItem, newItem);
   }

   @Override
   public boolean areItemsTheSame(Object oldObject, Object newObject) {
      AbandonedCart oldItem = (AbandonedCart) oldObject;
      AbandonedCart newItem = (AbandonedCart) newObject;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Only the ids are compared; for example, carts 7 and 7 with different totals are the same
      // item with changed contents.
      return oldItem.cartId == newItem.cartId;
   }
}
