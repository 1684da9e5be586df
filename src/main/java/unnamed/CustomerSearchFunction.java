/*
 * Maps a connection set to a lazy Single of the customers found for a search phrase. The phrase
 * and view model are captured at construction. apply takes the view model's repository and chains
 * three steps: a SearchRequestCallable made from the phrase, a StoreSearchFunction bound to the
 * repository and set, and CustomersResponseMapper applied to the response. Nothing is sent until
 * the Single is subscribed.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.customerSearch.viewModel.ProductSpecificPriceCustomerSearchViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final
class CustomerSearchFunction implements ThrowingFunction {

  public final String searchPhrase;
  public final ProductSpecificPriceCustomerSearchViewModel viewModel;

  public CustomerSearchFunction(ProductSpecificPriceCustomerSearchViewModel viewModel, String searchPhrase) {
    this.viewModel = viewModel;
    this.searchPhrase = searchPhrase;
  }

  @Override
  public final Object apply(Object obj) {
    ProductSpecificPriceCustomerSearchViewModel viewModel = this.viewModel;
    String str = this.searchPhrase;
    ConnectionSet set = (ConnectionSet) obj;
    // The view model, phrase and incoming set must all be non-null. The later pair of checks
    // repeats this for the repository call's own parameters.
    Intrinsics.checkParameterIsNotNull(viewModel, "this$0");
    Intrinsics.checkParameterIsNotNull(str, "$searchPhrase");
    Intrinsics.checkParameterIsNotNull(set, "set");
    CustomerSearchRepository repository = viewModel.repository;
    // A view model with no repository throws NullPointerException here, before any Single is
    // built.
    Objects.requireNonNull(repository);
    Intrinsics.checkParameterIsNotNull(set, "connectionSet");
    Intrinsics.checkParameterIsNotNull(str, "searchPhrase");
    SearchRequestCallable requestCallable = new SearchRequestCallable(str);
    // flatMap runs the store call only after the callable produces its value, so an error from the
    // callable skips the call and goes straight to the subscriber.
    Single map =
        new SingleFromCallable<>(requestCallable)
            .flatMap(new StoreSearchFunction(repository, set))
            .map(CustomersResponseMapper.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(map,
        "fromCallable {\n            SearchCustomersRequest(searchPhrase)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(connectionSet, request) { searchCustomers(request) }\n            }\n            .map { response ->\n                response.body()!!.customers\n            }");
    return map;
  }
}
