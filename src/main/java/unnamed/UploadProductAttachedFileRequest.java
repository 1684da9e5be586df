/*
 * Gson request body that wraps one ProductAttachedFileUploadDto under the key data. Equality,
 * hashing and toString all delegate to that DTO.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductAttachedFileDto;
import kotlin.jvm.internal.Intrinsics;

public final class UploadProductAttachedFileRequest extends ApiModel {
    @SerializedName("data")
    private ProductAttachedFileUploadDto data;

    public UploadProductAttachedFileRequest(ProductAttachedFileUploadDto productAttachedFileDto) {
        // Rejects null with a NullPointerException, so hashCode can call data.hashCode() without a
        // null check for objects built here.
        Intrinsics.checkNotNullParameter(productAttachedFileDto, "data");
        this.data = productAttachedFileDto;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadProductAttachedFileRequest)) {
            return false;
        }
        UploadProductAttachedFileRequest uploadProductAttachedFileRequest = (UploadProductAttachedFileRequest) obj;
        // areEqual is a null-safe equals, so two requests are equal exactly when their DTOs'
        // equals says so.
        if (Intrinsics.areEqual(this.data, uploadProductAttachedFileRequest.data)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = StringUtils2.newBuilder("UploadProductAttachedFileRequest(data=");
        // Uses the DTO's own toString, giving UploadProductAttachedFileRequest(data=...) with the
        // DTO text inside.
        builder.append(this.data);
        builder.append(')');
        return builder.toString();
    }
}
