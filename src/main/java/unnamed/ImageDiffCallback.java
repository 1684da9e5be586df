/*
 * Compares two snapshots of ImageAdapter's item list for DiffUtil: identity is decided by the
 * product image id and content by the items' equals, with the sizes taken directly from the two
 * lists.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class ImageDiffCallback extends DiffUtil.Callback {
    public final List<ImageAdapter.ImageItem> newList;
    public final List<ImageAdapter.ImageItem> oldList;

    public ImageDiffCallback(List<? extends ImageAdapter.ImageItem> oldList, List<? extends ImageAdapter.ImageItem> newList) {
        super();
        // The casts only drop the wildcard; the lists are read and never changed here.
        this.oldList = (List<ImageAdapter.ImageItem>) oldList;
        this.newList = (List<ImageAdapter.ImageItem>) newList;
    }

    // Only product images with the same id count as the same item
    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        ImageAdapter.ImageItem oldItem = this.oldList.get(oldPosition);
        ImageAdapter.ImageItem newItem = this.newList.get(newPosition);
        // Two NewImageItem entries never match, even when equal, so DiffUtil treats every new
        // image as removed and inserted again.
        return oldItem instanceof ImageAdapter.ImageItem.ProductImageItem
                && newItem instanceof ImageAdapter.ImageItem.ProductImageItem
                && ((ImageAdapter.ImageItem.ProductImageItem) oldItem).image.id == ((ImageAdapter.ImageItem.ProductImageItem) newItem).image.id;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // DiffUtil calls this only for pairs that passed areItemsTheSame, so it compares two
        // ProductImageItems through their FeatureItem equals.
        return Intrinsics.areEqual(this.oldList.get(oldPosition), this.newList.get(newPosition));
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }
}
