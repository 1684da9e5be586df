/*
 * Holds the list of specific-price combinations read from the JSON key "combinations" and
 * validates it. validate() gives a root result keyed by this class with an empty set and one
 * child. That child collects the entry sets of every combination's validation result into one
 * duplicate-free set under the combination DTO class. It also flattens their non-null child sets
 * into one set.
 */
package com.melvirix.network.rest.servers.store.services.products.responses;

import com.melvirix.network.rest.servers.store.components.BaseResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductSpecificPriceCombinationDto;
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

public final class GetProductSpecificPriceCombinationsResponse extends BaseResponse {
    @SerializedName("combinations")
    private final List<ProductSpecificPriceCombinationDto> combinations;

    public GetProductSpecificPriceCombinationsResponse(final List<ProductSpecificPriceCombinationDto> combinations) {
        // Rejecting null here lets validate iterate the list without guarding it.
        Intrinsics.checkNotNullParameter(combinations, "combinations");
        this.combinations = combinations;
    }

    public final List<ProductSpecificPriceCombinationDto> getCombinations() {
        return this.combinations;
    }

    @Override
    public ValidationResult validate() {
        KClass k = Reflection.getOrCreateKotlinClass(GetProductSpecificPriceCombinationsResponse.class);
        EmptySet p = EmptySet.INSTANCE;
        Pair key = new Pair<>(k, p);
        Iterable combinations = this.combinations;
        // The list's size presizes the buffer; the fallback of 10 applies only to Iterables that
        // are not Collections.
        ArrayList combinationResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(combinations, 10));
        // A combination DTO that does not implement Validatable throws ClassCastException here.
        for (Validatable item : (Iterable<Validatable>) combinations) {
            combinationResults.add(item.validate());
        }
        KClass combinationKey = Reflection.getOrCreateKotlinClass(ProductSpecificPriceCombinationDto.class);
        ArrayList combinationEntries = new ArrayList<>();
        Iterator iterator = combinationResults.iterator();
        while (iterator.hasNext()) {
            // Only the entry set of each combination's keyPair is kept, so the combinations' own
            // key classes do not appear in the merged result.
            CollectionsKt.addAll(combinationEntries, (Set<Pair<String, Object>>) ((ValidationResult) iterator.next()).keyPair.getSecond());
        }
        Set combinationEntrySet = CollectionsKt.toSet(combinationEntries);
        Pair combinationPair = new Pair<>(combinationKey, combinationEntrySet);
        Collection combinationChildren = new ArrayList<>();
        Iterator childIterator = combinationResults.iterator();
        while (childIterator.hasNext()) {
            Set<ValidationResult> children = ((ValidationResult) childIterator.next()).children;
            // Combinations whose children is null add nothing to the merged child set.
            if (children != null) {
                combinationChildren.add(children);
            }
        }
        // An empty combinations list still yields exactly one child, with an empty entry set and
        // an empty child set.
        Set nestedSet = kotlin.collections.SetsKt.setOf(new ValidationResult(combinationPair, CollectionsKt.toSet(CollectionsKt.flatten(combinationChildren))));
        return new ValidationResult(key, nestedSet);
    }
}
