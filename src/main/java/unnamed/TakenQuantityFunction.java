/*
 * Given a connection set, writes the view model's taken quantity for its product and product
 * attribute through the repository's database mediator. The write is scoped to the connection id
 * from the set's first element. The ids and the quantity are read from the view model when apply
 * runs, and the result of modify is returned unchanged.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.TakenQuantityViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final
class TakenQuantityFunction implements ThrowingFunction {

  public final TakenQuantityViewModel viewModel;

  public TakenQuantityFunction(TakenQuantityViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object apply(Object obj) {
    TakenQuantityViewModel viewModel = this.viewModel;
    ConnectionSet set = (ConnectionSet) obj;
    Intrinsics.checkParameterIsNotNull(viewModel, "this$0");
    Intrinsics.checkParameterIsNotNull(set, "set");
    OrderPickingRepository repository = viewModel.repository;
    // The set's first element must be a DbConnection, or the cast throws ClassCastException.
    String connectionId = ((DbConnection) set.first).id;
    long productId = viewModel.productId;
    long productAttributeId = viewModel.productAttributeId;
    int takenQuantity = viewModel.takenQuantity;
    // A view model with no repository throws NullPointerException before the updater is built.
    Objects.requireNonNull(repository);
    Intrinsics.checkParameterIsNotNull(connectionId, "connectionId");
    return repository.databaseMediator.modify(new OrderPickingTakenUpdater(connectionId, productId, productAttributeId, takenQuantity));
  }
}
