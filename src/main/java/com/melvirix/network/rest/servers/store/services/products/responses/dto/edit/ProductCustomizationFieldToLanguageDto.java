package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.ClassKey;
import unnamed.ClassKeys;
import unnamed.EmptyCollection;
import unnamed.Intrinsics;
import unnamed.Pair2;
import unnamed.Validatable;
import unnamed.ValidationResult;

/**
 * Label of a customization field for one shop and one language.
 */
public final class ProductCustomizationFieldToLanguageDto implements Validatable {

    @SerializedName("shop_id")
    private final long shopId;

    @SerializedName("language_id")
    private final long languageId;

    @SerializedName("label")
    private final String label;

    public ProductCustomizationFieldToLanguageDto(long shopId, long languageId, String label) {
        // label must be non-null here, but validate() never checks its content.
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
        ClassKey classKey = ClassKeys.classOf(ProductCustomizationFieldToLanguageDto.class);
        // Both identifiers must be positive. Each failure adds its name and value, so shopId 0
        // yields ("shopId", 0).
        Set<Pair2<String, Object>> invalidFields = new LinkedHashSet<>();
        if (getShopId() <= 0L) {
            invalidFields.add(new Pair2<>("shopId", getShopId()));
        }
        if (getLanguageId() <= 0L) {
            invalidFields.add(new Pair2<>("languageId", getLanguageId()));
        }
        // Child errors are an empty collection, not null.
        return new ValidationResult(new Pair2<>(classKey, invalidFields), EmptyCollection.INSTANCE);
    }
}
