/*
 * Maps each emitted DbConnectionState to the sort types that the view model's connections
 * repository loads for it, returning whatever loadSortTypes produces.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.sortType.SortTypeSelectorViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.internal.Intrinsics;

public final class SortTypeStateMapper implements ThrowingFunction {
    public final SortTypeSelectorViewModel viewModel;

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        SortTypeSelectorViewModel sortTypeSelectorViewModel = this.viewModel;
        DbConnectionState dbConnectionState = (DbConnectionState) obj;
        // Both checks throw if the captured view model or the incoming state is null, before the
        // repository is called.
        Intrinsics.checkNotNullParameter(sortTypeSelectorViewModel, "this$0");
        Intrinsics.checkNotNullParameter(dbConnectionState, "state");
        return sortTypeSelectorViewModel.connectionsRepository.loadSortTypes(dbConnectionState);
    }

    public SortTypeStateMapper(SortTypeSelectorViewModel sortTypeSelectorViewModel) {
        this.viewModel = sortTypeSelectorViewModel;
    }
}
