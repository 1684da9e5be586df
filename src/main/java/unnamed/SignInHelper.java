/*
 * Helpers for Google sign-in. signOut clears the stored sign-in state, checks the registered API
 * clients and, if the shared API manager exists, bumps its sign-out counter and posts a message at
 * the front of its handler's queue. getSignInIntent builds an explicit intent to the sign-in hub
 * activity with the options wrapped in a configuration.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class SignInHelper {
    public static Logger logger = new Logger("GoogleSignInCommon");

    public static void signOut(Context context) {
        SignInStorage.getInstance(context).clear();
        Set<ApiClient> set = ApiClient.instances;
        synchronized (set) {
        }
        Iterator<ApiClient> iterator = set.iterator();
        // If any API client is registered, this throws UnsupportedOperationException before the
        // manager is reached, so sign-out finishes only when the set is empty.
        if (iterator.hasNext()) {
            Objects.requireNonNull(iterator.next());
            throw new UnsupportedOperationException();
        }
        synchronized (ApiManager.lock) {
            ApiManager manager = ApiManager.instance;
            if (manager != null) {
                // The counter is raised and the message posted while the manager lock is held.
                manager.signOutCounter.incrementAndGet();
                Handler handler = manager.handler;
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
        }
    }

    public static Intent getSignInIntent(Context context, GoogleSignInOptions options) {
        logger.a("getSignInIntent()");
        SignInConfiguration config = new SignInConfiguration(context.getPackageName(), options);
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        // Setting both the package and the class makes the intent explicit to this app's own
        // SignInHubActivity.
        intent.setPackage(context.getPackageName());
        intent.setClass(context, SignInHubActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("config", config);
        intent.putExtra("config", bundle);
        return intent;
    }
}
