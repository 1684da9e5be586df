package com.melvirix.network.rest.servers.store.services.products.responses;

import com.melvirix.network.rest.servers.store.components.BaseResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductOptionsToShopDto;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductTagsToLanguageDto;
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
import unnamed.Validatable2;
import unnamed.ValidationResult;

/**
 * Response for a product's options. validate() reports one nested result per DTO list, shops first
 * and then tags, under this class's own key.
 */
public final class GetProductOptionsResponse extends BaseResponse {
    @SerializedName("isbn")
    private final String isbn;
    @SerializedName("ean13")
    private final String ean13;
    @SerializedName("upc")
    private final String upc;
    @SerializedName("customizations_count")
    private final int customizationsCount;
    @SerializedName("attached_files_count")
    private final int attachedFilesCount;
    @SerializedName("all_files_count")
    private final int allFilesCount;
    @SerializedName("shops")
    private final List<ProductOptionsToShopDto> shops;
    @SerializedName("tags")
    private final List<ProductTagsToLanguageDto> tags;

    /**
     * isbn, ean13, upc, shops and tags each go through Intrinsics.e before any field is set. The
     * three counts are plain ints and are stored exactly as given.
     */
    public GetProductOptionsResponse(final String isbn, final String ean13, final String upc, final int customizationsCount, final int attachedFilesCount, final int allFilesCount, final List<ProductOptionsToShopDto> shops, final List<ProductTagsToLanguageDto> tags) {
        Intrinsics.e(isbn, "isbn");
        Intrinsics.e(ean13, "ean13");
        Intrinsics.e(upc, "upc");
        Intrinsics.e(shops, "shops");
        Intrinsics.e(tags, "tags");
        this.isbn = isbn;
        this.ean13 = ean13;
        this.upc = upc;
        this.customizationsCount = customizationsCount;
        this.attachedFilesCount = attachedFilesCount;
        this.allFilesCount = allFilesCount;
        this.shops = shops;
        this.tags = tags;
    }

    public final int getAllFilesCount() {
        return this.allFilesCount;
    }

    public final int getAttachedFilesCount() {
        return this.attachedFilesCount;
    }

    public final int getCustomizationsCount() {
        return this.customizationsCount;
    }

    public final String getEan13() {
        return this.ean13;
    }

    public final String getIsbn() {
        return this.isbn;
    }

    public final List<ProductOptionsToShopDto> getShops() {
        return this.shops;
    }

    public final List<ProductTagsToLanguageDto> getTags() {
        return this.tags;
    }

    public final String getUpc() {
        return this.upc;
    }

    @Override
    public ValidationResult validate() {
        // This class's key is paired with EmptyCollection.INSTANCE, so the class adds no entries
        // of its own, only nested results.
        ClassKey k = ClassKeys.of(GetProductOptionsResponse.class);
        EmptyCollection p = EmptyCollection.INSTANCE;
        Pair2 key = new Pair2<>(k, p);
        // One nested result per validated DTO list
        ValidationResult[] nested = new ValidationResult[2];
        Iterable shops = this.shops;
        // The size argument only sets the ArrayList's initial capacity, and the result does not
        // depend on it.
        ArrayList shopResults = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(shops, 10));
        // Each element is cast to Validatable2 here, so a DTO that does not implement it throws
        // ClassCastException.
        for (Validatable2 item : (Iterable<Validatable2>) shops) {
            shopResults.add(item.validate());
        }
        ClassKey shopKey = ClassKeys.of(ProductOptionsToShopDto.class);
        ArrayList shopEntries = new ArrayList<>();
        Iterator iterator = shopResults.iterator();
        while (iterator.hasNext()) {
            // Entries from every shop result are pooled. toSet then collapses equal entries, so
            // two shops reporting the same pair yield one entry.
            SetUtils.addAll(shopEntries, (Set<Pair2<String, Object>>) ((ValidationResult) iterator.next()).keyPair.second);
        }
        Set shopEntrySet = SetUtils.toSet(shopEntries);
        Pair2 shopPair = new Pair2<>(shopKey, shopEntrySet);
        Collection shopChildren = new ArrayList<>();
        Iterator childIterator = shopResults.iterator();
        while (childIterator.hasNext()) {
            Set<ValidationResult> children = ((ValidationResult) childIterator.next()).children;
            // Results whose children are null, as the Save responses return, add nothing here.
            if (children != null) {
                shopChildren.add(children);
            }
        }
        Set shopChildSet = SetUtils.toSet(CollectionUtils.flatten(shopChildren));
        // An empty shops list still produces a nested result, with an empty entry set and no
        // children.
        nested[0] = new ValidationResult(shopPair, shopChildSet);
        // Tags go through the same steps as shops, so keep the two blocks in step.
        Iterable tags = this.tags;
        ArrayList tagResults = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(tags, 10));
        for (Validatable2 item : (Iterable<Validatable2>) tags) {
            tagResults.add(item.validate());
        }
        ClassKey tagKey = ClassKeys.of(ProductTagsToLanguageDto.class);
        ArrayList tagEntries = new ArrayList<>();
        Iterator tagIterator = tagResults.iterator();
        while (tagIterator.hasNext()) {
            SetUtils.addAll(tagEntries, (Set<Pair2<String, Object>>) ((ValidationResult) tagIterator.next()).keyPair.second);
        }
        Set tagEntrySet = SetUtils.toSet(tagEntries);
        Pair2 tagPair = new Pair2<>(tagKey, tagEntrySet);
        Collection tagChildren = new ArrayList<>();
        Iterator tagChildIterator = tagResults.iterator();
        while (tagChildIterator.hasNext()) {
            Set<ValidationResult> children = ((ValidationResult) tagChildIterator.next()).children;
            if (children != null) {
                tagChildren.add(children);
            }
        }
        Set tagChildSet = SetUtils.toSet(CollectionUtils.flatten(tagChildren));
        nested[1] = new ValidationResult(tagPair, tagChildSet);
        Set nestedSet = SetUtils.setOf(nested);
        return new ValidationResult(key, nestedSet);
    }
}
