/*
 * Handles the back icon on the attached file edit screen. It records a tapped-back analytics event
 * through the global app component. Then it moves up one destination in the fragment's navigation
 * graph.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.view.ProductAttachedFileEditFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AttachedFileEditBackClickListener implements View.OnClickListener {
    public final ProductAttachedFileEditFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProductAttachedFileEditFragment fragment = this.fragment;

        // The event is logged before navigating. Without an app component, neither happens and
        // UninitializedPropertyAccessException is thrown.
        AppComponent component = AppComponentHolder.appComponent;
        if (component != null) {
            component.getComponents().getAnalytics().logEvent(ContentType.TAPPED_NAVIGATION_BACK_ICON);
            // Uses the fragment's own NavController.
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            // throwUninitializedPropertyAccessException always throws, so this throw is never
            // reached and only ends the branch.
            throw null;
        }
    }

    /**
     * Unlike the arguments class, no null check is made here, so a null fragment is first noticed
     * when the icon is tapped.
     */
    public AttachedFileEditBackClickListener(ProductAttachedFileEditFragment fragment) {
        this.fragment = fragment;
    }
}
