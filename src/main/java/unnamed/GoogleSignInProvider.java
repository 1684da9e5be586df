package unnamed;

import android.accounts.Account;
import android.app.Application;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the sign-in manager with Google options that add the app's server client id to the
 * default options. It runs once, through googleAuth$delegate.
 */
public final class GoogleSignInProvider extends Lambda implements Function0<SignInProvidersManager> {
    public final Components $appContainer;
    public final Application $application;

    public GoogleSignInProvider(Application application, Components appContainer) {
        super(0);
        this.$application = application;
        this.$appContainer = appContainer;
    }

    @Override
    public final SignInProvidersManager invoke() {
        GoogleSignInOptions options;
        Application application = this.$application;
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.u;
        new HashSet();
        new HashMap();
        Objects.requireNonNull(defaultOptions, "null reference");
        ArrayList<Scope> defaultScopes = defaultOptions.x;
        HashSet scopes = new HashSet(defaultScopes);
        boolean optionFlag = defaultOptions.A;
        boolean otherOptionFlag = defaultOptions.B;
        String existingServerClientId = defaultOptions.C;
        Account account = defaultOptions.y;
        String optionText = defaultOptions.D;
        Map<Integer, SignInOptionsExtension> extensions = GoogleSignInOptions.X(defaultOptions.E);
        String otherOptionText = defaultOptions.F;
        // The client id is a string resource read through the themed context, so this call also
        // creates that context.
        String serverClientId = this.$appContainer.getThemedContext()
                .getString(com.melvirix.assistant.prestashop.R.string.google_api_client_id);
        boolean clientIdsMatch = true;
        ArgumentChecks.checkNotNull(serverClientId);
        // A null existing id accepts the resource id. A different non-null id makes the check
        // below fail.
        if (!(existingServerClientId == null || existingServerClientId.equals(serverClientId))) {
            clientIdsMatch = false;
        }
        ArgumentChecks.checkArgument(clientIdsMatch, "two different server client ids provided");
        scopes.add(GoogleSignInOptions.q);
        Scope checkedScope = GoogleSignInOptions.t;
        // The removable scope is dropped only when the checked scope is also present.
        if (scopes.contains(checkedScope)) {
            Scope removableScope = GoogleSignInOptions.s;
            if (scopes.contains(removableScope)) {
                scopes.remove(removableScope);
            }
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.r);
        }
        ArrayList scopeList = new ArrayList(scopes);
        options = new GoogleSignInOptions(3, scopeList, account, true, optionFlag, otherOptionFlag, serverClientId,
                optionText, extensions, otherOptionText);
        Intrinsics.checkNotNullExpressionValue(options, "Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)\n                    .requestIdToken(context.getString(R.string.google_api_client_id))\n                    .requestEmail()\n                    .build()");
        // Login permissions request only "email".
        return new SignInProvidersManager(application, new GoogleAuthClient(options), new LoginPermissions(CollectionsKt.listOf("email")));
    }
}
