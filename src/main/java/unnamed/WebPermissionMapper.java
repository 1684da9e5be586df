/*
 * Holds a context, the list of web resources requested and a TaskRegistry, alongside a fixed
 * static map from WebView resource names to Android runtime permissions.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebPermissionMapper {

    public static final Map<String, String> resourcePermissions;

    static {
        // Only audio and video capture are mapped; any other resource name has no entry, so a
        // lookup for it returns null.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("android.webkit.resource.AUDIO_CAPTURE", "android.permission.RECORD_AUDIO");
        hashMap.put("android.webkit.resource.VIDEO_CAPTURE", "android.permission.CAMERA");
        resourcePermissions = hashMap;
    }

    public final Context context;

    public final TaskRegistry listener;

    public final List<String> resources;

    public WebPermissionMapper(Context context, List<String> list, TaskRegistry taskRegistry) {
        this.context = context;
        this.resources = list;
        this.listener = taskRegistry;
    }
}
