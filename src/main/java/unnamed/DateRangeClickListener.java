package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.melvirix.assistant.ui.main.selectors.date.DateSelector;
import com.melvirix.databaseSchema.types.DateRange;

/**
 * A tap on the main screen's date bar: opens the period list (DateRangePopup) under the bar, with the
 * period in force checked, and turns the bar's arrow up until the list closes.
 */
public final class DateRangeClickListener implements View.OnClickListener {
    public final DateSelector selector;

    public DateRangeClickListener(DateSelector selector) {
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        Result2<DateRange> state = selector.getViewModel().observeDateRange().getValue();
        DateRange range = state == null ? null : state.getData();
        if (range == null) {
            // No range known yet (still loading or no connection): there is nothing to check.
            return;
        }
        DateRangePopup popup = new DateRangePopup(selector.mainFragment, range.period, view.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOnDismissListener(() -> selector.setDropDownShown(false));
        selector.setDropDownShown(true);
        popup.showAsDropDown(view);
    }
}
