/*
 * Maps each shop id emitted by an RxJava stream to a new CategoryPagingSource. The source is built
 * for the captured connection set, the view model's product id and the category type.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.viewModel.AssignedProductCategoriesViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class CategoryAssignmentMapper implements Function {
  public final ConnectionSet set;
  public final AssignedProductCategoriesViewModel viewModel;
  public final int categoryType;

  @Override
  public final Object apply(Object obj) {
    ConnectionSet set = this.set;
    AssignedProductCategoriesViewModel viewModel = this.viewModel;
    int categoryType = this.categoryType;
    // The cast throws ClassCastException if the stream emits anything but a Long.
    Long shopId = (Long) obj;
    Intrinsics.checkNotNullParameter(set, "$set");
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    Intrinsics.checkNotNullParameter(shopId, "shopId");
    // The trailing null, null and 48 are passed to the CategoryPagingSource constructor exactly as
    // given.
    return new CategoryPagingSource(set, shopId, viewModel.productId, categoryType, null, null, 48);
  }

  public CategoryAssignmentMapper(ConnectionSet set, AssignedProductCategoriesViewModel viewModel, int i) {
    this.set = set;
    this.viewModel = viewModel;
    this.categoryType = i;
  }
}
