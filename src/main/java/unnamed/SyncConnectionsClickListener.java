/*
 * Restarts the connection sync of the dialog's view model on each click and shows its progress.
 * Any earlier subscription is disposed. A new chain then fetches the connections, maps them, runs
 * the sync request through flatMapCompletable, and reports into a new MutableLiveData observed for
 * the dialog's view lifecycle. Work runs on AppSchedulers.io, and results arrive on
 * AppSchedulers.main.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.auth.signIn.SyncConnectionsViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;

/**
 * Starts the connections synchronization on click.
 */
public final class SyncConnectionsClickListener implements View.OnClickListener {

    public final SyncConnectionsDialog fragment;

    public SyncConnectionsClickListener(SyncConnectionsDialog dialog) {
        this.fragment = dialog;
    }

    @Override
    public final void onClick(View it) {
        SyncConnectionsDialog syncConnectionsDialog = this.fragment;
        SyncConnectionsViewModel model = syncConnectionsDialog.getViewModel();
        Objects.requireNonNull(model);
        // A new LiveData for each click means observers added on earlier clicks never see this
        // run's states.
        MutableLiveData result = new MutableLiveData<>();
        Disposable previous = model.disposable;
        if (previous != null) {
            previous.dispose();
        }
        // On subscribe, ResultCompletionConsumer writes to result; success then sets
        // Result2.Success with Unit, and errors go to ResultErrorConsumer7, all into the same
        // result.
        Disposable disposable = model.connectionsRepository.getConnections().map(ConnectionsMapper.INSTANCE)
                .flatMapCompletable(new SyncConnectionsRequest(model)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main)
                .doOnSubscribe(new ResultCompletionConsumer(result))
                .subscribe(() -> result.setValue(new Result2.Success<>(kotlin.Unit.INSTANCE)), new ResultErrorConsumer7(result));
        Disposable[] disposables = new Disposable[1];
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        disposables[0] = disposable;
        // The subscription is handed to the model for disposal and also kept in model.disposable so
        // the next click can cancel it.
        model.addDisposables(disposables);
        model.disposable = disposable;
        // Observing with the view lifecycle owner removes the observer when the dialog's view is
        // destroyed.
        result.observe(syncConnectionsDialog.getViewLifecycleOwner(), state -> new ViewStateHandler(syncConnectionsDialog).invoke(state));
    }
}
