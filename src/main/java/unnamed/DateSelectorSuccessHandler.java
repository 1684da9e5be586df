/*
 * Consumes RxJava Notifications: an onNext value becomes a Success in the view model's date range
 * LiveData, an error is logged and becomes a Failure, and a completion changes nothing.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.ui.main.selectors.date.DateSelectorViewModel;
import com.melvirix.databaseSchema.types.DateRange;

import io.reactivex.Notification;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Publishes the date range of the selected connection. A failure keeps the range shown before,
 * unless the connection itself has changed.
 */
public final class DateSelectorSuccessHandler implements Consumer<Notification<DateRange>> {
    public final DateSelectorViewModel viewModel;

    public DateSelectorSuccessHandler(DateSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Notification<DateRange> notification) {
        MutableLiveData<Result2<DateRange>> data = viewModel.getDateRangeData();
        if (notification.isOnNext()) {
            data.setValue(new Result2.Success<>(notification.getValue()));
        } else if (notification.isOnError()) {
            Throwable error = notification.getError();
            Timber.w(error);
            Result2<DateRange> previous = data.getValue();
            // Example: a previous Success holding a range, with hasConnectionChanged false, keeps
            // that range inside the Failure; a changed connection or no previous value gives null.
            DateRange kept = !viewModel.hasConnectionChanged && previous != null ? previous.getData() : null;
            data.setValue(new Result2.Failure<>(error, kept, null, 4));
        }
    }
}
