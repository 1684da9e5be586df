/*
 * Acknowledges a saved product customization field and carries no payload. validate() reports it
 * as a result keyed by this class, with an empty entry set and with null rather than empty
 * children.
 */
package com.melvirix.network.rest.servers.store.services.products.responses;

import com.melvirix.network.rest.servers.store.components.BaseResponse;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptySet;
import kotlin.Pair;
import unnamed.ValidationResult;

public final class SaveProductCustomizationFieldResponse extends BaseResponse {
    @Override
    public ValidationResult validate() {
        KClass k = Reflection.getOrCreateKotlinClass(SaveProductCustomizationFieldResponse.class);
        EmptySet p = EmptySet.INSTANCE;
        Pair key = new Pair<>(k, p);
        return new ValidationResult(key, null);
    }
}
