/*
 * Maps each incoming ComponentResult to a Single that first applies a customer search request and
 * then re-emits the same result. The captured connection set, search phrase and filter mode become
 * a CustomersRequest with 0 as its third argument. toSingleDefault turns the Completable from
 * databaseMediator.modify into a Single of the original pair, so downstream code sees the input
 * only after the request completes.
 */
package unnamed;

import com.melvirix.assistant.ui.customers.list.CustomersViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class CustomersSearchMapper implements ThrowingFunction {
    public final CustomersViewModel viewModel;
    public final ConnectionSet set;
    public final String searchQuery;
    public final int filterMode;

    public CustomersSearchMapper(CustomersViewModel customersViewModel, ConnectionSet connectionSet, String str, int i) {
        this.viewModel = customersViewModel;
        this.set = connectionSet;
        this.searchQuery = str;
        this.filterMode = i;
    }

    @Override
    public final Object apply(Object obj) {
        CustomersViewModel viewModel = this.viewModel;
        ConnectionSet set = this.set;
        String searchQuery = this.searchQuery;
        int filterMode = this.filterMode;
        ComponentResult pair = (ComponentResult) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(searchQuery, "$searchQuery");
        Intrinsics.checkNotNullParameter(pair, "it");
        CustomerRepository loader = viewModel.searchRepository;
        // Fails fast with NullPointerException if the view model holds no search repository.
        Objects.requireNonNull(loader);
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(searchQuery, "searchPhrase");
        return loader.databaseMediator.modify(new CustomersRequest(set, filterMode, 0, searchQuery)).toSingleDefault(pair);
    }
}
