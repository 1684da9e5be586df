/*
 * Request body carrying one customization field under the JSON key data; equality, hash and text
 * form all depend on that field alone.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SaveProductCustomizationFieldRequest extends ApiModel {
    /**
     * Set only in the constructor, which rejects null, so hashCode can dereference it without a
     * guard.
     */
    @SerializedName("data")
    private CustomizationFieldDto data;

    public SaveProductCustomizationFieldRequest(CustomizationFieldDto data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can make
        // equality asymmetric.
        if (!(o instanceof SaveProductCustomizationFieldRequest)) {
            return false;
        }
        SaveProductCustomizationFieldRequest other = (SaveProductCustomizationFieldRequest) o;
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SaveProductCustomizationFieldRequest(data=");
        builder.append(this.data);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

}
