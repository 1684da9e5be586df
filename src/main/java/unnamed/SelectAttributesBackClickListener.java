/*
 * Back-icon click handler for the select-attributes screen. It records a back-navigation analytics
 * event and then navigates up through the fragment's nav controller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.view.SelectAttributesFragment;

import java.util.ArrayDeque;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public final class SelectAttributesBackClickListener implements View.OnClickListener {
    public final SelectAttributesFragment fragment;

    public SelectAttributesBackClickListener(SelectAttributesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SelectAttributesFragment fragment1 = fragment;
        int fragmentId = SelectAttributesFragment.fragmentId;
        Intrinsics.checkNotNullParameter(fragment1, "");
        AppComponent component = AppComponentHolder.component;
        // The app component is a late-initialized global. Clicking before it is set throws
        // UninitializedPropertyAccessException, and nothing is logged or navigated.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        // Logging comes first, so the event is recorded even if finding the controller fails
        // below.
        component.getComponents().getAnalytics().logEvent(ContentType.TAPPED_NAVIGATION_BACK_ICON);
        Intrinsics.checkParameterIsNotNull(fragment1, "$this$findNavController");
        // findNavController throws IllegalStateException when the fragment is not hosted by a
        // NavHostFragment. The boolean from navigateUp is ignored, so a press with nowhere to go
        // does nothing.
        NavController navController = NavHostFragment.findNavController(fragment1);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // NavController.navigateUp(): pops the back stack, or on its start destination opens the parent graph as a deep link.
        navController.navigateUp();
    }
}
