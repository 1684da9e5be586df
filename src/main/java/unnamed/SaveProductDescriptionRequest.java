/*
 * A Gson request body that wraps one ProductDescriptionDto under the JSON key data. Equality,
 * hashing and toString all delegate to that DTO.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SaveProductDescriptionRequest extends ApiModel {

    @SerializedName("data")
    private ProductDescriptionDto data;

    public SaveProductDescriptionRequest(ProductDescriptionDto data) {
        super();
        // Null is rejected at construction, which lets hashCode call data.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveProductDescriptionRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((SaveProductDescriptionRequest) obj).data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        // Prints as SaveProductDescriptionRequest(data=…), using the DTO's own toString.
        return new StringBuilder("SaveProductDescriptionRequest(data=").append(this.data).append(')').toString();
    }
}
