/*
 * Static store of user data maps, loaded once from the default SharedPreferences of the SDK's
 * application context. initStore parses both saved strings into the concurrent maps and then sets
 * the flag. removeInternalUserData loads the store first if needed, drops the given keys and saves
 * the remaining internal data on the SDK executor.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.facebook.LoggingBehavior;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class UserDataStore {
    public static final String TAG = "f85";
    public static SharedPreferences sharedPreferences;
    public static AtomicBoolean initialized = new AtomicBoolean(false);
    public static final ConcurrentHashMap<String, String> userData = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, String> internalUserData = new ConcurrentHashMap<>();

    public static synchronized void initStore() {
        // Because the method is synchronized and the flag is set last, concurrent first calls
        // parse the preferences only once.
        if (initialized.get()) {
            return;
        }
        HashSet<LoggingBehavior> loggingBehaviors = SdkInitializer.loggingBehaviors;
        // SDK initialization is required, because the preferences come from its application
        // context.
        InitValidator.checkInitialized();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SdkInitializer.applicationContext);

        String udString = sharedPreferences.getString("com.facebook.appevents.UserDataStore.userData", "");
        String inudString = sharedPreferences.getString("com.facebook.appevents.UserDataStore.internalUserData", "");

        userData.putAll(UserDataParser.parse(udString));
        internalUserData.putAll(UserDataParser.parse(inudString));
        initialized.set(true);
    }

    public static void removeInternalUserData(List<String> userDataKeys) {
        if (!initialized.get()) {
            initStore();
        }
        for (String rmKey : userDataKeys) {
            if (internalUserData.containsKey(rmKey)) {
                internalUserData.remove(rmKey);
            }
        }
        // The serialized snapshot is written asynchronously, so the stored preference may briefly
        // lag behind the map.
        String inudString = UserDataParser.serialize(internalUserData);
        SdkInitializer.getExecutor().execute(new PreferenceWriteTask("com.facebook.appevents.UserDataStore.internalUserData", inudString));
    }
}
