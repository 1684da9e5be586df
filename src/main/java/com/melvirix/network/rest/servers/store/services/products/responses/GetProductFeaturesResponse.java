/*
 * Response listing every available feature and the features assigned to a product, plus a feature
 * count. validate() checks the count itself, then validates each element of both lists and folds
 * their results into one nested result per element type: all element errors merged into one set
 * keyed by the element class, and all grandchild results flattened into one set. The top-level
 * result holds the count's errors with those merged results as children, so both lists must be
 * non-null when validate() runs.
 */
package com.melvirix.network.rest.servers.store.services.products.responses;

import com.melvirix.network.rest.servers.store.components.BaseResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.FeatureDto;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductFeatureDto;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import unnamed.Validatable;
import unnamed.ValidationResult;

public final class GetProductFeaturesResponse extends BaseResponse {

    @SerializedName("all_features")
    private final List<FeatureDto> allFeatures;

    @SerializedName("product_features")
    private final List<ProductFeatureDto> productFeatures;

    @SerializedName("product_features_count")
    private final int productFeaturesCount;

    @Override
    public ValidationResult validate() {
        KClass validatedClass = Reflection.getOrCreateKotlinClass(GetProductFeaturesResponse.class);
        Set invalidFields = new LinkedHashSet();
        // Only a negative count is flagged; 0 passes.
        if (getProductFeaturesCount() < 0) {
            invalidFields.add(new Pair("productFeaturesCount", getProductFeaturesCount()));
        }
        Pair ownErrors = new Pair(validatedClass, invalidFields);
        // Slot 0 receives the merged FeatureDto result and slot 1 the merged ProductFeatureDto
        // result.
        ValidationResult[] nestedResults = new ValidationResult[2];

        // Validate every feature and merge their errors under FeatureDto
        List<ValidationResult> featureResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.allFeatures, 10));
        Iterator it = this.allFeatures.iterator();
        while (it.hasNext()) {
            // Each element is cast to Validatable, so an element that does not implement it throws
            // ClassCastException here.
            featureResults.add(((Validatable) it.next()).validate());
        }
        KClass featureClass = Reflection.getOrCreateKotlinClass(FeatureDto.class);
        List featureErrors = new ArrayList();
        Iterator<ValidationResult> it2 = featureResults.iterator();
        while (it2.hasNext()) {
            // Each element's own (name, value) pairs are concatenated; toSet below collapses equal
            // pairs, so two features failing with the same name and value leave a single pair and
            // the failing element is not identified.
            CollectionsKt.addAll(featureErrors, (Set<Pair<String, Object>>) it2.next().getSelfResult().getSecond());
        }
        Pair featureErrorPair = new Pair(featureClass, CollectionsKt.toSet(featureErrors));
        Collection featureChildren = new ArrayList();
        Iterator<ValidationResult> it3 = featureResults.iterator();
        while (it3.hasNext()) {
            // Results whose children are null are skipped, so flatten only receives real sets.
            Set<ValidationResult> children = it3.next().children;
            if (children != null) {
                featureChildren.add(children);
            }
        }
        // Grandchild results from all features are flattened into one set, keeping a single level
        // of nesting under FeatureDto; an empty list still yields a result with empty sets.
        nestedResults[0] = new ValidationResult(featureErrorPair, CollectionsKt.toSet(CollectionsKt.flatten(featureChildren)));

        // Validate every product feature and merge their errors under ProductFeatureDto
        List<ValidationResult> productFeatureResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.productFeatures, 10));
        Iterator it4 = this.productFeatures.iterator();
        while (it4.hasNext()) {
            productFeatureResults.add(((Validatable) it4.next()).validate());
        }
        KClass productFeatureClass = Reflection.getOrCreateKotlinClass(ProductFeatureDto.class);
        List productFeatureErrors = new ArrayList();
        Iterator<ValidationResult> it5 = productFeatureResults.iterator();
        while (it5.hasNext()) {
            CollectionsKt.addAll(productFeatureErrors, (Set<Pair<String, Object>>) it5.next().getSelfResult().getSecond());
        }
        Pair productFeatureErrorPair = new Pair(productFeatureClass, CollectionsKt.toSet(productFeatureErrors));
        Collection productFeatureChildren = new ArrayList();
        Iterator<ValidationResult> it6 = productFeatureResults.iterator();
        while (it6.hasNext()) {
            Set<ValidationResult> children = it6.next().children;
            if (children != null) {
                productFeatureChildren.add(children);
            }
        }
        nestedResults[1] = new ValidationResult(productFeatureErrorPair, CollectionsKt.toSet(CollectionsKt.flatten(productFeatureChildren)));

        // The count's own errors form the top level; the two merged element results become its
        // children.
        return new ValidationResult(ownErrors, SetsKt.setOf(nestedResults));
    }

    public GetProductFeaturesResponse(List<FeatureDto> allFeatures, List<ProductFeatureDto>  productFeatures,
            int  productFeaturesCount) {
        // Both lists must be non-null because validate() iterates them without a check.
        Intrinsics.checkNotNullParameter(allFeatures, "allFeatures");
        Intrinsics.checkNotNullParameter(productFeatures, "productFeatures");
        this.allFeatures = allFeatures;
        this.productFeatures = productFeatures;
        this.productFeaturesCount = productFeaturesCount;
    }

    public final List<FeatureDto> getAllFeatures() {
        return this.allFeatures;
    }

    public final List<ProductFeatureDto> getProductFeatures() {
        return this.productFeatures;
    }

    public final int getProductFeaturesCount() {
        return this.productFeaturesCount;
    }
}
