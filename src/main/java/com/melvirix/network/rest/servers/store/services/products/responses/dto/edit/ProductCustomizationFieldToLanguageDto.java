/*
 * Holds one language's label for a customization field in a given shop, with JSON keys set by the
 * Gson annotations. validate flags shopId and languageId when they are not positive and leaves
 * label unchecked. It returns an empty child set rather than null.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import unnamed.Validatable;
import unnamed.ValidationResult;

public final class ProductCustomizationFieldToLanguageDto implements Validatable {

    @SerializedName("shop_id")
    private final long shopId;

    @SerializedName("language_id")
    private final long languageId;

    @SerializedName("label")
    private final String label;

    public ProductCustomizationFieldToLanguageDto(long shopId, long languageId, String label) {
        // A null label throws here, but an empty label is accepted and validate never checks it.
        Intrinsics.checkNotNullParameter(label, "label");
        this.shopId = shopId;
        this.languageId = languageId;
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }

    public final long getLanguageId() {
        return languageId;
    }

    public final long getShopId() {
        return shopId;
    }

    @Override
    public ValidationResult validate() {
        KClass classKey = Reflection.getOrCreateKotlinClass(ProductCustomizationFieldToLanguageDto.class);
        Set<Pair<String, Object>> invalidFields = new LinkedHashSet<>();
        if (getShopId() <= 0L) {
            invalidFields.add(new Pair<>("shopId", getShopId()));
        }
        // The two checks run independently: shopId 0 with languageId 5 yields only ("shopId", 0).
        if (getLanguageId() <= 0L) {
            invalidFields.add(new Pair<>("languageId", getLanguageId()));
        }
        // EmptySet rather than null, so a caller that collects child sets has nothing to skip and
        // nothing to add.
        return new ValidationResult(new Pair<>(classKey, invalidFields), EmptySet.INSTANCE);
    }
}
