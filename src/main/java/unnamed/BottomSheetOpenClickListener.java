/*
 * Click handler that slides a bottom sheet open with an animation. It reads the sheet's behaviour
 * from the container. For the order statuses sheet, it first reloads widget data when the view
 * model is flagged as refreshing. It then animates from 0 to a distance computed from the peek
 * height, the header height and the sheet state, and hands the per-frame and end-of-animation work
 * to two listeners.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.melvirix.assistant.appWidget.view.AppWidgetSettingsActivity;
import com.melvirix.assistant.appWidget.viewModel.WidgetSettingsViewModel;
import com.melvirix.assistant.prestashop.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BottomSheetOpenClickListener implements View.OnClickListener {
    public final View container;
    public final AppWidgetSettingsActivity activity;
    public final View innerContainer;

    public BottomSheetOpenClickListener(View view, AppWidgetSettingsActivity appWidgetSettingsActivity, View view2) {
        this.container = view;
        this.activity = appWidgetSettingsActivity;
        this.innerContainer = view2;
    }

    public final void onClick(View view) {
        View view2 = this.container;
        AppWidgetSettingsActivity appWidgetSettingsActivity = this.activity;
        View view3 = this.innerContainer;
        Intrinsics.checkNotNullParameter(view2, "$container");
        Intrinsics.checkNotNullParameter(appWidgetSettingsActivity, "this$0");
        Intrinsics.checkNotNullParameter(view3, "$innerContainer");
        // The container must be a view governed by a BottomSheetBehavior, or the lookup fails.
        BottomSheetBehavior from = BottomSheetBehavior.from(view2);
        Intrinsics.checkNotNullExpressionValue(from, "from(container)");
        if (view2.getId() == R.id.orderStatusesContainer) {
            WidgetSettingsViewModel model = appWidgetSettingsActivity.getViewModel();
            // The flag is cleared before loading, so a second click does not reload again unless
            // the flag is set anew.
            if (model.isRefreshing) {
                model.isRefreshing = false;
                model.loadWidgetData();
            }
        }
        // Mutable holder, so the update listener created below reads the same final distance that
        // is computed here.
        Ref.FloatRef floatHolder = new Ref.FloatRef();
        int sheetOffset = from.getPeekHeight();
        ActivityAppWidgetSettingsBinding binding = appWidgetSettingsActivity.binding;
        if (binding != null) {
            // Base distance is peek height minus header height; for example, peek 300 and header
            // 100 give 200.
            float offset = sheetOffset - binding.header.getHeight();
            floatHolder.element = offset;
            // State 3 is BottomSheetBehavior.STATE_EXPANDED. When expanded, the hidden part of the
            // sheet is added: with container 800 and peek 300, the distance becomes 500 + 200 =
            // 700.
            if (from.getState() == 3) {
                floatHolder.element = (((float) view2.getHeight()) - ((float) from.getPeekHeight())) + floatHolder.element;
            }
            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, floatHolder.element);
            // Duration comes from a lazily held value on the activity, converted to milliseconds
            // as a long.
            ofFloat.setDuration(((Number) appWidgetSettingsActivity.animationDuration.getValue()).longValue());
            ofFloat.setInterpolator(new EaseInterpolator());
            // The update listener also receives the base offset separately from the holder, so it
            // can tell the two distances apart.
            ofFloat.addUpdateListener(new AppWidgetAnimationListener(view2, appWidgetSettingsActivity, offset, view3, floatHolder));
            ofFloat.addListener(new BottomSheetAnimatorListener(view2, from, appWidgetSettingsActivity, view3));
            ofFloat.start();
            return;
        }
        // Reached only when the activity's binding has not been set, which raises Kotlin's
        // uninitialized-property error.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
