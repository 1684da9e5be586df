package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import com.melvirix.assistant.ui.connection.addConnection.AddConnectionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * Follows AddConnectionViewModel.updateConnection ("save anyway" after a failed connect): the
 * inputs stay disabled while it runs; once saved the main screen opens; a failure enables the
 * inputs again and shows the error.
 */
public final class UpdateResultHandler implements Function1<Result2<Object>, Unit> {
    public final AddConnectionFragment fragment;

    public UpdateResultHandler(AddConnectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<Object> state) {
        if (state instanceof Result2.Loading) {
            fragment.setInputsEnabled(true);
        } else if (state instanceof Result2.Success) {
            fragment.navigateToMain();
        } else if (state instanceof Result2.Failure) {
            Throwable error = state.getError();
            Timber.w(error);
            fragment.setInputsEnabled(false);
            View view = fragment.getView();
            if (view != null) {
                UiMessages.showErrorSnackbar(view, error, null, Snackbar.LENGTH_LONG);
            }
        }
        return Unit.INSTANCE;
    }
}
