/*
 * A reactive step that, given a connection set, saves the view model's draft feature through its
 * FeatureRepository and emits the outcome as a Flowable. apply reads the repository,
 * draftFeatureId and index from the view model each time it runs, so it uses their values at that
 * moment.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.viewModel.EditProductFeatureViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class TransitionSaveFunction implements Function {
   public final EditProductFeatureViewModel viewModel;

   public TransitionSaveFunction(EditProductFeatureViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object value) {
      EditProductFeatureViewModel viewModel = this.viewModel;
      // The incoming value must be a ConnectionSet whose connection is a DbConnection, or a cast
      // throws ClassCastException.
      ConnectionPair validSet = (ConnectionSet)value;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      Intrinsics.checkNotNullParameter(validSet, "validSet");
      FeatureRepository repository = viewModel.featureRepository;
      String connectionId = ((DbConnection)validSet.connection).id;
      // draftFeatureId is a nullable Long and is passed on without a check.
      Long draftFeatureId = viewModel.draftFeatureId;
      long index = viewModel.index;
      Objects.requireNonNull(repository);
      Intrinsics.checkNotNullParameter(connectionId, "connectionId");
      // The request also carries the repository itself, and the result of execute is converted
      // with toFlowable.
      return repository.dataSource.execute(new FeatureSaveRequest(draftFeatureId, connectionId, index, repository)).toFlowable();
   }
}
