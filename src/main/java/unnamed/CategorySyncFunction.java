/*
 * Turns a triple of connection set, shop id and category data into a Completable that replaces a
 * product's assigned categories. It first deletes the existing assignments for the connection, the
 * shop and the view model's productId, then saves the new data through the same repository.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.viewModel.ProductCategoriesSharedViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class CategorySyncFunction implements ThrowingFunction {
  public final ProductCategoriesSharedViewModel viewModel;
  
  public CategorySyncFunction(ProductCategoriesSharedViewModel viewModel) {
    this.viewModel = viewModel;
  }
  
  @Override
  public final Object apply(Object o) {
    ProductCategoriesSharedViewModel viewModel = this.viewModel;
    Triple triple = (Triple) o;
    Intrinsics.checkParameterIsNotNull(viewModel, "this$0");
    Intrinsics.checkParameterIsNotNull(triple, "$dstr$set$shopId$data");
    // The first and third elements are both ConnectionSet, and the first one's connection must be
    // a DbConnection.
    ConnectionSet connectionSet = (ConnectionSet) triple.getFirst();
    Long shopId = (Long) triple.getSecond();
    ConnectionSet data = (ConnectionSet) triple.getThird();
    ProductCategoryRepository deleteRepository = viewModel.assignedCategoriesRepository;
    String deleteConnectionId = ((DbConnection) connectionSet.connection).id;
    // A null shopId throws here, before either repository call is made.
    Intrinsics.checkExpressionValueIsNotNull(shopId, "shopId");
    Completable deleteCompletable = deleteRepository.deleteAssignedCategories(deleteConnectionId, shopId, viewModel.productId);
    ProductCategoryRepository saveRepository = viewModel.assignedCategoriesRepository;
    String saveConnectionId = ((DbConnection) connectionSet.connection).id;
    long shopIdValue = shopId;
    long productId = viewModel.productId;
    Intrinsics.checkExpressionValueIsNotNull(data, "data");
    // andThen subscribes to the save only after the delete completes. If the delete fails, the
    // error ends the chain and the save never runs.
    return deleteCompletable.andThen(saveRepository.saveAssignedCategories(saveConnectionId, shopIdValue, productId, data));
  }
}
