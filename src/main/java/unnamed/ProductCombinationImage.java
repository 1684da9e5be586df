/*
 * Holds one image choice for a product combination: its id, its URL and whether it is selected.
 * Equality and hash use all three fields. The fields are mutable, so changing one after the object
 * is placed in a hash set also changes its hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProductCombinationImage {

    public long imageId;
    public String imageUrl;
    public boolean selected;

    public ProductCombinationImage(long imageId, String imageUrl, boolean selected) {
        this.imageId = imageId;
        this.imageUrl = imageUrl;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ProductCombinationImage)) {
            return false;
        }

        ProductCombinationImage otherImage = (ProductCombinationImage) other;

        if (this.imageId != otherImage.imageId) {
            return false;
        }

        // imageUrl may be null; two null URLs count as equal.
        if (!Intrinsics.areEqual(this.imageUrl, otherImage.imageUrl)) {
            return false;
        }

        if (this.selected != otherImage.selected) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (hash(id)*31 + hash(url))*31 + selected, with a null URL counting as 0 and
        // selected as 1 or 0. For id 1, a null URL and selected true: (1*31 + 0)*31 + 1 = 962.
        int result = Long.hashCode(this.imageId) * 31;
        String str = this.imageUrl;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        int selected = this.selected ? 1 : 0;
        // Both branches of the ternary give the flag as 1 or 0.
        return result + (selected != 0 ? 1 : selected);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils2.newBuilder("ProductCombinationImage(imageId=");
        builder.append(this.imageId);
        builder.append(", imageUrl=");
        // Appended as an Object, so a null URL prints as "null".
        builder.append((Object) this.imageUrl);
        builder.append(", selected=");
        return StringUtils2.appendAndClose(builder, this.selected, ')');
    }
}
