/*
 * Builds a SignInProvidersManager set up for Google sign-in. It reads the server client ID from a
 * string resource through the container's themed context, requests an ID token and the email, and
 * pairs those options with an email-only permission list.
 */
package unnamed;

import android.app.Application;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoogleSignInProvider extends Lambda<SignInProvidersManager> implements Function0<SignInProvidersManager> {
    public final Components $appContainer;
    public final Application $application;

    public GoogleSignInProvider(Application application, Components appContainer) {
        super(0);
        this.$application = application;
        this.$appContainer = appContainer;
    }

    @Override
    public final SignInProvidersManager invoke() {
        Application application = this.$application;
        String serverClientId = this.$appContainer.getThemedContext()
                .getString(com.melvirix.assistant.prestashop.R.string.google_api_client_id);
        // Starting from DEFAULT_SIGN_IN, requestIdToken asks for an ID token issued for
        // serverClientId, and requestEmail adds the email scope.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(serverClientId)
                .requestEmail()
                .build();
        return new SignInProvidersManager(application, options, new LoginPermissions(CollectionsKt.listOf("email")));
    }
}
