/*
 * Response with no fields of its own. validate always reports an empty set of invalid fields under
 * this class's key and null child errors.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.editProduct;

import com.melvirix.network.rest.servers.store.components.BaseResponse;

import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptySet;
import kotlin.Pair;
import unnamed.ValidationResult;

public final class SaveProductEditResponse extends BaseResponse {

    @Override
    public ValidationResult validate() {
        return new ValidationResult(new Pair(Reflection.getOrCreateKotlinClass(SaveProductEditResponse.class), EmptySet.INSTANCE), null);
    }
}
