/*
 * Refreshes the date-range data each time the stream emits. The emitted item itself is ignored.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.date.DateSelectorViewModel;
import io.reactivex.functions.Consumer;

public final class DateSelectorConsumer
        implements Consumer {
    public final DateSelectorViewModel viewModel;

    @Override
    public final void accept(Object object) {
        DateSelectorViewModel dateSelectorViewModel = this.viewModel;
        // The two null arguments and the 3 are passed as given; the result of the call is
        // discarded.
        StringUtils2.observeWithDefaults(null, null, 3, dateSelectorViewModel.getDateRangeData());
    }

    public DateSelectorConsumer(DateSelectorViewModel dateSelectorViewModel) {
        this.viewModel = dateSelectorViewModel;
    }
}
