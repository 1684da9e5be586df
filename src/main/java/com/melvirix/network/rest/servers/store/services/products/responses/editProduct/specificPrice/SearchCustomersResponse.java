package com.melvirix.network.rest.servers.store.services.products.responses.editProduct.specificPrice;

import com.google.gson.annotations.SerializedName;
import com.melvirix.network.rest.servers.store.components.BaseResponse;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import unnamed.SpecificPriceCustomerDto;
import unnamed.ValidationResult;

/**
 * Answer of cf:search_product_edit_customers: the customers a specific price can be limited to (SpecificPriceCustomerDto:
 * id, names and email, all the customer search of the specific price editor shows).
 */
public final class SearchCustomersResponse extends BaseResponse {
    @SerializedName("customers_count")
    private final int customersCount;

    @SerializedName("customers")
    private final List<SpecificPriceCustomerDto> customers;

    public SearchCustomersResponse(int customersCount, List<SpecificPriceCustomerDto> customers) {
        this.customersCount = customersCount;
        this.customers = customers;
    }

    public final int getCustomersCount() {
        return customersCount;
    }

    public final List<SpecificPriceCustomerDto> getCustomers() {
        return customers;
    }

    /**
     * A negative count is rejected; the customers' own fields (SpecificPriceCustomerDto) carry no checks.
     */
    @Override
    public ValidationResult validate() {
        Set<Pair<String, Object>> errors = new LinkedHashSet<>();
        if (customersCount < 0) {
            errors.add(new Pair<>("customersCount", customersCount));
        }
        return new ValidationResult(new Pair(Reflection.getOrCreateKotlinClass(SearchCustomersResponse.class), errors), null);
    }
}
