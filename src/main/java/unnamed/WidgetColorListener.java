/*
 * LiveData observer that restyles the app widget settings preview whenever the selected colour
 * changes. Each emitted Integer becomes the preview container's background. One contrast colour is
 * then derived from it and applied to the header, to the three icon, label and value rows, and to
 * the bottom-data texts and icon. Three activity bindings are read fresh before each view update,
 * and all must be initialised before the first emission. Whichever binding is found unset throws
 * an uninitialized-property exception after the earlier views have already been changed.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.melvirix.assistant.appWidget.view.AppWidgetSettingsActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class WidgetColorListener implements Observer {
    public final AppWidgetSettingsActivity activity;

    public WidgetColorListener(AppWidgetSettingsActivity appWidgetSettingsActivity) {
        this.activity = appWidgetSettingsActivity;
    }

    // Paints the preview with the picked colour and its foreground with a contrasting one.
    @Override
    public final void onChanged(Object obj) {
        AppWidgetSettingsActivity appWidgetSettingsActivity = this.activity;
        // The cast assumes the observed LiveData carries Integer colours; any other type throws
        // ClassCastException here.
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(appWidgetSettingsActivity, "this$0");
        ActivityAppWidgetSettingsBinding binding = appWidgetSettingsActivity.binding;
        if (binding != null) {
            // The container sits inside the widgetPreview layout reached through the main binding.
            RelativeLayout container = binding.widgetPreview.widgetContainer;
            // A null emission fails this check before any view is changed, since the colour is
            // unboxed on the next lines.
            Intrinsics.checkNotNullExpressionValue(num, "it");
            // The value is used as an ARGB int, so any alpha in the picked colour also applies to
            // the background.
            container.setBackgroundColor(num.intValue());
            // Computed once and reused for every foreground view, so the header, rows and footer
            // all get the same contrasting colour.
            int contrastColor = AppUtilsKt.getContrastColor(appWidgetSettingsActivity, num.intValue());
            ActivityAppWidgetSettingsBinding binding2 = appWidgetSettingsActivity.binding;
            if (binding2 != null) {
                // Text views get the colour through setTextColor, while icons are tinted through
                // setColorFilter.
                binding2.widgetPreview.headerText.setTextColor(contrastColor);
                ActivityAppWidgetSettingsBinding binding3 = appWidgetSettingsActivity.binding;
                if (binding3 != null) {
                    binding3.widgetPreview.headerIcon.setColorFilter(contrastColor);
                    // The values binding is checked separately from the main binding, so if it is
                    // unset the exception comes after the header has been recoloured.
                    PartialWidgetValuesBinding valuesBinding = appWidgetSettingsActivity.partialWidgetValuesBinding;
                    if (valuesBinding != null) {
                        // The rows are recoloured in order first, second and third, each as icon,
                        // label, then value.
                        valuesBinding.firstIcon.setColorFilter(contrastColor);
                        PartialWidgetValuesBinding valuesBinding2 = appWidgetSettingsActivity.partialWidgetValuesBinding;
                        if (valuesBinding2 != null) {
                            valuesBinding2.firstLabel.setTextColor(contrastColor);
                            PartialWidgetValuesBinding valuesBinding3 = appWidgetSettingsActivity.partialWidgetValuesBinding;
                            if (valuesBinding3 != null) {
                                valuesBinding3.firstValue.setTextColor(contrastColor);
                                PartialWidgetValuesBinding valuesBinding4 = appWidgetSettingsActivity.partialWidgetValuesBinding;
                                if (valuesBinding4 != null) {
                                    valuesBinding4.secondIcon.setColorFilter(contrastColor);
                                    PartialWidgetValuesBinding valuesBinding5 = appWidgetSettingsActivity.partialWidgetValuesBinding;
                                    if (valuesBinding5 != null) {
                                        valuesBinding5.secondLabel.setTextColor(contrastColor);
                                        PartialWidgetValuesBinding valuesBinding6 = appWidgetSettingsActivity.partialWidgetValuesBinding;
                                        if (valuesBinding6 != null) {
                                            valuesBinding6.secondValue.setTextColor(contrastColor);
                                            PartialWidgetValuesBinding valuesBinding7 = appWidgetSettingsActivity.partialWidgetValuesBinding;
                                            if (valuesBinding7 != null) {
                                                valuesBinding7.thirdIcon.setColorFilter(contrastColor);
                                                PartialWidgetValuesBinding valuesBinding8 = appWidgetSettingsActivity.partialWidgetValuesBinding;
                                                if (valuesBinding8 != null) {
                                                    valuesBinding8.thirdLabel.setTextColor(contrastColor);
                                                    PartialWidgetValuesBinding valuesBinding9 = appWidgetSettingsActivity.partialWidgetValuesBinding;
                                                    if (valuesBinding9 != null) {
                                                        valuesBinding9.thirdValue.setTextColor(contrastColor);
                                                        // The bottom-data binding is a third binding and is
                                                        // reached only after all nine value-row views have
                                                        // been recoloured.
                                                        PartialWidgetBottomDataBinding bottomBinding = appWidgetSettingsActivity.partialWidgetBottomDataBinding;
                                                        if (bottomBinding != null) {
                                                            bottomBinding.firstText.setTextColor(contrastColor);
                                                            PartialWidgetBottomDataBinding bottomBinding2 = appWidgetSettingsActivity.partialWidgetBottomDataBinding;
                                                            if (bottomBinding2 != null) {
                                                                bottomBinding2.secondText.setTextColor(contrastColor);
                                                                PartialWidgetBottomDataBinding bottomBinding3 = appWidgetSettingsActivity.partialWidgetBottomDataBinding;
                                                                if (bottomBinding3 != null) {
                                                                    bottomBinding3.icon.setColorFilter(contrastColor);
                                                                    // This is the only successful exit. Each else branch
                                                                    // below throws for the binding that was null at that
                                                                    // step.
                                                                    return;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("partialWidgetBottomDataBinding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("partialWidgetBottomDataBinding");
                                                            throw null;
                                                        }
                                                        // Reached when the first check of the bottom-data
                                                        // binding fails. The background, header and all
                                                        // value rows keep their new colours, since nothing
                                                        // is rolled back.
                                                        Intrinsics.throwUninitializedPropertyAccessException("partialWidgetBottomDataBinding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("partialWidgetValuesBinding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("partialWidgetValuesBinding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("partialWidgetValuesBinding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("partialWidgetValuesBinding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("partialWidgetValuesBinding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("partialWidgetValuesBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("partialWidgetValuesBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("partialWidgetValuesBinding");
                        throw null;
                    }
                    // Reached when the values binding is unset at its first check. The container
                    // background and both header views are already recoloured.
                    Intrinsics.throwUninitializedPropertyAccessException("partialWidgetValuesBinding");
                    throw null;
                }
                // Reached when the main binding is null at the header icon step, with the
                // background and header text already recoloured.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached when the main binding is unset at the first read, before any view has been
        // changed.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
