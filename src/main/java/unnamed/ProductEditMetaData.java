/*
 * Carries a product id with its meta title, meta description and link rewrite text, read back
 * through getters and compared by all four values.
 */
package unnamed;

import java.util.Objects;

/**
 * One row of a query in ProductEditDaoImpl (the columns it reads, in order).
 */
public final class ProductEditMetaData {
    /**
     * The fields are public and not final, so changing one after the object is put in a hash set
     * or map changes its hash, and it can no longer be found there.
     */
    public long productId;
    public String metaTitle;
    public String metaDescription;
    public String linkRewrite;

    public ProductEditMetaData(long productId, String metaTitle, String metaDescription, String linkRewrite) {
        this.productId = productId;
        this.metaTitle = metaTitle;
        this.metaDescription = metaDescription;
        this.linkRewrite = linkRewrite;
    }

    public final long getProductId() {
        return productId;
    }

    public final String getMetaTitle() {
        return metaTitle;
    }

    public final String getMetaDescription() {
        return metaDescription;
    }

    public final String getLinkRewrite() {
        return linkRewrite;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductEditMetaData)) return false;
        ProductEditMetaData that = (ProductEditMetaData) other;
        // The strings compare with Objects.equals, so two nulls match and a null never equals a
        // non-null value.
        return productId == that.productId
                && Objects.equals(metaTitle, that.metaTitle)
                && Objects.equals(metaDescription, that.metaDescription)
                && Objects.equals(linkRewrite, that.linkRewrite);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects always get equal hashes.
        return Objects.hash(productId, metaTitle, metaDescription, linkRewrite);
    }

    @Override
    public String toString() {
        return "ProductEditMetaData(" + "productId=" + productId + ", " + "metaTitle=" + metaTitle + ", " + "metaDescription=" + metaDescription + ", " + "linkRewrite=" + linkRewrite + ")";
    }
}
