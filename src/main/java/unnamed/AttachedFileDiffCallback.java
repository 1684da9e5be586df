/*
 * Tells the list differ when two attached-file items are the same entry and when that entry's
 * shown data is unchanged.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class AttachedFileDiffCallback extends DiffUtil.ItemCallback {
 
   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      Item oldItem2 = (Item) oldItem;
      Item newItem2 = (Item) newItem;
      Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
      Intrinsics.checkNotNullParameter(newItem2, "newItem");
      return Intrinsics.areEqual(oldItem2, newItem2);
   }
 
   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
      Item oldItem2 = (Item) oldItem;
      Item newItem2 = (Item) newItem;
      Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
      Intrinsics.checkNotNullParameter(newItem2, "newItem");
      // Identity is the id alone, so an item whose other fields change is still treated as the
      // same row, and only its contents are compared again.
      return oldItem2.id == newItem2.id;
   }
}
