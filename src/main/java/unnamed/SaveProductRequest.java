/*
 * Request body wrapping one product, serialized by Gson under the key "product", with value
 * equality on that product.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SaveProductRequest extends ApiModel {
    @SerializedName("product")
    private final ProductBasicDto product;

    public SaveProductRequest(ProductBasicDto productBasicDto) {
        Intrinsics.checkNotNullParameter(productBasicDto, "product");
        this.product = productBasicDto;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveProductRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.product, ((SaveProductRequest) obj).product)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The constructor rejects null, so hashCode can call the product's hashCode directly.
        return this.product.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as SaveProductRequest(product=...) with the product's own toString
        // inside.
        StringBuilder builder = StringUtils2.newBuilder("SaveProductRequest(product=");
        builder.append(this.product);
        builder.append(')');
        return builder.toString();
    }
}
