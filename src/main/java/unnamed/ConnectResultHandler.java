package unnamed;

import android.os.Bundle;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.ui.connection.addConnection.AddConnectionFragment;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * Follows AddConnectionViewModel.connect for the add-connection form. While it runs the inputs are
 * disabled. Success: the issues found on the saved connection are shown (their dialog leads to the
 * main screen when dismissed), or the main screen opens at once when there are none. Failure: an
 * https address whose secure connection is not available asks whether to go on over http
 * (SecurityWarningDialog); any other error offers to save the connection anyway
 * (ConnectionErrorDialogFragment). Both dialogs enable the inputs again when dismissed.
 */
public final class ConnectResultHandler implements Function1<Result2<Set<DbConnectionState.Issue>>, Unit> {
    public final AddConnectionFragment fragment;
    /** Null for a new connection. */
    public final String connectionId;

    public ConnectResultHandler(AddConnectionFragment fragment, String connectionId) {
        this.fragment = fragment;
        this.connectionId = connectionId;
    }

    @Override
    public Unit invoke(Result2<Set<DbConnectionState.Issue>> state) {
        if (state instanceof Result2.Loading) {
            fragment.setInputsEnabled(true);
        } else if (state instanceof Result2.Success) {
            Set<DbConnectionState.Issue> issues = state.getData();
            if (issues != null && !issues.isEmpty()) {
                IssuesDialogFragment.newInstance(issues).show(fragment.getChildFragmentManager(), null);
            } else {
                fragment.navigateToMain();
            }
        } else if (state instanceof Result2.Failure) {
            Throwable error = state.getError();
            Timber.w(error);
            if (error instanceof ExpectedException
                    && ((ExpectedException) error).errorCode == ExpectedException.ErrorCode.SECURE_CONNECTION_IS_NOT_AVAILABLE) {
                new SecurityWarningDialog().show(fragment.getChildFragmentManager(), null);
            } else {
                ConnectionErrorDialogFragment dialog = new ConnectionErrorDialogFragment();
                Bundle arguments = new Bundle();
                arguments.putBoolean("is_new_connection", connectionId == null);
                arguments.putString("error_message", fragment.getString(AppUtils.getErrorResId(error)));
                dialog.setArguments(arguments);
                dialog.show(fragment.getChildFragmentManager(), null);
            }
        }
        return Unit.INSTANCE;
    }
}
