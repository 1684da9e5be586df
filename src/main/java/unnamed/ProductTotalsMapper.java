/*
 * RxJava mapping step that saves the products and totals held in a ComponentResult through the
 * owner's repository, then emits the totals' count.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbProductsTotals;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ProductTotalsMapper implements ThrowingFunction {

  public final ProductsDataSource owner;

  @Override
  public final Object apply(Object obj) {
    ProductsDataSource owner = this.owner;
    ComponentResult it = (ComponentResult)obj;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    // andThen subscribes to the count Single only after the save completes, so a failed save
    // passes its error downstream and no count is emitted.
    return owner.repository.saveProductsWithTotals(it).andThen(Single.just(((DbProductsTotals)it.second).count));
  }

  public ProductTotalsMapper(ProductsDataSource owner) {
    this.owner = owner;
  }
}
