package com.melvirix.network.rest.servers.store.services.products.responses.editProduct.specificPrice;

import com.google.gson.annotations.SerializedName;
import com.melvirix.network.rest.servers.store.components.BaseResponse;
import com.melvirix.network.rest.servers.store.services.customers.responses.dto.CustomerDto;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import unnamed.ValidationResult;

/**
 * Answer of cf:search_product_edit_customers: the customers a specific price can be limited to.
 */
public final class SearchCustomersResponse extends BaseResponse {
    @SerializedName("customers_count")
    private final int customersCount;

    @SerializedName("customers")
    private final List<CustomerDto> customers;

    public SearchCustomersResponse(int customersCount, List<CustomerDto> customers) {
        this.customersCount = customersCount;
        this.customers = customers;
    }

    public final int getCustomersCount() {
        return customersCount;
    }

    public final List<CustomerDto> getCustomers() {
        return customers;
    }

    /**
     * A negative count is rejected; the fields rejected in any customer are gathered under CustomerDto.
     */
    @Override
    public ValidationResult validate() {
        Set<Pair<String, Object>> errors = new LinkedHashSet<>();
        if (customersCount < 0) {
            errors.add(new Pair<>("customersCount", customersCount));
        }
        Set<Pair<String, Object>> customerErrors = new LinkedHashSet<>();
        Set<Object> nested = new LinkedHashSet<>();
        for (CustomerDto customer : customers == null ? new ArrayList<CustomerDto>() : customers) {
            ValidationResult result = customer.validate();
            customerErrors.addAll(result.getSelfResult().getSecond());
            if (result.getNestedResults() != null) {
                nested.addAll(result.getNestedResults());
            }
        }
        Set<Object> children = new LinkedHashSet<>();
        children.add(new ValidationResult(new Pair(Reflection.getOrCreateKotlinClass(CustomerDto.class), customerErrors), nested));
        return new ValidationResult(new Pair(Reflection.getOrCreateKotlinClass(SearchCustomersResponse.class), errors), children);
    }
}
