/*
 * Describes one product customization field through its id, a required flag, a numeric type and
 * its per-language labels. validate checks only that customizationFieldId is positive. The
 * language entries are not visited here, so their own shop and language checks do not appear in
 * this result. It returns an empty child set rather than null.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import unnamed.Validatable;
import unnamed.ValidationResult;

public final class ProductCustomizationFieldsDto implements Validatable {

    @SerializedName("customization_field_id")
    private final long customizationFieldId;

    @SerializedName("is_required")
    private final boolean isRequired;

    /**
     * The type is stored exactly as read, and validate places no range on it.
     */
    @SerializedName("type")
    private final int type;

    @SerializedName("languages")
    private final List<ProductCustomizationFieldToLanguageDto> languages;

    /**
     * Only languages is null-checked; the list reference is stored as given.
     */
    public ProductCustomizationFieldsDto(long customizationFieldId, boolean isRequired, int type, List<ProductCustomizationFieldToLanguageDto> languages) {
        Intrinsics.checkNotNullParameter(languages, "languages");
        this.customizationFieldId = customizationFieldId;
        this.isRequired = isRequired;
        this.type = type;
        this.languages = languages;
    }

    public final long getCustomizationFieldId() {
        return customizationFieldId;
    }

    public final List<ProductCustomizationFieldToLanguageDto> getLanguages() {
        return languages;
    }

    public final int getType() {
        return type;
    }

    public final boolean isRequired() {
        return isRequired;
    }

    @Override
    public ValidationResult validate() {
        KClass classKey = Reflection.getOrCreateKotlinClass(ProductCustomizationFieldsDto.class);
        Set<Pair<String, Object>> invalidFields = new LinkedHashSet<>();
        // An id of 0 or less is invalid: customizationFieldId 0 yields ("customizationFieldId",
        // 0), while 1 passes.
        if (getCustomizationFieldId() <= 0L) {
            invalidFields.add(new Pair<>("customizationFieldId", getCustomizationFieldId()));
        }
        return new ValidationResult(new Pair<>(classKey, invalidFields), EmptySet.INSTANCE);
    }
}
