/*
 * Response to updating an order's shipping details; it has no fields beyond BaseResponse, and
 * validate() always pairs this class with an empty error set and no nested results.
 */
package com.melvirix.network.rest.servers.store.services.orders.responses;

import com.melvirix.network.rest.servers.store.components.BaseResponse;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import unnamed.ValidationResult;

public final class UpdateOrderShippingDetailsResponse extends BaseResponse {
    @Override
    public ValidationResult validate() {
        return new ValidationResult(new Pair(Reflection.getOrCreateKotlinClass(UpdateOrderShippingDetailsResponse.class), EmptySet.INSTANCE), null);
    }
}
