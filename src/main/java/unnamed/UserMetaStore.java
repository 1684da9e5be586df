/*
 * Parses user profile JSON and builds per-session metadata file paths under a base directory.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public class UserMetaStore {
    static {
        Charset.forName("UTF-8");
    }
    public final File file;

    public static UserProfile parse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        String userEmail = null;
        // A key that is absent or holds JSON null yields a null field, so {} parses to a profile
        // with all three values null.
        String userId = !object.isNull("userId") ? object.optString("userId", null) : null;
        String userName = !object.isNull("userName") ? object.optString("userName", null) : null;
        if (!object.isNull("userEmail")) {
            userEmail = object.optString("userEmail", null);
        }
        return new UserProfile(userId, userName, userEmail);
    }

    public UserMetaStore(File file) {
        this.file = file;
    }

    public File getUserFile(String sessionId) {
        // The name combines the session id with "user" and ".meta" inside the base directory.
        return new File(this.file, StringUtils2.concat3(sessionId, "user", ".meta"));
    }
}
