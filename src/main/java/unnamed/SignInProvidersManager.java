package unnamed;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.auth.AuthCredential;
import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.GoogleAuthProvider;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Google and Facebook sign-in for the auth screens: starts each provider's own sign-in screen,
 * turns its activity result into a Firebase credential, and signs out of both providers. A screen
 * the user closed fails with ExpectedException OPERATION_IS_CANCELED.
 */
public final class SignInProvidersManager {
    /** Request code of the Google sign-in screen. */
    public static final int GOOGLE_SIGN_IN_REQUEST_CODE = 9001;

    public final Application application;
    public final GoogleSignInOptions googleSignInOptions;
    public final LoginPermissions facebookLogin;

    public SignInProvidersManager(Application application, GoogleSignInOptions googleSignInOptions, LoginPermissions facebookLogin) {
        this.application = application;
        this.googleSignInOptions = googleSignInOptions;
        this.facebookLogin = facebookLogin;
    }

    public final GoogleSignInClient getGoogleClient() {
        return GoogleSignIn.getClient(application, googleSignInOptions);
    }

    /**
     * The provider id ("google.com" or "facebook.com") whose screen answers with this request code;
     * null for any other code.
     */
    public final String getProviderId(int requestCode) {
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            return GoogleAuthProvider.PROVIDER_ID;
        }
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            return FacebookAuthProvider.PROVIDER_ID;
        }
        return null;
    }

    /** Opens Google's sign-in for the fragment (the re-authentication dialog's Google button). */
    public final void signIn(Fragment fragment) {
        signInWithGoogle(fragment);
    }

    public final void signInWithGoogle(Fragment fragment) {
        fragment.startActivityForResult(getGoogleClient().getSignInIntent(), GOOGLE_SIGN_IN_REQUEST_CODE);
    }

    /**
     * Opens the Facebook login from the fragment, so that its answer comes back to the fragment's
     * onActivityResult.
     */
    public final void signInWithFacebook(Fragment fragment) {
        LoginManager.getInstance().logInWithReadPermissions(fragment, facebookLogin.permissions);
    }

    /**
     * The credential of the account chosen on the provider's screen. A cancelled screen or an
     * unknown request code fails with IllegalStateException.
     */
    public final Single<AuthCredential> handleActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            return Single.fromCallable(() -> {
                try {
                    GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                    return GoogleAuthProvider.getCredential(account.getIdToken(), null);
                } catch (ApiException e) {
                    // 12501 is GoogleSignInStatusCodes.SIGN_IN_CANCELLED: the user closed the chooser.
                    if (e.getStatusCode() == 12501) {
                        throw new ExpectedException(ExpectedException.ErrorCode.OPERATION_IS_CANCELED, e);
                    }
                    throw e;
                }
            });
        }
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            return Single.create(emitter -> {
                LoginManager.getInstance().registerCallback(facebookLogin.callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult result) {
                        AccessToken token = result.getAccessToken();
                        emitter.onSuccess(FacebookAuthProvider.getCredential(token.getToken()));
                    }

                    @Override
                    public void onCancel() {
                        emitter.tryOnError(new ExpectedException(ExpectedException.ErrorCode.OPERATION_IS_CANCELED));
                    }

                    @Override
                    public void onError(FacebookException error) {
                        emitter.tryOnError(error);
                    }
                });
                emitter.setCancellable(() -> LoginManager.getInstance().unregisterCallback(facebookLogin.callbackManager));
                facebookLogin.callbackManager.onActivityResult(requestCode, resultCode, data);
            });
        }
        return Single.error(new IllegalStateException("Unknown sign-in request code " + requestCode));
    }

    /**
     * Signs the Google account out of this app; without a signed-in Google account there is nothing to sign out
     * of (and where Play services are missing the client could not answer).
     */
    public final Completable signOutGoogle() {
        if (GoogleSignIn.getLastSignedInAccount(application) == null) {
            return Completable.complete();
        }
        return TaskConverters.toMaybe(getGoogleClient().signOut()).ignoreElement();
    }

    public final Completable signOutFacebook() {
        return Completable.fromAction(() -> LoginManager.getInstance().logOut());
    }
}
