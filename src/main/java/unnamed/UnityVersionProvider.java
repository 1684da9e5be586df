/*
 * Reads the Unity editor version from an Android string resource on first request and caches the
 * result, including a missing one. Later calls return the cached value without touching resources.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

public class UnityVersionProvider {
    public final Context context;
    public String unityVersion;
    public boolean unityVersionLoaded = false;

    public String getUnityVersion() {
        // The loaded flag guards the lookup, not a null check on the value. A missing resource is
        // therefore looked up only once, and every later call returns null straight away.
        if (!this.unityVersionLoaded) {
            String version = null;
            int unityEditorVersionResourceId = CommonUtils.g(this.context, "com.google.firebase.crashlytics.unity_version", "string");
            // An id of 0 is treated as no such resource, so the version stays null and nothing is
            // logged.
            if (unityEditorVersionResourceId != 0) {
                version = this.context.getResources().getString(unityEditorVersionResourceId);
                CrashlyticsLogger.DEFAULT.log("Unity Editor version is: " + version);
            }
            this.unityVersion = version;
            this.unityVersionLoaded = true;
        }
        String cachedVersion = this.unityVersion;
        if (cachedVersion != null) {
            return cachedVersion;
        }
        return null;
    }

    public UnityVersionProvider(Context context) {
        this.context = context;
    }
}
