/*
 * RxJava error consumer for the date selector view model. It logs the Throwable through Timber,
 * then puts it on the view model's date-range LiveData as a Result2.Failure, so observers see the
 * error.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.date.DateSelectorViewModel;
import com.melvirix.databaseSchema.types.DateRange;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class DateSelectorErrorHandler implements Consumer {
    public final DateSelectorViewModel viewModel;

    public DateSelectorErrorHandler(final DateSelectorViewModel dateSelectorViewModel) {
        this.viewModel = dateSelectorViewModel;
    }

    @Override
    public final void accept(Object object) {
        DateSelectorViewModel dateSelectorViewModel = this.viewModel;
        Throwable throwable = (Throwable)object;
        // Throws if the view model given at construction was null.
        Intrinsics.checkNotNullParameter((Object)dateSelectorViewModel, "this$0");
        Timber.e(throwable);
        MutableLiveData<Result2<DateRange>> dateRangeData = dateSelectorViewModel.getDateRangeData();
        Intrinsics.checkNotNullExpressionValue(throwable, "");
        // LiveData.setValue must run on the main thread, so this consumer needs a main-thread
        // scheduler.
        dateRangeData.setValue(new Result2.Failure<>(throwable, null, null, 6));
    }
}
