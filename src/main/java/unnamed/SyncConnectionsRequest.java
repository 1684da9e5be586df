package unnamed;

import com.melvirix.assistant.ui.auth.signIn.SyncConnectionsViewModel;
import com.melvirix.assistant.core.components.exceptions.ExpectedException;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * Sync of SyncConnectionsDialog: writes the device's connections (with their settings) to the
 * signed-in user's account, then applies the account's connections locally (SaveConnectionsFunction).
 * Without a signed-in user it fails with FAILED_TO_LOAD_USER_DATA.
 */
public final class SyncConnectionsRequest implements Function<List, CompletableSource> {
    public final SyncConnectionsViewModel viewModel;

    public SyncConnectionsRequest(SyncConnectionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public CompletableSource apply(List connectionsWithSettings) {
        return viewModel.authorizationRepository.getCurrentUser()
                .switchIfEmpty(io.reactivex.Single.error(new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_USER_DATA)))
                .flatMapCompletable(new SaveConnectionsFunction(viewModel, connectionsWithSettings));
    }
}
