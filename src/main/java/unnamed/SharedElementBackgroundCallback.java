/*
 * Shared-element callback that fades out an overlay on the first mapped shared element when that
 * view is a ViewGroup.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

import androidx.core.app.SharedElementCallback;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class SharedElementBackgroundCallback extends SharedElementCallback {
    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        Set set = sharedElements.entrySet();
        Map.Entry entry;
        View toolbar;
        // With an empty map, or when the first element is not a ViewGroup, fadeOutOverlay receives
        // null. Which view counts as first follows the map's iteration order.
        if (set != null && (entry = (Map.Entry) CollectionsKt.firstOrNull(set)) != null) {
            toolbar = (View) entry.getValue();
        } else {
            toolbar = null;
        }

        UiMessages.fadeOutOverlay(toolbar instanceof ViewGroup ? (ViewGroup) toolbar : null, R.attr.colorDialogBackground, AnimationConstants.DURATION, AnimationConstants.DURATION, null);
    }
}
