/*
 * Request body that sends a ProductOptionsDto under the JSON key "data". Equality, hash and string
 * form all come from that one field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SaveProductOptionsRequest extends ApiModel {
    @SerializedName("data")
    private ProductOptionsDto data;

    public SaveProductOptionsRequest(ProductOptionsDto data) {
        super();
        // Null data is rejected here, which is why hashCode can call data.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveProductOptionsRequest)) {
            return false;
        }
        SaveProductOptionsRequest other = (SaveProductOptionsRequest) obj;
        if (!Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }

    @Override
    public String toString() {
        return StringUtils2.newBuilder("SaveProductOptionsRequest(data=").append(data).append(')').toString();
    }
}
