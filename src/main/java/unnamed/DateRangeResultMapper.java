package unnamed;

import com.melvirix.assistant.ui.main.selectors.date.DateSelectorViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.functions.Function;

/** Saves the state with its new date range and gives the range that is now in force. */
public final class DateRangeResultMapper implements Function<DbConnectionState, Object> {
    public final DateSelectorViewModel viewModel;

    public DateRangeResultMapper(DateSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(DbConnectionState state) {
        viewModel.repository.updateState(state).blockingAwait();
        return state.dateRange;
    }
}
