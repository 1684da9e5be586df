/*
 * A Google Play services client for the sign-in service, passing 91 to its base. The constructor
 * reads scopes, flags, account, server client id, hosted domain and extensions from the given
 * GoogleSignInOptions, or uses empty defaults when it is null. It then adds the settings' implied
 * scopes, adjusts the scope set, generates a random session id and builds a new
 * GoogleSignInOptions from all of these. The overrides give the service descriptor, the start
 * action and the minimum APK version, and turn the binder into a local interface or a proxy.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SignInServiceClient extends ServiceClientBase {
    public final GoogleSignInOptions signInOptions;

    public SignInServiceClient(Context context, Looper looper, GoogleApiClientSettings googleApiClientSettings, GoogleSignInOptions googleSignInOptions, ApiClient.ConnectionListener connectionListener, ApiClient.ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 91, googleApiClientSettings, connectionListener, connectionFailedListener);
        Set<Scope> scopes;
        String serverClientId;
        Account account;
        Map extensions;
        String hostedDomain;
        boolean serverAuthCodeRequested;
        boolean forceCodeForRefreshToken;
        boolean idTokenRequested;
        if (googleSignInOptions != null) {
            new HashSet<>();
            new HashMap<>();
            Objects.requireNonNull(googleSignInOptions, "null reference");
            // The scopes are copied into a new set, so the additions below leave the caller's
            // options unchanged.
            scopes = new HashSet<>(googleSignInOptions.x);
            serverAuthCodeRequested = googleSignInOptions.A;
            forceCodeForRefreshToken = googleSignInOptions.B;
            idTokenRequested = googleSignInOptions.z;
            serverClientId = googleSignInOptions.C;
            account = googleSignInOptions.y;
            hostedDomain = googleSignInOptions.D;
            extensions = GoogleSignInOptions.X(googleSignInOptions.E);
        } else {
            scopes = new HashSet<>();
            HashMap emptyExtensions = new HashMap<>();
            account = null;
            serverClientId = null;
            hostedDomain = null;
            extensions = emptyExtensions;
            idTokenRequested = false;
            serverAuthCodeRequested = false;
            forceCodeForRefreshToken = false;
        }
        byte[] bArr = new byte[16];
        // The 16 bytes come from RandomHolder.random and are used only to build the session id.
        RandomHolder.random.nextBytes(bArr);
        // 16 random bytes as URL-safe Base64 without padding or line breaks
        String sessionId = Base64.encodeToString(bArr, 11);
        // Each implied scope from the settings is added to the set; adding the empty array adds
        // nothing.
        if (!googleApiClientSettings.impliedScopes.isEmpty()) {
            for (Scope scope : googleApiClientSettings.impliedScopes) {
                Scope[] scopeArr = new Scope[0];
                scopes.add(scope);
                scopes.addAll(Arrays.asList(scopeArr));
            }
        }
        // If the set holds GoogleSignInOptions.t, then GoogleSignInOptions.s is removed, so the
        // two are never kept together.
        if (scopes.contains(GoogleSignInOptions.t)) {
            Scope scope2 = GoogleSignInOptions.s;
            if (scopes.contains(scope2)) {
                scopes.remove(scope2);
            }
        }
        // With an ID token requested, r is added when there is no account, or when there is an
        // account and the set is not empty; an account with an empty set gets nothing.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.r);
        }
        // Builds the new options from a list copy of the adjusted scopes, the copied fields and
        // the fresh session id.
        this.signInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, sessionId);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // With a null binder there is no service interface to return, so the result is null.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        // queryLocalInterface returns the object only for a binder in the same process, so it is
        // used directly when it is a SignInService2, and calls otherwise go through
        // SignInServiceProxy.
        return queryLocalInterface instanceof SignInService2 ? (SignInService2) queryLocalInterface : new SignInServiceProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }
}
