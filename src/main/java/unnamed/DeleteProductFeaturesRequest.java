/*
 * Request body naming a product by id and the features to delete from it, serialized by Gson under
 * the keys product_id and features. Equality, hash and text form all use both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteProductFeaturesRequest extends ApiModel {
    @SerializedName("product_id")
    private long productId;
    @SerializedName("features")
    private List<ProductFeatureItem> features;

    /**
     * features must not be null. The list reference is stored as given, so later changes to the
     * caller's list show up in the request.
     */
    public DeleteProductFeaturesRequest(long productId, List<ProductFeatureItem> list) {
        Intrinsics.checkNotNullParameter(list, "features");
        this.productId = productId;
        this.features = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteProductFeaturesRequest)) {
            return false;
        }
        DeleteProductFeaturesRequest deleteProductFeaturesRequest = (DeleteProductFeaturesRequest) obj;
        if (this.productId != deleteProductFeaturesRequest.productId) {
            return false;
        }
        return Intrinsics.areEqual(this.features, deleteProductFeaturesRequest.features);
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the id's hash plus the list's hash: id 1 with an empty list gives
        // 31 * 1 + 1 = 32.
        return this.features.hashCode() + (Long.hashCode(this.productId) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DeleteProductFeaturesRequest(productId=");
        builder.append(this.productId);
        builder.append(", features=");
        return builder.append(this.features).append(')').toString();
    }
}
