/*
 * When asked to apply the background, takes the first view in the bindings map. If that view is a
 * ViewGroup, it fades the dialog background attribute colour over it for the shared animation
 * duration.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class DialogBackgroundBinder extends ElementMapCallback {

    @Override
    public void applyBackground(List<String> elements, Map<String, View> bindings) {
        View it;
        Map.Entry firstOrNull;
        Set entries = bindings.entrySet();
        // A null or empty entry set gives no view. A view that is not a ViewGroup is also passed
        // on as null. Which entry counts as first depends on the map's iteration order.
        if (entries != null && (firstOrNull = (Map.Entry) CollectionsKt.firstOrNull(entries)) != null) {
            it = (View) firstOrNull.getValue();
        } else {
            it = null;
        }
        BackgroundOverlay.fadeIn((it instanceof ViewGroup ? (ViewGroup) it : null), R.attr.colorDialogBackground, AnimationConstants.DURATION);
    }
}
