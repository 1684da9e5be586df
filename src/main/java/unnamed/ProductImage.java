package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One image of a product as the details screen pages it: the image id (0 for an image known only
 * by its URL), its URL (null for the empty page) and whether it is the product's cover.
 */
public final class ProductImage {
    public final long id;
    public final String url;
    public final boolean isCover;

    public ProductImage(long id, String url, boolean isCover) {
        this.id = id;
        this.url = url;
        this.isCover = isCover;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductImage)) {
            return false;
        }
        ProductImage that = (ProductImage) other;
        return this.id == that.id && Intrinsics.areEqual(this.url, that.url) && this.isCover == that.isCover;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + (this.url != null ? this.url.hashCode() : 0);
        return result * 31 + (this.isCover ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ProductImage(id=" + this.id + ", url=" + this.url + ", isCover=" + this.isCover + ")";
    }
}
