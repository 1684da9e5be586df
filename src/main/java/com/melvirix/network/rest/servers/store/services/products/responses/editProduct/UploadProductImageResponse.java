/*
 * Carries the id, URL and position of an uploaded product image, read from the JSON keys in the
 * Gson annotations. imageId and imageUrl are final, while position has a setter so it can be
 * changed after the object is built. validate reports only a non-positive imageId, with null child
 * errors.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.editProduct;

import com.melvirix.network.rest.servers.store.components.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import unnamed.ValidationResult;

public final class UploadProductImageResponse extends BaseResponse {

    @SerializedName("image_id")
    private final long imageId;

    @SerializedName("image_url")
    private final String imageUrl;

    /**
     * This is the only mutable field here, changed only through setPosition.
     */
    @SerializedName("position")
    private int position;

    public UploadProductImageResponse(long imageId, String imageUrl, int position) {
        // A null imageUrl throws before any field is set.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.imageId = imageId;
        this.imageUrl = imageUrl;
        this.position = position;
    }

    public final long getImageId() {
        return imageId;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final int getPosition() {
        return position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    @Override
    public ValidationResult validate() {
        KClass classKey = Reflection.getOrCreateKotlinClass(UploadProductImageResponse.class);
        Set<Pair<String, Object>> invalidFields = new LinkedHashSet<>();
        // URL and position are not checked: imageId 0 yields ("imageId", 0), while a position of
        // -3 passes.
        if (getImageId() <= 0L) {
            invalidFields.add(new Pair<>("imageId", getImageId()));
        }
        return new ValidationResult(new Pair<>(classKey, invalidFields), null);
    }
}
