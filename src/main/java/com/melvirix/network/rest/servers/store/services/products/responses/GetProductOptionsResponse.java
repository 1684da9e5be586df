/*
 * Holds a product's options as read from JSON: three product code strings, three counts, and a
 * per-shop list and a per-language-tag list of DTOs, with Gson mapping each field from the key in
 * its SerializedName. The constructor rejects null for the three strings and both lists, and the
 * getters hand back the stored references. validate() builds a tree: a root ValidationResult keyed
 * by this class with an empty set, holding one nested result for the shop list and one for the tag
 * list. Each nested result merges the results of validating every element of its list. The strings
 * and counts take no part in validation.
 */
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

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.SetsKt;
import unnamed.Validatable;
import unnamed.ValidationResult;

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
     * Each checkNotNullParameter call throws as soon as its argument is null, before any field is
     * assigned. The int counts accept any value, negatives included.
     */
    public GetProductOptionsResponse(final String isbn, final String ean13, final String upc, final int customizationsCount, final int attachedFilesCount, final int allFilesCount, final List<ProductOptionsToShopDto> shops, final List<ProductTagsToLanguageDto> tags) {
        Intrinsics.checkNotNullParameter(isbn, "isbn");
        Intrinsics.checkNotNullParameter(ean13, "ean13");
        Intrinsics.checkNotNullParameter(upc, "upc");
        Intrinsics.checkNotNullParameter(shops, "shops");
        Intrinsics.checkNotNullParameter(tags, "tags");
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
        // The root key pairs this class's KClass with an empty set, so the root carries no entries
        // of its own and everything reported sits in the nested results.
        KClass k = Reflection.getOrCreateKotlinClass(GetProductOptionsResponse.class);
        EmptySet p = EmptySet.INSTANCE;
        Pair key = new Pair<>(k, p);
        // One nested result per validated DTO list
        ValidationResult[] nested = new ValidationResult[2];
        Iterable shops = this.shops;
        // collectionSizeOrDefault returns the list's size because a List is a Collection, so the
        // fallback of 10 applies only to other Iterables. It only presizes the buffer.
        ArrayList shopResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shops, 10));
        // Each element is cast to Validatable here, so a DTO that does not implement it throws
        // ClassCastException.
        for (Validatable item : (Iterable<Validatable>) shops) {
            // Elements are validated in list order. An empty list leaves shopResults empty, which
            // yields a nested result with an empty entry set and an empty child set.
            shopResults.add(item.validate());
        }
        KClass shopKey = Reflection.getOrCreateKotlinClass(ProductOptionsToShopDto.class);
        ArrayList shopEntries = new ArrayList<>();
        Iterator iterator = shopResults.iterator();
        while (iterator.hasNext()) {
            // Only the second slot of each element's keyPair is kept. The element's own key class
            // is dropped, and the merged entries are filed under the shop DTO class instead.
            CollectionsKt.addAll(shopEntries, (Set<Pair<String, Object>>) ((ValidationResult) iterator.next()).keyPair.getSecond());
        }
        // toSet removes entries repeated across shops because Pair compares by its components. For
        // example, {("a",1)} from one shop and {("a",1),("b",2)} from another merge into
        // {("a",1),("b",2)}.
        Set shopEntrySet = CollectionsKt.toSet(shopEntries);
        Pair shopPair = new Pair<>(shopKey, shopEntrySet);
        Collection shopChildren = new ArrayList<>();
        Iterator childIterator = shopResults.iterator();
        while (childIterator.hasNext()) {
            Set<ValidationResult> children = ((ValidationResult) childIterator.next()).children;
            // Results whose children is null are skipped, so they add nothing instead of reaching
            // flatten.
            if (children != null) {
                shopChildren.add(children);
            }
        }
        // flatten joins the kept child sets into one list and toSet drops repeats. For example,
        // shop results with children null, {r1} and {r1, r2} give {r1, r2}.
        Set shopChildSet = CollectionsKt.toSet(CollectionsKt.flatten(shopChildren));
        nested[0] = new ValidationResult(shopPair, shopChildSet);
        // The tag list goes through the same merge as the shops, filed under the tag DTO class.
        Iterable tags = this.tags;
        ArrayList tagResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
        for (Validatable item : (Iterable<Validatable>) tags) {
            tagResults.add(item.validate());
        }
        KClass tagKey = Reflection.getOrCreateKotlinClass(ProductTagsToLanguageDto.class);
        ArrayList tagEntries = new ArrayList<>();
        Iterator tagIterator = tagResults.iterator();
        while (tagIterator.hasNext()) {
            CollectionsKt.addAll(tagEntries, (Set<Pair<String, Object>>) ((ValidationResult) tagIterator.next()).keyPair.getSecond());
        }
        Set tagEntrySet = CollectionsKt.toSet(tagEntries);
        Pair tagPair = new Pair<>(tagKey, tagEntrySet);
        Collection tagChildren = new ArrayList<>();
        Iterator tagChildIterator = tagResults.iterator();
        while (tagChildIterator.hasNext()) {
            Set<ValidationResult> children = ((ValidationResult) tagChildIterator.next()).children;
            if (children != null) {
                tagChildren.add(children);
            }
        }
        Set tagChildSet = CollectionsKt.toSet(CollectionsKt.flatten(tagChildren));
        nested[1] = new ValidationResult(tagPair, tagChildSet);
        // setOf keeps iteration order, so the shop result comes before the tag result among the
        // root's children.
        Set nestedSet = SetsKt.setOf(nested);
        return new ValidationResult(key, nestedSet);
    }
}
