/*
 * Packs a shop id, an optional product id, an optional combinations count and a product type for
 * the product edit screen, as a serializable value compared field by field. The five-argument
 * constructor fills in defaults from a bit mask, while the four-argument one takes every value as
 * given. Only productType is checked for null.
 */
package com.melvirix.assistant.ui.products.edit;

import com.melvirix.databaseSchema.types.product.productType.ProductType;

import java.io.Serializable;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class ProductEditArgs implements Serializable {

    public final Long shopId;

    public final Long productId;

    public final Integer combinationsCount;

    public final ProductType productType;

    public ProductEditArgs(Long shopId, Long productId, Integer combinationsCount, ProductType productType, int i) {
        // Bit 8 swaps productType for STANDARD before the null check, so null may be passed when
        // that bit is set; bits 2 and 4 null the product id and the count, and shopId is kept
        // whatever the mask. Example: mask 14 keeps only shopId and gives the STANDARD type.
        productType = (i & 8) != 0 ? ProductType.STANDARD : productType;
        Intrinsics.checkNotNullParameter(productType, "productType");
        this.shopId = shopId;
        this.productId = (i & 2) != 0 ? null : productId;
        this.combinationsCount = (i & 4) != 0 ? null : combinationsCount;
        this.productType = productType;
    }

    public ProductEditArgs(Long shopId, Long productId, Integer combinationsCount, ProductType productType) {
        Intrinsics.checkNotNullParameter(productType, "productType");
        this.shopId = shopId;
        this.productId = productId;
        this.combinationsCount = combinationsCount;
        this.productType = productType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        Object other = obj;
        if (!(other instanceof ProductEditArgs)) {
            return false;
        }

        Serializable obj2 = (ProductEditArgs) obj;
        if (!Intrinsics.areEqual(this.shopId, ((ProductEditArgs) obj2).shopId))
            return false;
        else if (!Intrinsics.areEqual(this.productId, ((ProductEditArgs) obj2).productId))
            return false;
        else if (!Intrinsics.areEqual(this.combinationsCount, ((ProductEditArgs) obj2).combinationsCount))
            return false;
        else if (this.productType != ((ProductEditArgs) obj2).productType)
            return false;
        return true;
    }

    public int hashCode() {
        int i3 = (shopId == null ? 0 : shopId.hashCode()) * 31;
        int i4 = (i3 + (productId == null ? 0 : productId.hashCode())) * 31;
        // productType adds its enum hashCode, which is identity-based, so this hash can differ
        // between processes and should not be stored.
        int i5 = ((i4 + (combinationsCount == null ? 0 : combinationsCount.hashCode())) * 31) + productType.hashCode();
        return i5;
    }

    public String toString() {
        StringBuilder sb = StringUtils2.newBuilder("ProductEditArgs(shopId=");
        sb.append(shopId);
        sb.append(", productId=");
        sb.append(productId);
        sb.append(", combinationsCount=");
        sb.append(combinationsCount);
        sb.append(", productType=");
        sb.append(productType);
        sb.append(')');
        return sb.toString();
    }
}
