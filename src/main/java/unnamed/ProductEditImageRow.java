/*
 * Holds the five columns of an image row as final fields, and equality, hashing and text all use
 * every one of them, so two rows with the same id but a different position or caption are unequal.
 */
package unnamed;

/**
 * One image of a product being edited, as seen in one shop and language. A query row, compared by value.
 */
public final class ProductEditImageRow {
    public final long imageId;
    public final int position;
    public final String imageUrl;
    public final boolean cover;
    public final String caption;

    public ProductEditImageRow(long imageId, int position, String imageUrl, boolean cover, String caption) {
        this.imageId = imageId;
        this.position = position;
        this.imageUrl = imageUrl;
        this.cover = cover;
        this.caption = caption;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductEditImageRow)) return false;
        ProductEditImageRow other = (ProductEditImageRow) o;
        // Objects.equals lets a null imageUrl or caption match only another null; the primitive
        // fields compare with ==.
        return imageId == other.imageId && position == other.position && java.util.Objects.equals(imageUrl, other.imageUrl) && cover == other.cover && java.util.Objects.equals(caption, other.caption);
    }

    @Override
    public int hashCode() {
        // Built from the same five fields as equals, so equal rows hash alike.
        return java.util.Objects.hash(imageId, position, imageUrl, cover, caption);
    }

    @Override
    public String toString() {
        return "ProductEditImageRow(imageId=" + imageId + ", position=" + position + ", imageUrl=" + imageUrl + ", cover=" + cover + ", caption=" + caption + ")";
    }
}
