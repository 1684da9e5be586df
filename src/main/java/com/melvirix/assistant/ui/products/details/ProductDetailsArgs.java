/*
 * Carries a product id, a shop id and an optional image URL as one immutable, serializable value,
 * so the three can be handed to the product details screen and compared by value. equals, hashCode
 * and toString each cover all three fields, so equal values always have equal hashes.
 */
package com.melvirix.assistant.ui.products.details;

import java.io.Serializable;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Input parameters for the product details screen.
 *
 * @param productId The ID of the product.
 * @param shopId The ID of the shop.
 * @param imageUrl The URL of the product image, may be null.
 */
public final class ProductDetailsArgs implements Serializable {
    public final long productId;
    public final long shopId;
    public final String imageUrl;

    public ProductDetailsArgs(final long productId, final long shopId, final String imageUrl) {
        this.productId = productId;
        this.shopId = shopId;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductDetailsArgs)) {
            return false;
        }
        final ProductDetailsArgs otherKeyArgs = (ProductDetailsArgs) other;
        if (this.productId != otherKeyArgs.productId) {
            return false;
        }
        if (this.shopId != otherKeyArgs.shopId) {
            return false;
        }
        // Intrinsics.areEqual counts two null URLs as equal, so args without an image still match
        // each other.
        if (!Intrinsics.areEqual(this.imageUrl, otherKeyArgs.imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: productId 1, shopId 2 and no image give ((1*31)+2)*31+0 = 1023; a null URL adds
        // 0 instead of throwing.
        return (((Long.hashCode(this.productId) * 31)
                + Long.hashCode(this.shopId)) * 31)
                + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
    }

    @Override
    public String toString() {
        final StringBuilder sb = StringUtils2.newBuilder("ProductDetailsArgs(productId=");
        sb.append(this.productId);
        sb.append(", shopId=");
        sb.append(this.shopId);
        sb.append(", imageUrl=");
        return StringUtils2.appendAndToString(sb, this.imageUrl, ')');
    }
}
