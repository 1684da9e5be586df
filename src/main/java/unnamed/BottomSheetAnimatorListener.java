package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.melvirix.assistant.appWidget.view.AppWidgetSettingsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

/**
 * End of the widget settings bottom sheet animation: the sheet takes the state it was moving to (an
 * expanded sheet collapses, any other expands) and the animated translations and fade are reset, so the
 * behaviour lays the sheet out from then on.
 */
public final class BottomSheetAnimatorListener extends AnimatorListenerAdapter {
    public final View container;
    public final BottomSheetBehavior behavior;
    public final AppWidgetSettingsActivity activity;
    public final View innerContainer;

    public BottomSheetAnimatorListener(View container, BottomSheetBehavior behavior, AppWidgetSettingsActivity activity, View innerContainer) {
        this.container = container;
        this.behavior = behavior;
        this.activity = activity;
        this.innerContainer = innerContainer;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        boolean wasExpanded = this.behavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
        this.container.setTranslationY(0.0f);
        this.innerContainer.setAlpha(1.0f);
        ActivityAppWidgetSettingsBinding binding = this.activity.binding;
        if (binding != null) {
            binding.parallaxView.setTranslationY(0.0f);
        }
        this.behavior.setState(wasExpanded ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
    }
}
