package unnamed;

import com.melvirix.assistant.ui.main.selectors.date.DateSelector;
import com.melvirix.databaseSchema.types.DateRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the date range of the current connection in the date selector: a loaded range is written
 * into the floating toolbar and the date is shown (the info texts stay); without a range (a
 * failure) the date is hidden.
 */
public final class DateSelectorStateObserver implements Function1<Result2<DateRange>, Unit> {
    public final DateSelector selector;

    public DateSelectorStateObserver(DateSelector selector) {
        this.selector = selector;
    }

    @Override
    public Unit invoke(Result2<DateRange> state) {
        DateSelector.Info info = selector.state;
        if (state instanceof Result2.Success && state.getData() != null) {
            selector.showDateRange(state.getData());
            selector.setState(new DateSelector.Info(true, info.primaryInfo, info.secondaryInfo));
        } else if (state instanceof Result2.Failure) {
            selector.setState(new DateSelector.Info(false, info.primaryInfo, info.secondaryInfo));
        }
        return Unit.INSTANCE;
    }
}
