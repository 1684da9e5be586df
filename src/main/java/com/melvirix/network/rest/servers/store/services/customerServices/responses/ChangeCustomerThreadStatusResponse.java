/*
 * Response to a customer thread status change that holds only the inherited error message and
 * response code, so validate() can never flag a field and returns no children.
 */
package com.melvirix.network.rest.servers.store.services.customerServices.responses;

import com.melvirix.network.rest.servers.store.components.BaseResponse;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import unnamed.ValidationResult;

public final class ChangeCustomerThreadStatusResponse extends BaseResponse {
    @Override
    public ValidationResult validate() {
        return new ValidationResult(new Pair(Reflection.getOrCreateKotlinClass(ChangeCustomerThreadStatusResponse.class), EmptySet.INSTANCE), null);
    }
}
