/*
 * Response with no fields of its own. validate always returns an empty set of invalid fields under
 * this class's key and null child errors, so it never flags anything.
 */
package com.melvirix.network.rest.servers.store.services.products.responses;

import com.melvirix.network.rest.servers.store.components.BaseResponse;

import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptySet;
import kotlin.Pair;
import unnamed.ValidationResult;

public final class UpdateProductImageResponse extends BaseResponse {

    @Override
    public ValidationResult validate() {
        return new ValidationResult(
                new Pair(Reflection.getOrCreateKotlinClass(UpdateProductImageResponse.class), EmptySet.INSTANCE), null
        );
    }
}
