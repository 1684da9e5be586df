/*
 * Value object holding the parameters of a product-edit fetch: product, shop and language ids plus
 * paging, serialized by Gson under snake_case keys. Equality and hashing cover all five fields, so
 * two requests with the same values compare equal and hash alike as map keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class GetProductEditRequest extends ApiModel {
    @SerializedName("id")
    private long productId;
    @SerializedName("shop_id")
    private long shopId;
    @SerializedName("language_id")
    private long languageId;
    /**
     * Paging values are stored exactly as given; the class does no range checking.
     */
    @SerializedName("page_index")
    private int pageIndex;
    @SerializedName("page_size")
    private int pageSize;

    public GetProductEditRequest(long productId, long shopId, long languageId, int pageIndex, int pageSize) {
        this.productId = productId;
        this.shopId = shopId;
        this.languageId = languageId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return "GetProductEditRequest(" +
                "productId=" + productId +
                ", shopId=" + shopId +
                ", languageId=" + languageId +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                ')';
    }

    @Override
    public int hashCode() {
        // Folds each field in with the usual multiplier of 31; with productId 1 and the rest zero,
        // the result goes 1, 31, 961, 29791, 923521.
        int result = Long.hashCode(productId);
        result = 31 * result + Long.hashCode(shopId);
        result = 31 * result + Long.hashCode(languageId);
        result = 31 * result + Integer.hashCode(pageIndex);
        result = 31 * result + Integer.hashCode(pageSize);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof check also rejects null, and because the class is final no subclass can
        // break the symmetry of equals.
        if (!(other instanceof GetProductEditRequest)) return false;

        GetProductEditRequest that = (GetProductEditRequest) other;

        if (productId != that.productId) return false;
        if (shopId != that.shopId) return false;
        if (languageId != that.languageId) return false;
        if (pageIndex != that.pageIndex) return false;
        return pageSize == that.pageSize;
    }
}
