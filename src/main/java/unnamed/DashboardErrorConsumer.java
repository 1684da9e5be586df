/*
 * Handles an Rx stream error for the dashboard by logging the throwable with Timber and posting a
 * Result2.Failure carrying it to the view model's statistics LiveData, which postValue allows from
 * any thread.
 */
package unnamed;

import com.melvirix.assistant.ui.dashboard.DashboardViewModel;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class DashboardErrorConsumer implements Consumer {

    public final DashboardViewModel viewModel;

    public DashboardErrorConsumer(final DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o) {
        final Throwable th = (Throwable) o;
        Timber.e(th);
        viewModel.getStatistics().postValue(new Result2.Failure(th, null, null, 6));
    }
}
