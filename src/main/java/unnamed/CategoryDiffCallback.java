/*
 * Tells DiffUtil how to compare two category lists. Rows count as the same item when categoryId
 * matches, and as unchanged when the two objects are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class CategoryDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        ChildCategoryInfo childCategoryInfo = (ChildCategoryInfo) obj;
        ChildCategoryInfo childCategoryInfo2 = (ChildCategoryInfo) obj2;
        Intrinsics.checkNotNullParameter(childCategoryInfo, "oldItem");
        Intrinsics.checkNotNullParameter(childCategoryInfo2, "newItem");
        // Relies on ChildCategoryInfo equality; a row that fails this check is rebound in place
        // rather than removed and reinserted.
        return Intrinsics.areEqual(childCategoryInfo, childCategoryInfo2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        ChildCategoryInfo childCategoryInfo = (ChildCategoryInfo) obj;
        ChildCategoryInfo childCategoryInfo2 = (ChildCategoryInfo) obj2;
        Intrinsics.checkNotNullParameter(childCategoryInfo, "oldItem");
        Intrinsics.checkNotNullParameter(childCategoryInfo2, "newItem");
        // Identity is categoryId alone; for example, two items with id 7 and different names count
        // as one item whose contents changed.
        return childCategoryInfo.categoryId == childCategoryInfo2.categoryId;
    }
}
