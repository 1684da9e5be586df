/*
 * Describes an attached file by its id, MIME type, assignment flag and per-language entries, and
 * validates itself together with those entries. validate first checks that fileId is positive. It
 * then calls validate on each language entry and merges all of their field errors into a single
 * group keyed by the language DTO class. Any child errors those entries return are flattened in
 * beside that group. The result pairs this object's own errors with the combined child set.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import kotlin.Pair;
import unnamed.Validatable;
import unnamed.ValidationResult;

public final class ProductAttachedFileDto implements Validatable {

    @SerializedName("file_id")
    private final long fileId;

    @SerializedName("mime")
    private final String mime;

    @SerializedName("is_assigned")
    private final boolean isAssigned;

    @SerializedName("languages")
    private final List<ProductAttachedFileToLanguageDto> languages;

    /**
     * Kotlin's parameter check throws on a null mime or languages before any field is assigned.
     */
    public ProductAttachedFileDto(long fileId, String mime, boolean isAssigned, List<ProductAttachedFileToLanguageDto> languages) {
        Intrinsics.checkNotNullParameter(mime, "mime");
        Intrinsics.checkNotNullParameter(languages, "languages");
        this.fileId = fileId;
        this.mime = mime;
        this.isAssigned = isAssigned;
        this.languages = languages;
    }

    public final long getFileId() {
        return fileId;
    }

    public final List<ProductAttachedFileToLanguageDto> getLanguages() {
        return languages;
    }

    public final String getMime() {
        return mime;
    }

    public final boolean isAssigned() {
        return isAssigned;
    }

    @Override
    public ValidationResult validate() {
        KClass classKey = Reflection.getOrCreateKotlinClass(ProductAttachedFileDto.class);
        LinkedHashSet invalidFields = new LinkedHashSet<>();
        // An id of 0 or less is invalid; fileId 0 yields ("fileId", 0).
        if (getFileId() <= 0L) {
            invalidFields.add(new Pair<>("fileId", getFileId()));
        }
        Pair ownErrors = new Pair<>(classKey, invalidFields);

        // Validate every language entry and gather their results
        ArrayList<ValidationResult> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.languages, 10));
        for (ProductAttachedFileToLanguageDto language : this.languages) {
            results.add(language.validate());
        }

        KClass languageClassKey = Reflection.getOrCreateKotlinClass(ProductAttachedFileToLanguageDto.class);
        // Field errors from every entry go into one list with no index of the entry they came
        // from. Two entries that both fail the same way, for example ("shopId", 0), become one
        // pair after toSet below.
        ArrayList languageFieldErrors = new ArrayList<>();
        for (ValidationResult result : results) {
            CollectionsKt.addAll(languageFieldErrors, (Set<Pair<String, Object>>) result.fieldErrors.getSecond());
        }
        // With an empty languages list this still builds the group, holding an empty set, so the
        // child set always contains at least this pair.
        Pair languageErrors = new Pair<>(languageClassKey, CollectionsKt.toSet(languageFieldErrors));

        Collection<Set> childErrorSets = new ArrayList<>();
        for (ValidationResult result : results) {
            Set childErrors = result.childErrors;
            // A null childErrors from an entry is skipped, so flatten receives only real sets.
            if (childErrors != null) {
                childErrorSets.add(childErrors);
            }
        }
        // The merged language group comes first, followed by the distinct child entries gathered
        // from the language results.
        Set childErrors = SetsKt.plus(SetsKt.setOf(languageErrors), CollectionsKt.toSet(CollectionsKt.flatten((Iterable) childErrorSets)));
        return new ValidationResult(ownErrors, childErrors);
    }
}
