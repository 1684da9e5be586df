/*
 * Turns each incoming snapshot into a completable, handing real writes to the navigation menu view
 * model's repository. The mapper holds only that view model, so one instance can serve a whole
 * stream of snapshots.
 */
package unnamed;

import com.melvirix.assistant.ui.main.navigation.NavigationMenuViewModel;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.completable.CompletableEmpty;

public final class NavigationSnapshotMapper implements ThrowingFunction {

    public final NavigationMenuViewModel viewModel;

    public NavigationSnapshotMapper(NavigationMenuViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Only snapshots that carry document changes are handed on; otherwise completes at once.
    @Override
    public final Object apply(Object obj) {
        NavigationMenuViewModel viewModel = this.viewModel;
        SnapshotEntry snapshot = (SnapshotEntry) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        // A null change list fails the check on the next line with an exception rather than being
        // treated as empty.
        Collection documentChanges = snapshot.getDocumentChanges();
        Intrinsics.checkNotNullExpressionValue(documentChanges, "snapshot.documentChanges");
        return !documentChanges.isEmpty() ? viewModel.repository.applySnapshot(snapshot) : CompletableEmpty.INSTANCE;
    }
}
