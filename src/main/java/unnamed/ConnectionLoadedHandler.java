package unnamed;

import com.melvirix.assistant.ui.connection.ConnectionSharedViewModel;
import com.melvirix.assistant.ui.connection.addConnection.AddConnectionFragment;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.extensions_android.components.ui.ContentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * Fills the add-connection form from the stored connection being edited: the address (its scheme
 * sets the secure toggle), the login and the password hash, and its settings go to the shared view
 * model with a copy kept to tell unsaved changes; all of it only while the shared model holds no
 * settings yet (once it does, the form and the settings hold the user's edits, which are newer).
 * The progress shows while loading; a failure shows the placeholder and the error.
 */
public final class ConnectionLoadedHandler implements Function1<Result2<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>, Unit> {
    public final AddConnectionFragment fragment;

    public ConnectionLoadedHandler(AddConnectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> state) {
        ContentManager contentManager = fragment.getContentManager();
        if (state instanceof Result2.Loading) {
            if (contentManager != null) {
                ContentManager.showProgress(contentManager, null, null, 1);
            }
        } else if (state instanceof Result2.Success) {
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set = state.getData();
            DbConnection connection = set.first;
            ConnectionSharedViewModel model = fragment.getSharedViewModel();
            // The load runs each time the form's view is made again (back from the advanced settings);
            // only the first fills the form, later ones find the settings in the shared model and
            // leave what the user typed.
            if (model != null && model.connectionSettings == null) {
                String url = connection.url;
                String shownUrl = url;
                if (shownUrl.startsWith("http://")) {
                    shownUrl = shownUrl.substring("http://".length());
                } else if (shownUrl.startsWith("https://")) {
                    shownUrl = shownUrl.substring("https://".length());
                }
                fragment.binding.urlEditText.setText(shownUrl);
                fragment.setUrlSchemeFromUrl(url);
                fragment.updateSecurityIcon();
                fragment.binding.loginEditText.setText(connection.userName);
                if (connection.passwordHash != null && fragment.passwordHash == null) {
                    fragment.setPasswordHash(connection.passwordHash);
                }
                model.connectionSettings = set.second;
                fragment.initialSettings = set.second.deepCopy();
            }
            if (contentManager != null) {
                ContentManager.showContent(contentManager, null, null, 1);
            }
        } else if (state instanceof Result2.Failure) {
            Throwable error = state.getError();
            Timber.w(error);
            if (contentManager != null) {
                ContentManager.showPlaceholder(contentManager, null, null, 1);
            }
            if (fragment.getView() != null) {
                UiMessages.showErrorSnackbar(fragment.getView(), error, null, com.google.android.material.snackbar.Snackbar.LENGTH_LONG);
            }
        }
        return Unit.INSTANCE;
    }
}
