/*
 * Sets the floating toolbar of the controller's binding to VISIBLE or GONE, following the flag
 * fixed at construction. The scene root passed in is not used.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Inside the date selector's transition: shows or hides the main screen's floating date/info
 * toolbar.
 */
public final class ToolbarStateTransition implements Function1<ViewGroup, Unit> {
    public final SearchStateController controller;
    public final boolean visible;

    public ToolbarStateTransition(SearchStateController controller, boolean visible) {
        this.controller = controller;
        this.visible = visible;
    }

    @Override
    public Unit invoke(ViewGroup sceneRoot) {
        // GONE, not INVISIBLE, so the hidden toolbar takes no layout space.
        controller.binding.floatingToolbarBinding.rootLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
