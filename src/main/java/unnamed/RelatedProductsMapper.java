/*
 * Rx mapping step: for each incoming ComponentResult, it runs a RelatedProductsTask through the
 * repository's database mediator, using the connection id from set.first and the view model's
 * lastRequestId. The same input is then emitted once that Completable finishes.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.viewModel.RelatedProductsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import androidx.paging.PagedList;

public final class RelatedProductsMapper implements Function {

  public RelatedProductsMapper(RelatedProductsViewModel viewModel, ConnectionSet set) {
    this.viewModel = viewModel;
    this.set = set;
  }

  @Override
  public final Object apply(Object it) {
    RelatedProductsViewModel viewModel = this.viewModel;
    ComponentResult set = this.set;
    ComponentResult it2 = (ComponentResult) it;
    PagedList.Config stateConfig = RelatedProductsViewModel.stateConfig;
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    Intrinsics.checkNotNullParameter(set, "$set");
    Intrinsics.checkNotNullParameter(it2, "it");
    RelatedProductsRepository repository = viewModel.repository;
    String connectionId = ((DbConnection) set.first).id;
    // Read when apply runs, not when the mapper is built, so each emission uses the view model's
    // current value.
    long lastRequestId = viewModel.lastRequestId;
    Objects.requireNonNull(repository);
    Intrinsics.checkNotNullParameter(connectionId, "connectionId");
    // toSingleDefault passes it2 through unchanged once modify completes; an error from modify
    // fails the returned Single instead.
    return repository.databaseMediator.modify(new RelatedProductsTask(connectionId, lastRequestId)).toSingleDefault(it2);
  }

  public final RelatedProductsViewModel viewModel;
  public final ConnectionSet set;
}
