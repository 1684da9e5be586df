/*
 * Stateless Kotlin one-argument callback: given a Placeholder view, it shows the no-content image
 * with the no-data message taken from the view's own context. Other views are ignored, and Unit is
 * returned either way.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.prestashop.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Fills the placeholder of a screen that has nothing to show ("No data available"). */
public final class EmptyPlaceholderConfig implements Function1<View, Unit> {
    /**
     * One shared instance is enough because the class keeps no state.
     */
    public static final EmptyPlaceholderConfig INSTANCE = new EmptyPlaceholderConfig();

    @Override
    public Unit invoke(View view) {
        if (view instanceof Placeholder) {
            AppUtilsKt.showMessagePlaceholder((Placeholder) view, PlaceholderImage.NO_CONTENT,
                    view.getContext().getString(R.string.no_data_available));
        }
        return Unit.INSTANCE;
    }
}
