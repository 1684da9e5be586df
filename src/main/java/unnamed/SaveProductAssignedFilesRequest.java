/*
 * Request body that Gson serializes as an object with an id field and an assigned_file_ids array,
 * with value equality over both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SaveProductAssignedFilesRequest extends ApiModel {
    @SerializedName("assigned_file_ids")
    private List<Long> assignedFileIds;
    @SerializedName("id")
    private long productId;

    public SaveProductAssignedFilesRequest(long productId, List<Long> assignedFileIds) {
        Intrinsics.checkNotNullParameter(assignedFileIds, "assignedFileIds");
        this.productId = productId;
        this.assignedFileIds = assignedFileIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveProductAssignedFilesRequest)) {
            return false;
        }
        SaveProductAssignedFilesRequest saveProductAssignedFilesRequest = (SaveProductAssignedFilesRequest) other;
        if (this.productId != saveProductAssignedFilesRequest.productId) {
            return false;
        }
        // Intrinsics.areEqual defers to List.equals, so two lists holding the same ids in the same
        // order are equal.
        return Intrinsics.areEqual(this.assignedFileIds, saveProductAssignedFilesRequest.assignedFileIds);
    }

    @Override
    public int hashCode() {
        // Example: productId 1 and an empty list give 1 + Long.hashCode(1) * 31 = 1 + 31 = 32;
        // both fields used by equals feed in, so equal requests hash alike.
        return this.assignedFileIds.hashCode() + Long.hashCode(this.productId) * 31;
    }

    @Override
    public String toString() {
        // Produces text like SaveProductAssignedFilesRequest(productId=5, assignedFileIds=[...]),
        // with the closing parenthesis added by appendWithSuffix.
        StringBuilder builder = StringUtils2.builderOf("SaveProductAssignedFilesRequest(productId=");
        builder.append(this.productId);
        builder.append(", assignedFileIds=");
        return StringUtils2.appendWithSuffix(builder, this.assignedFileIds, ')');
    }
}
