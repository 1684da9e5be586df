/*
 * Gson request body naming one product customization field by its id under the JSON key "id";
 * equals, hashCode and toString depend on that id only.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DeleteProductCustomizationFieldRequest extends ApiModel {
    @SerializedName("id")
    private long customizationFieldId;

    public DeleteProductCustomizationFieldRequest(long customizationFieldId) {
        this.customizationFieldId = customizationFieldId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matches only another request with the same id, e.g. two built with 7; hashCode uses the
        // same id, so equal requests hash alike.
        return (obj instanceof DeleteProductCustomizationFieldRequest) && this.customizationFieldId == ((DeleteProductCustomizationFieldRequest) obj).customizationFieldId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.customizationFieldId);
    }

    @Override
    public String toString() {
        return StringUtils2.appendAndBuild(StringUtils2.newBuilder("DeleteProductCustomizationFieldRequest(customizationFieldId="), this.customizationFieldId, ')');
    }
}
