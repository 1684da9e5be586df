/*
 * Carries a product's quantity settings from JSON: optional download file details held as nullable
 * wrappers, plus a per-shop list and a per-language list of DTOs. Only the two lists are required
 * by the constructor; every other field may be null and is returned unchanged by its getter.
 * validate() returns a root result keyed by this class with an empty set and two children, built
 * the same way from each list. Element results are validated in order, their entry sets are merged
 * without duplicates under the DTO class, and their non-null child sets are flattened into one
 * set. The file fields play no part in validation.
 */
package com.melvirix.network.rest.servers.store.services.products.responses;

import com.melvirix.network.rest.servers.store.components.BaseResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductQuantitySettingsToLanguageDto;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductQuantitySettingsToShopDto;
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

public final class GetProductQuantitySettingsResponse extends BaseResponse {
    /**
     * The Long and Integer fields are boxed types, so each can hold the null the constructor
     * accepts. Unboxing a null one throws NullPointerException.
     */
    @SerializedName("download_id")
    private final Long downloadId;
    @SerializedName("filename")
    private final String filename;
    @SerializedName("display_filename")
    private final String displayFilename;
    @SerializedName("file_size")
    private final Long fileSize;
    @SerializedName("mime")
    private final String mime;
    @SerializedName("expiration_date")
    private final Long expirationDate;
    @SerializedName("downloads_number")
    private final Integer downloadsNumber;
    @SerializedName("days_number")
    private final Integer daysNumber;
    @SerializedName("shops")
    private final List<ProductQuantitySettingsToShopDto> shops;
    @SerializedName("languages")
    private final List<ProductQuantitySettingsToLanguageDto> languages;

    /**
     * Only shops and languages are checked for null here. The eight file fields are stored exactly
     * as given.
     */
    public GetProductQuantitySettingsResponse(final Long downloadId, final String filename, final String displayFilename, final Long fileSize, final String mime, final Long expirationDate, final Integer downloadsNumber, final Integer daysNumber, final List<ProductQuantitySettingsToShopDto> shops, final List<ProductQuantitySettingsToLanguageDto> languages) {
        Intrinsics.checkNotNullParameter(shops, "shops");
        Intrinsics.checkNotNullParameter(languages, "languages");
        this.downloadId = downloadId;
        this.filename = filename;
        this.displayFilename = displayFilename;
        this.fileSize = fileSize;
        this.mime = mime;
        this.expirationDate = expirationDate;
        this.downloadsNumber = downloadsNumber;
        this.daysNumber = daysNumber;
        this.shops = shops;
        this.languages = languages;
    }

    public final Integer getDaysNumber() {
        return this.daysNumber;
    }

    public final String getDisplayFilename() {
        return this.displayFilename;
    }

    public final Long getDownloadId() {
        return this.downloadId;
    }

    public final Integer getDownloadsNumber() {
        return this.downloadsNumber;
    }

    public final Long getExpirationDate() {
        return this.expirationDate;
    }

    public final Long getFileSize() {
        return this.fileSize;
    }

    public final String getFilename() {
        return this.filename;
    }

    public final List<ProductQuantitySettingsToLanguageDto> getLanguages() {
        return this.languages;
    }

    public final String getMime() {
        return this.mime;
    }

    public final List<ProductQuantitySettingsToShopDto> getShops() {
        return this.shops;
    }

    @Override
    public ValidationResult validate() {
        // The empty set in the root key means the root reports no entries of its own; entries
        // appear only in the two children.
        KClass k = Reflection.getOrCreateKotlinClass(GetProductQuantitySettingsResponse.class);
        EmptySet p = EmptySet.INSTANCE;
        Pair key = new Pair<>(k, p);
        // One nested result per validated DTO list
        ValidationResult[] nested = new ValidationResult[2];
        Iterable shops = this.shops;
        // The list size presizes the buffer; the fallback of 10 is used only when the Iterable is
        // not a Collection.
        ArrayList shopResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shops, 10));
        // Every shop DTO must implement Validatable, otherwise this cast throws
        // ClassCastException.
        for (Validatable item : (Iterable<Validatable>) shops) {
            shopResults.add(item.validate());
        }
        KClass shopKey = Reflection.getOrCreateKotlinClass(ProductQuantitySettingsToShopDto.class);
        ArrayList shopEntries = new ArrayList<>();
        Iterator iterator = shopResults.iterator();
        while (iterator.hasNext()) {
            // Each shop result contributes only the set in the second slot of its keyPair; its
            // first slot is dropped.
            CollectionsKt.addAll(shopEntries, (Set<Pair<String, Object>>) ((ValidationResult) iterator.next()).keyPair.getSecond());
        }
        // Entries repeated across shops collapse here. For example, two shops that each report
        // ("x",0) yield a single ("x",0).
        Set shopEntrySet = CollectionsKt.toSet(shopEntries);
        Pair shopPair = new Pair<>(shopKey, shopEntrySet);
        Collection shopChildren = new ArrayList<>();
        Iterator childIterator = shopResults.iterator();
        while (childIterator.hasNext()) {
            Set<ValidationResult> children = ((ValidationResult) childIterator.next()).children;
            // A null children set is skipped, which lets results with no children pass through
            // flatten.
            if (children != null) {
                shopChildren.add(children);
            }
        }
        // For example, child sets {r1} and {r1, r2} from two shops flatten to {r1, r1, r2} and
        // then become {r1, r2}.
        Set shopChildSet = CollectionsKt.toSet(CollectionsKt.flatten(shopChildren));
        nested[0] = new ValidationResult(shopPair, shopChildSet);
        // Languages go through the same merge as shops, filed under the language DTO class.
        Iterable languages = this.languages;
        ArrayList languageResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languages, 10));
        for (Validatable item : (Iterable<Validatable>) languages) {
            languageResults.add(item.validate());
        }
        KClass languageKey = Reflection.getOrCreateKotlinClass(ProductQuantitySettingsToLanguageDto.class);
        ArrayList languageEntries = new ArrayList<>();
        Iterator languageIterator = languageResults.iterator();
        while (languageIterator.hasNext()) {
            CollectionsKt.addAll(languageEntries, (Set<Pair<String, Object>>) ((ValidationResult) languageIterator.next()).keyPair.getSecond());
        }
        Set languageEntrySet = CollectionsKt.toSet(languageEntries);
        Pair languagePair = new Pair<>(languageKey, languageEntrySet);
        Collection languageChildren = new ArrayList<>();
        Iterator languageChildIterator = languageResults.iterator();
        while (languageChildIterator.hasNext()) {
            Set<ValidationResult> children = ((ValidationResult) languageChildIterator.next()).children;
            if (children != null) {
                languageChildren.add(children);
            }
        }
        Set languageChildSet = CollectionsKt.toSet(CollectionsKt.flatten(languageChildren));
        nested[1] = new ValidationResult(languagePair, languageChildSet);
        // Iteration order is kept, so the shop result comes before the language result among the
        // root's children.
        Set nestedSet = SetsKt.setOf(nested);
        return new ValidationResult(key, nestedSet);
    }
}
