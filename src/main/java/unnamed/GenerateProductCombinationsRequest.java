/*
 * Gson request body naming a product, its shop, a list of long attribute values and one page of
 * results, serialized under the snake_case keys in the annotations. equals, hashCode and toString
 * all cover the same five fields, so two requests holding equal values behave as the same map key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GenerateProductCombinationsRequest extends ApiModel {
    @SerializedName("id")
    private long productId;
    @SerializedName("shop_id")
    private long shopId;
    @SerializedName("attributes")
    private List<Long> attributes;
    @SerializedName("page_index")
    private int pageIndex;
    @SerializedName("page_size")
    private int pageSize;

    /**
     * attributes must not be null or construction throws; i and i2 become pageIndex and pageSize
     * with no range check.
     */
    public GenerateProductCombinationsRequest(long productId, long shopId, List<Long> attributes, int i, int i2) {
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.productId = productId;
        this.shopId = shopId;
        this.attributes = attributes;
        this.pageIndex = i;
        this.pageSize = i2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerateProductCombinationsRequest)) {
            return false;
        }
        GenerateProductCombinationsRequest generateProductCombinationsRequest = (GenerateProductCombinationsRequest) obj;
        if (this.productId != generateProductCombinationsRequest.productId) {
            return false;
        }
        if (this.shopId != generateProductCombinationsRequest.shopId) {
            return false;
        }
        // areEqual treats two null lists as equal and otherwise uses List.equals, so the same
        // attributes in a different order make the requests unequal.
        if (!Intrinsics.areEqual(this.attributes, generateProductCombinationsRequest.attributes)) {
            return false;
        }
        if (this.pageIndex != generateProductCombinationsRequest.pageIndex) {
            return false;
        }
        return this.pageSize == generateProductCombinationsRequest.pageSize;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31: for productId 1 and shopId 2,
        // i is 31 and i1 is (2 + 31) * 31 = 1023 before the attributes step. Any field added to
        // equals must be added here too.
        int i = Long.hashCode(this.productId) * 31;
        int i1 = (Long.hashCode(this.shopId) + i) * 31;
        return (StringUtils2.hashStep(this.attributes, i1, 31) + this.pageIndex) * 31 + this.pageSize;
    }

    @Override
    public String toString() {
        StringBuilder a0 = StringUtils2.newBuilder("GenerateProductCombinationsRequest(productId=");
        a0.append(this.productId);
        a0.append(", shopId=");
        a0.append(this.shopId);
        a0.append(", attributes=");
        a0.append(this.attributes);
        a0.append(", pageIndex=");
        a0.append(this.pageIndex);
        a0.append(", pageSize=");
        return StringUtils2.finishWithInt(a0, this.pageSize, ')');
    }
}
