/*
 * Drives the bottom data panel of the widget settings screen from a stream of Result2 values.
 * While loading it shows the spinner view; on success it fills the customer count, order count,
 * order total and last-updated text; on failure it shows an error snackbar and brings the data
 * view back. The observer keeps no state of its own and reads the activity's view bindings again
 * on every change. Those bindings must therefore be assigned before the first value arrives, or
 * the lateinit checks throw.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melvirix.assistant.appWidget.view.AppWidgetSettingsActivity;
import com.melvirix.network.rest.servers.store.services.widget.responses.GetWidgetDataResponse;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class AppWidgetSettingsObserver implements Observer {

    /**
     * Screen whose bindings every branch reads and writes; it is null-checked on each change
     * before any binding is touched.
     */
    public final AppWidgetSettingsActivity activity;

    /**
     * Each Result2 state sets the loading and data views. Any other Result2 type is ignored.
     */
    @Override
    public final void onChanged(Object value) {
        final AppWidgetSettingsActivity activity = this.activity;
        // A null value passes this cast but matches none of the instanceof checks below, so
        // nothing on screen changes.
        Result2 result = (Result2) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (result instanceof Result2.Loading) {
            PartialWidgetBottomDataBinding partialWidgetBottomDataBinding = activity.partialWidgetBottomDataBinding;
            // Each binding is re-read and checked before use; a binding not yet set ends in an
            // uninitialized-property exception rather than a NullPointerException.
            if (partialWidgetBottomDataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("partialWidgetBottomDataBinding");
                throw null;
            }
            partialWidgetBottomDataBinding.loadingView.setVisibility(View.VISIBLE);
            PartialWidgetBottomDataBinding partialWidgetBottomDataBinding2 = activity.partialWidgetBottomDataBinding;
            if (partialWidgetBottomDataBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("partialWidgetBottomDataBinding");
                throw null;
            }
            // INVISIBLE rather than GONE keeps the data view's layout space while the spinner
            // shows, so the panel does not collapse during loading.
            partialWidgetBottomDataBinding2.dataView.setVisibility(View.INVISIBLE);
            return;
        }
        if (result instanceof Result2.Success) {
            // The success payload is cast without a type check, so a Success carrying anything
            // other than GetWidgetDataResponse throws ClassCastException here.
            GetWidgetDataResponse getWidgetDataResponse = (GetWidgetDataResponse) ((Result2.Success) result).data;
            PartialWidgetBottomDataBinding partialWidgetBottomDataBinding3 = activity.partialWidgetBottomDataBinding;
            if (partialWidgetBottomDataBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("partialWidgetBottomDataBinding");
                throw null;
            }
            // GONE takes the spinner out of layout so the data view can use its space.
            partialWidgetBottomDataBinding3.loadingView.setVisibility(View.GONE);
            PartialWidgetBottomDataBinding partialWidgetBottomDataBinding4 = activity.partialWidgetBottomDataBinding;
            if (partialWidgetBottomDataBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("partialWidgetBottomDataBinding");
                throw null;
            }
            partialWidgetBottomDataBinding4.dataView.setVisibility(View.VISIBLE);
            PartialWidgetValuesBinding partialWidgetValuesBinding = activity.partialWidgetValuesBinding;
            if (partialWidgetValuesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("partialWidgetValuesBinding");
                throw null;
            }
            // Counts are shown as their decimal string; for example 42 becomes "42".
            partialWidgetValuesBinding.customersCount.setText(String.valueOf(getWidgetDataResponse.getCustomersCount()));
            PartialWidgetValuesBinding partialWidgetValuesBinding2 = activity.partialWidgetValuesBinding;
            if (partialWidgetValuesBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("partialWidgetValuesBinding");
                throw null;
            }
            partialWidgetValuesBinding2.ordersCount.setText(String.valueOf(getWidgetDataResponse.getOrdersCount()));
            PartialWidgetValuesBinding partialWidgetValuesBinding3 = activity.partialWidgetValuesBinding;
            if (partialWidgetValuesBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("partialWidgetValuesBinding");
                throw null;
            }
            // The total arrives already formatted and is turned into a Spanned from HTML before
            // display, so any markup in it is rendered instead of shown as raw text.
            partialWidgetValuesBinding3.ordersTotal.setText(AppUtilsKt.toSpannedHtml(getWidgetDataResponse.getFormattedOrdersTotal()));
            PartialWidgetBottomDataBinding partialWidgetBottomDataBinding5 = activity.partialWidgetBottomDataBinding;
            if (partialWidgetBottomDataBinding5 != null) {
                // The updated-at text is derived from the activity alone, not from any field of
                // the response.
                partialWidgetBottomDataBinding5.updatedAtText.setText(AppUtilsKt.getUpdatedAtText(activity));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("partialWidgetBottomDataBinding");
                throw null;
            }
        }
        if (result instanceof Result2.Failure) {
            Throwable th = ((Result2.Failure) result).throwable;
            ActivityAppWidgetSettingsBinding activityAppWidgetSettingsBinding = activity.binding;
            if (activityAppWidgetSettingsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CoordinatorLayout coordinatorLayout = activityAppWidgetSettingsBinding.rootContainer;
            Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.rootContainer");
            // The error snackbar is attached to the root coordinator layout checked just above.
            UiMessages.showErrorSnackbar(coordinatorLayout, th, null, 0, 12);
            PartialWidgetBottomDataBinding partialWidgetBottomDataBinding6 = activity.partialWidgetBottomDataBinding;
            if (partialWidgetBottomDataBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("partialWidgetBottomDataBinding");
                throw null;
            }
            // After a failure the spinner is removed and the data view is made visible again, so
            // whatever it last showed stays on screen.
            partialWidgetBottomDataBinding6.loadingView.setVisibility(View.GONE);
            PartialWidgetBottomDataBinding partialWidgetBottomDataBinding7 = activity.partialWidgetBottomDataBinding;
            if (partialWidgetBottomDataBinding7 != null) {
                partialWidgetBottomDataBinding7.dataView.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("partialWidgetBottomDataBinding");
                throw null;
            }
        }
    }

    public AppWidgetSettingsObserver(AppWidgetSettingsActivity appWidgetSettingsActivity) {
        this.activity = appWidgetSettingsActivity;
    }

}
