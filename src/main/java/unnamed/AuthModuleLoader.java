/*
 * Decides which auth API clients to build and returns them together with the module version data.
 * On first use it probes the dynamite module version and Play services availability and caches
 * both results in ModuleVersions' static fields. It then builds one client for each cached value
 * that is nonzero, each from its own clone of the options with useDynamite set to match.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class AuthModuleLoader implements Callable {
    public final AuthOptions settings;
    public final Context context;

    public AuthModuleLoader(AuthOptions authOptions, Context context) {
        settings = authOptions;
        this.context = context;
    }

    @Override
    public final Object call() {
        Object apiTaskOrNull;
        Object apiTaskOrNull2;
        ModuleVersionInfo moduleInfo;
        // Probing runs only while either cached value is still -1, so later calls reuse the stored
        // results.
        if (ModuleVersions.loadFlag == -1 || ModuleVersions.dynamiteVersion == -1) {
            int dVersion = DynamiteModule.a(context, "com.google.firebase.auth");
            int loadFlag;
            // A zero dVersion gives loadFlag 1 without asking Play services. Otherwise an
            // availability result of 0 or 2 takes loadFlag from DynamiteModule.b, and any other
            // result, for example 1, gives 0.
            if (dVersion == 0) {
                loadFlag = 1;
            } else {
                Object instance = GoogleApiUtil.instance;
                int isGooglePlayServicesAvailable = GoogleApiUtil.availability.isGooglePlayServicesAvailable(context, 12451000);
                loadFlag = isGooglePlayServicesAvailable != 0 && isGooglePlayServicesAvailable != 2 ? 0
                        : DynamiteModule.b(context, "com.google.android.gms.firebase_auth");
            }
            ModuleVersions.loadFlag = loadFlag;
            ModuleVersions.dynamiteVersion = dVersion;
        }
        if (ModuleVersions.dynamiteVersion != 0) {
            apiTaskOrNull = buildClient(true, context);
        } else {
            apiTaskOrNull = null;
        }
        if (ModuleVersions.loadFlag != 0) {
            apiTaskOrNull2 = buildClient(false, context);
        } else {
            apiTaskOrNull2 = null;
        }
        moduleInfo = new ModuleVersionInfo(ModuleVersions.loadFlag, ModuleVersions.dynamiteVersion, Collections.emptyMap());
        // The non-dynamite client is passed first and the dynamite client second; either one is
        // null when its cached value is 0.
        return new LoaderResult<>(apiTaskOrNull2, apiTaskOrNull, moduleInfo);
    }

    public final ApiTask<AuthOptions> buildClient(boolean useDynamite, Context context) {
        // Cloning gives the two clients separate option objects, so setting useDynamite for one
        // changes neither the other nor settings.
        AuthOptions authOptions = (AuthOptions) settings.clone();
        authOptions.useDynamite = useDynamite;
        return new ApiHandle<>(context, InternalAuthApi.api, authOptions, new AuthExceptionMapper());
    }
}
