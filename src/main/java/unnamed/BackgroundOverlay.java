package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Counterpart of UiMessages.fadeOutOverlay: covers a view group with a view of a theme color (an
 * attribute) in its overlay and fades that view in. The cover stays until the group's overlay is
 * cleared or the group leaves the screen.
 */
public final class BackgroundOverlay {
    private BackgroundOverlay() {
    }

    /** A null group does nothing. */
    public static void fadeIn(ViewGroup viewGroup, int colorAttr, long duration) {
        if (viewGroup == null) {
            return;
        }
        View view = new View(viewGroup.getContext());
        view.setBackgroundColor(MiscUtils.resolveThemeColor(viewGroup.getContext(), colorAttr));
        // Views in a ViewGroupOverlay are not laid out by the parent.
        view.layout(0, 0, viewGroup.getWidth(), viewGroup.getHeight());
        view.setAlpha(0f);
        viewGroup.getOverlay().add(view);
        view.animate().alpha(1f).setDuration(duration).start();
    }
}
