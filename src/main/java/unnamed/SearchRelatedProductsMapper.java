/*
 * Rx mapping step that takes a ConnectionSet and records its connection id in a shared reference.
 * When the id is present, it calls the repository's setAdding with true for the captured product,
 * then emits the same set once that call completes. Any code holding the same Ref can read the id
 * after this step runs.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class SearchRelatedProductsMapper implements Function {
    public final Ref.ObjectRef $connectionId;
    public final SearchRelatedProductsViewModel this$0;
    public final SearchRelatedProductInList $item;

    public SearchRelatedProductsMapper(Ref.ObjectRef objectRef, SearchRelatedProductsViewModel searchRelatedProductsViewModel, SearchRelatedProductInList searchRelatedProductInList) {
        this.$connectionId = objectRef;
        this.this$0 = searchRelatedProductsViewModel;
        this.$item = searchRelatedProductInList;
    }

    @Override
    public final Object apply(Object o) {
        Ref.ObjectRef connectionIdRef = this.$connectionId;
        SearchRelatedProductsViewModel viewModel = this.this$0;
        SearchRelatedProductInList item = this.$item;
        ConnectionSet set = (ConnectionSet) o;
        androidx.paging.PagedList.Config config = SearchRelatedProductsViewModel.DEFAULT_CONFIG;
        Intrinsics.checkNotNullParameter(connectionIdRef, "$connectionId");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(set, "set");
        String connectionId = ((DbConnectionState) set.third).connectionId;
        // This is written before the null check, so the Ref is updated even to null when the set
        // carries no connection.
        connectionIdRef.element = connectionId;
        Single result;
        if (connectionId == null) {
            // With no connection, no repository call is made and null is returned.
            result = null;
        } else {
            SearchRelatedProductsUseCase repository = viewModel.repository;
            long productId = item.productId;
            Objects.requireNonNull(repository);
            Intrinsics.checkNotNullParameter(connectionId, "connectionId");
            // toSingleDefault turns the Completable into a Single that emits the original set on
            // completion, so downstream receives the input unchanged.
            result = repository.setAdding(connectionId, productId, true).toSingleDefault(set);
        }
        return result;
    }
}
