/*
 * Wraps a product's per-shop pricing settings, read from the JSON key "shops", and validates them
 * as a tree. validate() returns a root result keyed by this class with an empty set. Its only
 * child merges the validation results of every shop DTO: their entry sets are joined without
 * duplicates under the DTO class, and their non-null child sets are flattened into one set.
 */
package com.melvirix.network.rest.servers.store.services.products.responses;

import com.melvirix.network.rest.servers.store.components.BaseResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductPricingSettingsToShopDto;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import unnamed.Validatable;
import unnamed.ValidationResult;

public final class GetProductPricingSettingsResponse extends BaseResponse {
    @SerializedName("shops")
    private final List<ProductPricingSettingsToShopDto> shops;

    public GetProductPricingSettingsResponse(final List<ProductPricingSettingsToShopDto> shops) {
        // A null list is rejected here by throwing, which lets validate iterate shops without a
        // null check.
        Intrinsics.checkNotNullParameter(shops, "shops");
        this.shops = shops;
    }

    public final List<ProductPricingSettingsToShopDto> getShops() {
        return this.shops;
    }

    @Override
    public ValidationResult validate() {
        KClass k = Reflection.getOrCreateKotlinClass(GetProductPricingSettingsResponse.class);
        EmptySet p = EmptySet.INSTANCE;
        Pair key = new Pair<>(k, p);
        Iterable shops = this.shops;
        ArrayList shopResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shops, 10));
        // A shop DTO that does not implement Validatable throws ClassCastException here.
        for (Validatable item : (Iterable<Validatable>) shops) {
            shopResults.add(item.validate());
        }
        KClass shopKey = Reflection.getOrCreateKotlinClass(ProductPricingSettingsToShopDto.class);
        ArrayList shopEntries = new ArrayList<>();
        Iterator iterator = shopResults.iterator();
        while (iterator.hasNext()) {
            // The key class of each shop's own result is dropped. Only its entry set is kept, and
            // it is merged under ProductPricingSettingsToShopDto.
            CollectionsKt.addAll(shopEntries, (Set<Pair<String, Object>>) ((ValidationResult) iterator.next()).keyPair.getSecond());
        }
        Set shopEntrySet = CollectionsKt.toSet(shopEntries);
        Pair shopPair = new Pair<>(shopKey, shopEntrySet);
        Collection shopChildren = new ArrayList<>();
        Iterator childIterator = shopResults.iterator();
        while (childIterator.hasNext()) {
            Set<ValidationResult> children = ((ValidationResult) childIterator.next()).children;
            if (children != null) {
                shopChildren.add(children);
            }
        }
        // With an empty list, the single nested result has an empty entry set and an empty child
        // set, and the root still has exactly one child.
        Set nestedSet = kotlin.collections.SetsKt.setOf(new ValidationResult(shopPair, CollectionsKt.toSet(CollectionsKt.flatten(shopChildren))));
        return new ValidationResult(key, nestedSet);
    }
}
