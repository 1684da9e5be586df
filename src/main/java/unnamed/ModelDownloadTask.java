/*
 * Loads saved models from SharedPreferences and fetches them again when the ModelRequest feature
 * check fails, the cache is empty or the timestamp check fails. A fresh result is saved with the
 * current time, and then the models go to ModelManager, followed by a separate call to
 * ModelManager.c().
 */
package unnamed;

import android.content.SharedPreferences;

import com.facebook.LoggingBehavior;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FeatureManager;

import java.util.HashSet;

import org.json.JSONObject;

public final class ModelDownloadTask implements Runnable {
    @Override
    public final void run() {
        if (!CrashGuard.isObjectCrashing(this)) {
            try {
                HashSet<LoggingBehavior> loggingBehaviors = SdkState.loggingBehaviors;
                SdkInitializer.ensureInitialized();
                SharedPreferences sharedPreferences = SdkState.applicationContext.getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                // With no saved models the default "" is not valid JSON, so the JSONObject
                // constructor throws and the plain Exception catch ends the run.
                JSONObject models = new JSONObject(sharedPreferences.getString("models", ""));
                long timestamp = sharedPreferences.getLong("model_request_timestamp", 0);
                // Any one of the three conditions triggers a fetch; only an enabled feature, a
                // non-empty cache and a passing timestamp check reuse the saved models.
                if (!FeatureManager.c(FeatureManager.Feature.ModelRequest) || models.length() == 0 || !ModelManager.a(timestamp)) {
                    models = null;
                    if (!CrashGuard.isObjectCrashing(ModelManager.class)) {
                        try {
                            models = ModelManager.d();
                        } catch (Throwable e) {
                            CrashGuard.handleThrowable(e, ModelManager.class);
                        }
                    }
                    // A failed or null fetch ends the run without touching stored data.
                    if (models == null) {
                        return;
                    }
                    // Stores the fetched models with the current time, which the next run passes
                    // to the timestamp check.
                    sharedPreferences.edit().putString("models", models.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply();
                }
                ModelManager.b(models);
                // Like the fetch, this call is guarded on its own, so a throwable is recorded
                // against ModelManager and not this task.
                if (!CrashGuard.isObjectCrashing(ModelManager.class)) {
                    try {
                        ModelManager.c();
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(e, ModelManager.class);
                    }
                }
            } catch (Exception unused) {
            } catch (Throwable th) {
                CrashGuard.handleThrowable(th, this);
            }
        }
    }
}
