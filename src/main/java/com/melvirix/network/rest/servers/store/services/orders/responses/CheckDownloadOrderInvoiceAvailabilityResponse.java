/*
 * Response to an invoice availability check that adds nothing to the inherited error message and
 * response code, so validate() always returns an empty invalid-field set and null children.
 */
package com.melvirix.network.rest.servers.store.services.orders.responses;

import com.melvirix.network.rest.servers.store.components.BaseResponse;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import unnamed.ValidationResult;

public final class CheckDownloadOrderInvoiceAvailabilityResponse extends BaseResponse {
    @Override
    public ValidationResult validate() {
        return new ValidationResult(new Pair(Reflection.getOrCreateKotlinClass(CheckDownloadOrderInvoiceAvailabilityResponse.class), EmptySet.INSTANCE), null);
    }
}
