package unnamed;

import android.view.View;

import androidx.core.app.SharedElementCallback;

import java.util.List;
import java.util.Map;

/**
 * Shared element callback whose only step is applyBackground: it gets the names and views of the
 * shared elements each time the transition maps them.
 */
public abstract class ElementMapCallback extends SharedElementCallback {
    public abstract void applyBackground(List<String> elements, Map<String, View> bindings);

    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        applyBackground(names, sharedElements);
    }
}
