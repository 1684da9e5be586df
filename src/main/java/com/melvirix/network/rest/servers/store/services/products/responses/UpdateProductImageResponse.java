package com.melvirix.network.rest.servers.store.services.products.responses;

import com.melvirix.network.rest.servers.store.components.BaseResponse;

import unnamed.ClassKeys;
import unnamed.EmptyCollection;
import unnamed.Pair2;
import unnamed.ValidationResult;

/**
 * Has no fields of its own, so validation always reports an empty error set and no child results.
 */
public final class UpdateProductImageResponse extends BaseResponse {

    @Override
    public ValidationResult validate() {
        return new ValidationResult(
                new Pair2<>(ClassKeys.classOf(UpdateProductImageResponse.class), EmptyCollection.INSTANCE), null
        );
    }
}
