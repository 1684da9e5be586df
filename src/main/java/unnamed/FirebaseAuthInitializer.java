/*
 * Starts loading an authentication module on a background thread as soon as the object is built,
 * and builds the credential handle for a signed-in user from parcelled settings. The constructor
 * stores the context and options and then calls createApi, whose Future becomes pending; later
 * createApi calls give that same Future back. submitRequest wraps three strings, the app and a
 * listener in one request, runs it through the inherited execute and chains a PasswordResetAction
 * onto the result.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FirebaseAuthInitializer extends ApiBase<AuthOptions> {
    public final Context context;
    public final AuthOptions config;
    public final Future<ApiHolder<AuthOptions>> pending;

    /**
     * The entry list always starts with a "firebase" entry built from the settings, followed by
     * one entry per provider in list order; a null or empty provider list leaves only that first
     * entry.
     */
    public static CredentialHandle createComponents(FirebaseApp firebaseApp, SettingsParcelable2 settings) {
        Objects.requireNonNull(firebaseApp, "null reference");
        Objects.requireNonNull(settings, "null reference");
        ArrayList arrayList = new ArrayList();
        arrayList.add(new UserInfoEntry(settings, "firebase"));
        List<ProviderEntry> providers = settings.providerList.entries;
        if (providers != null && !providers.isEmpty()) {
            for (int i = 0; i < providers.size(); i++) {
                arrayList.add(new UserInfoEntry(providers.get(i)));
            }
        }
        CredentialHandle handler = new CredentialHandle(firebaseApp, arrayList);
        handler.metadata = new UserMetadata(settings.lastSignInTimestamp, settings.creationTimestamp);
        handler.newUserFlag = settings.newUserFlag;
        handler.extraData = settings.extraData;
        handler.setFactors(Preconditions2.convertList(settings.factorList));
        return handler;
    }

    @Override
    public final Future<ApiHolder<AuthOptions>> createApi() {
        Future<ApiHolder<AuthOptions>> loaderOutcome = this.pending;
        if (loaderOutcome != null) {
            return loaderOutcome;
        }
        Context context = this.context;
        AuthOptions config = this.config;
        AuthModuleLoader loadTask = new AuthModuleLoader(config, context);
        ThreadFactory defaultFactory = Executors.defaultThreadFactory();
        // One thread with an unbounded queue; allowCoreThreadTimeOut lets that thread exit after
        // 60 idle seconds, and the unconfigurable wrapper stops callers from resizing the pool.
        ThreadPoolExecutor loaderService = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), defaultFactory);
        loaderService.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(loaderService).submit(loadTask);
    }

    public final Task2<SharedCallback> submitRequest(FirebaseApp firebaseApp, String firstValue, String secondValue, String thirdValue, EventListener4 eventListener) {
        AuthRequest authRequest = new ResponseHolder(firstValue, secondValue, thirdValue);
        authRequest.setApp(firebaseApp);
        authRequest.setListener(eventListener);
        return execute(authRequest).chain(new PasswordResetAction(this, authRequest));
    }

    public FirebaseAuthInitializer(Context context, AuthOptions authOptions) {
        this.context = context;
        this.config = authOptions;
        this.pending = createApi();
    }
}
