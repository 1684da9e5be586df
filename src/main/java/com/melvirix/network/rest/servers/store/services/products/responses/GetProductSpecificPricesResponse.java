/*
 * Holds a product's specific prices and a separate count, both read from JSON, and validates the
 * price list. validate() returns a root result keyed by this class with an empty set and one child
 * that merges the validation of every price DTO. Their entry sets are joined without duplicates
 * under the price DTO class, and their non-null child sets are flattened into one set.
 */
package com.melvirix.network.rest.servers.store.services.products.responses;

import com.melvirix.network.rest.servers.store.components.BaseResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductSpecificPriceDto;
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

public final class GetProductSpecificPricesResponse extends BaseResponse {
    /**
     * The count is stored as received and is not compared with the list's size anywhere here, so
     * the two values can differ.
     */
    @SerializedName("specific_prices_count")
    private final int specificPricesCount;
    @SerializedName("specific_prices")
    private final List<ProductSpecificPriceDto> specificPrices;

    public GetProductSpecificPricesResponse(final int specificPricesCount, final List<ProductSpecificPriceDto> specificPrices) {
        Intrinsics.checkNotNullParameter(specificPrices, "specificPrices");
        this.specificPricesCount = specificPricesCount;
        this.specificPrices = specificPrices;
    }

    public final List<ProductSpecificPriceDto> getSpecificPrices() {
        return this.specificPrices;
    }

    public final int getSpecificPricesCount() {
        return this.specificPricesCount;
    }

    @Override
    public ValidationResult validate() {
        KClass k = Reflection.getOrCreateKotlinClass(GetProductSpecificPricesResponse.class);
        EmptySet p = EmptySet.INSTANCE;
        Pair key = new Pair<>(k, p);
        Iterable specificPrices = this.specificPrices;
        // Presized to the list's size; the fallback of 10 is used only for Iterables that are not
        // Collections.
        ArrayList priceResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(specificPrices, 10));
        // Each price DTO is cast to Validatable, and one that does not implement it throws
        // ClassCastException.
        for (Validatable item : (Iterable<Validatable>) specificPrices) {
            priceResults.add(item.validate());
        }
        KClass priceKey = Reflection.getOrCreateKotlinClass(ProductSpecificPriceDto.class);
        ArrayList priceEntries = new ArrayList<>();
        Iterator iterator = priceResults.iterator();
        while (iterator.hasNext()) {
            // Each price result contributes only the set in the second slot of its keyPair. The
            // result's own key class is dropped in favour of ProductSpecificPriceDto.
            CollectionsKt.addAll(priceEntries, (Set<Pair<String, Object>>) ((ValidationResult) iterator.next()).keyPair.getSecond());
        }
        Set priceEntrySet = CollectionsKt.toSet(priceEntries);
        Pair pricePair = new Pair<>(priceKey, priceEntrySet);
        Collection priceChildren = new ArrayList<>();
        Iterator childIterator = priceResults.iterator();
        while (childIterator.hasNext()) {
            Set<ValidationResult> children = ((ValidationResult) childIterator.next()).children;
            // Null child sets are skipped so flatten only sees real sets.
            if (children != null) {
                priceChildren.add(children);
            }
        }
        // For two prices whose results carry child sets {r1} and {r1, r2}, the merged child set is
        // {r1, r2}. With no prices, both the entry set and the child set are empty.
        Set nestedSet = kotlin.collections.SetsKt.setOf(new ValidationResult(pricePair, CollectionsKt.toSet(CollectionsKt.flatten(priceChildren))));
        return new ValidationResult(key, nestedSet);
    }
}
