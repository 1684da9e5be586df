package com.melvirix.network.rest.servers.store.services.products.responses;

import com.melvirix.network.rest.servers.store.components.BaseResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductPricingSettingsToShopDto;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.ClassKey;
import unnamed.ClassKeys;
import unnamed.CollectionUtils;
import unnamed.EmptyCollection;
import unnamed.Intrinsics;
import unnamed.Pair2;
import unnamed.SetUtils;
import unnamed.StringUtils2;
import unnamed.Validatable2;
import unnamed.ValidationResult;

/**
 * Response holding per-shop pricing settings. validate() nests one result for the shops list under
 * this class's key.
 */
public final class GetProductPricingSettingsResponse extends BaseResponse {
    @SerializedName("shops")
    private final List<ProductPricingSettingsToShopDto> shops;

    public GetProductPricingSettingsResponse(final List<ProductPricingSettingsToShopDto> shops) {
        Intrinsics.e(shops, "shops");
        this.shops = shops;
    }

    public final List<ProductPricingSettingsToShopDto> getShops() {
        return this.shops;
    }

    @Override
    public ValidationResult validate() {
        // The key carries EmptyCollection.INSTANCE, so every entry comes from the shop DTOs.
        ClassKey k = ClassKeys.of(GetProductPricingSettingsResponse.class);
        EmptyCollection p = EmptyCollection.INSTANCE;
        Pair2 key = new Pair2<>(k, p);
        Iterable shops = this.shops;
        // Initial capacity only; an empty list still yields a nested result with no entries.
        ArrayList shopResults = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(shops, 10));
        // A shop DTO that does not implement Validatable2 throws ClassCastException here.
        for (Validatable2 item : (Iterable<Validatable2>) shops) {
            shopResults.add(item.validate());
        }
        ClassKey shopKey = ClassKeys.of(ProductPricingSettingsToShopDto.class);
        ArrayList shopEntries = new ArrayList<>();
        Iterator iterator = shopResults.iterator();
        while (iterator.hasNext()) {
            SetUtils.addAll(shopEntries, (Set<Pair2<String, Object>>) ((ValidationResult) iterator.next()).keyPair.second);
        }
        Set shopEntrySet = SetUtils.toSet(shopEntries);
        Pair2 shopPair = new Pair2<>(shopKey, shopEntrySet);
        Collection shopChildren = new ArrayList<>();
        Iterator childIterator = shopResults.iterator();
        while (childIterator.hasNext()) {
            Set<ValidationResult> children = ((ValidationResult) childIterator.next()).children;
            // Shop results with null children contribute nothing.
            if (children != null) {
                shopChildren.add(children);
            }
        }
        // The key pair and the flattened, de-duplicated children are passed to
        // StringUtils2.resultSetOf, in place of the nested array that the two-list responses
        // build.
        Set nestedSet = StringUtils2.resultSetOf(shopPair, SetUtils.toSet(CollectionUtils.flatten(shopChildren)));
        return new ValidationResult(key, nestedSet);
    }
}
