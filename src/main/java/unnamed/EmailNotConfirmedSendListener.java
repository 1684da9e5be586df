/*
 * Each click builds a new Rx chain and its own LiveData. The chain fetches the current user from
 * the view model's repository and sends the verification email. Its subscription, completion and
 * error become Loading, Success and Failure states. The view model keeps the disposable. The
 * dialog watches the LiveData with its view lifecycle, so updates stop once the dialog's view is
 * destroyed.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.ui.auth.signIn.EmailIsNotConfirmedViewModel;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * Send of EmailNotConfirmedDialog: sends the activation email to the signed-in user again. While
 * sending, the dialog's buttons are disabled; once sent, the host is told (it shows the
 * check-your-inbox dialog) and this dialog closes; a failure enables the buttons again and shows
 * the error.
 */
public final class EmailNotConfirmedSendListener implements View.OnClickListener {
    public final EmailNotConfirmedDialog dialog;

    public EmailNotConfirmedSendListener(EmailNotConfirmedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EmailIsNotConfirmedViewModel viewModel = (EmailIsNotConfirmedViewModel) dialog.viewModel.getValue();
        AuthRepository repository = viewModel.repository;
        // A fresh LiveData per click. A second click gets its own observer, and results of an
        // earlier send still reach theirs.
        MutableLiveData<Result2<Object>> state = new MutableLiveData<>();
        // The user lookup and the send run on the io scheduler. Results come back on main, where
        // LiveData.setValue must be called.
        Disposable disposable = repository.getCurrentUser()
                .flatMapCompletable((Function<FirebaseUser, io.reactivex.CompletableSource>) repository::sendEmailVerification)
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(d -> state.setValue(new Result2.Loading<>()))
                .subscribe(() -> state.setValue(new Result2.Success<>(kotlin.Unit.INSTANCE)),
                        throwable -> state.setValue(new Result2.Failure<>(throwable)));
        // The view model keeps the disposable, not the dialog.
        viewModel.addDisposables(disposable);
        // getViewLifecycleOwner throws if the dialog has no view at click time.
        state.observe(dialog.getViewLifecycleOwner(), result -> {
            if (result instanceof Result2.Loading) {
                // Loading and Failure pass opposite flags, true and false, so the buttons switch
                // between the sending and idle states.
                EmailNotConfirmedDialog.applyEnabledState(dialog, true);
            } else if (result instanceof Result2.Success) {
                EmailNotConfirmedDialog.Listener listener = dialog.listener;
                // With no listener, nothing is told, but the dialog still closes.
                if (listener != null) {
                    listener.onResendRequested();
                }
                dialog.dismiss();
            } else if (result instanceof Result2.Failure) {
                EmailNotConfirmedDialog.applyEnabledState(dialog, false);
                View root = dialog.getView();
                // The snackbar needs the dialog's root view. If the view is gone, the error is not
                // shown.
                if (root != null) {
                    UiMessages.showErrorSnackbar(root, ((Result2.Failure<Object>) result).throwable, null, 0, 12);
                }
            }
        });
    }
}
