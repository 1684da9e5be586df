/*
 * Binds the period section's views once: bind casts the given view to its ConstraintLayout root,
 * and the constructor looks up the title and the list inside it, so later code reads the fields
 * instead of searching the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;

/**
 * Binding of the period section of the widget settings (written by hand from activity_app_widget_settings).
 */
public final class PartialWidgetSettingsDatesBinding {
    public final ConstraintLayout datesContainer;
    public final TextView datesTitleTextView;
    public final RecyclerView datesRecyclerView;

    private PartialWidgetSettingsDatesBinding(ConstraintLayout datesContainer) {
        this.datesContainer = datesContainer;
        this.datesTitleTextView = (TextView) datesContainer.findViewById(R.id.datesTitleTextView);
        this.datesRecyclerView = (RecyclerView) datesContainer.findViewById(R.id.datesRecyclerView);
    }

    public static PartialWidgetSettingsDatesBinding bind(View view) {
        // The cast throws ClassCastException when the view passed in is not a ConstraintLayout.
        return new PartialWidgetSettingsDatesBinding((ConstraintLayout) view);
    }
}
