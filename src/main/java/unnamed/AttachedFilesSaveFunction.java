/*
 * Turns each incoming ComponentResult into a database modification that inserts attached files for
 * the selected connection. The view model supplies the repository and the last attached id, and
 * both are read on every apply. The connection set supplies the connection whose id keys the
 * insert.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagedList;

public final class AttachedFilesSaveFunction implements ThrowingFunction {
   public final ProductAttachedFilesViewModel viewModel;
   public final ConnectionSet selection;

   @Override
   public final Object apply(Object value) {
      ProductAttachedFilesViewModel owner = this.viewModel;
      ConnectionSet set = this.selection;
      ComponentResult it = (ComponentResult) value;
      PagedList.Config factory = ProductAttachedFilesViewModel.factory;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(set, "$set");
      Intrinsics.checkNotNullParameter(it, "it");
      ProductAttachedFilesRepository repository = owner.repository;
      // The first member of the set must be a DbConnection; any other type fails this cast.
      String connectionId = ((DbConnection) set.first).id;
      // Read at apply time, so a later change in the view model reaches later calls.
      long lastAttachedId = owner.lastAttachedId;
      Objects.requireNonNull(repository);
      Intrinsics.checkNotNullParameter(connectionId, "connectionId");
      Intrinsics.checkNotNullParameter(it, "data");
      // Whatever modify returns goes straight back to the caller; the insert itself is carried by
      // the lambda built from the connection id, last id and data.
      return repository.databaseMediator.modify(new InsertAttachedFilesLambda(connectionId, lastAttachedId, it));
   }

   public AttachedFilesSaveFunction(ProductAttachedFilesViewModel viewModel, ConnectionSet selection) {
      super();
      this.viewModel = viewModel;
      this.selection = selection;
   }
}
