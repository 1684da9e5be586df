/*
 * Gson-serialized request body carrying a shop id, a product id and a set of local image changes
 * under the keys shop_id, product_id and changes. Equality compares all three fields, with changes
 * compared null-safely. hashCode combines the same fields, so equal requests hash alike. toString
 * lists each field in data-class style.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UploadProductImageRequest extends ApiModel {
    @SerializedName("shop_id")
    private long shopId = 0;
    @SerializedName("product_id")
    private long productId = 0;
    @SerializedName("changes")
    private LocalImageChangesDto changes = null;

    public UploadProductImageRequest(long j, long j2, LocalImageChangesDto imageChanges) {
        this.shopId = j;
        this.productId = j2;
        this.changes = imageChanges;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadProductImageRequest)) {
            return false;
        }
        UploadProductImageRequest uploadProductImageRequest = (UploadProductImageRequest) obj;
        if (this.shopId != uploadProductImageRequest.shopId) {
            return false;
        }
        if (this.productId != uploadProductImageRequest.productId) {
            return false;
        }
        // Two requests whose changes are both null count as equal here.
        if (!Intrinsics.areEqual((Object) this.changes, (Object) uploadProductImageRequest.changes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as (shopHash*31 + productHash)*31 + changesHash, with null changes contributing
        // 0.
        return ((Long.hashCode(this.productId) + (Long.hashCode(this.shopId) * 31)) * 31) + (this.changes == null ? 0 : this.changes.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("UploadProductImageRequest(shopId=");
        builder.append(this.shopId);
        builder.append(", productId=");
        builder.append(this.productId);
        builder.append(", changes=");
        builder.append(this.changes);
        builder.append(')');
        return builder.toString();
    }
}
