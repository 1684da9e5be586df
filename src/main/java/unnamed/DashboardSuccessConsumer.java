package unnamed;

import com.melvirix.assistant.ui.dashboard.DashboardViewModel;

import io.reactivex.Notification;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Publishes the stored dashboard of the selected connection. A failure keeps the data shown
 * before, unless the connection (or its filters) changed since.
 */
public final class DashboardSuccessConsumer implements Consumer<Notification<Object>> {
    public final DashboardViewModel viewModel;

    public DashboardSuccessConsumer(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Notification<Object> notification) {
        if (notification.isOnNext()) {
            viewModel.getStatistics().setValue(new Result2.Success(notification.getValue()));
        } else if (notification.isOnError()) {
            Throwable error = notification.getError();
            Timber.w(error);
            Result2 previous = viewModel.getStatistics().getValue();
            Object kept = !viewModel.wasDataLoaded && previous != null ? previous.getData() : null;
            viewModel.getStatistics().setValue(new Result2.Failure(error, kept, null, 4));
        }
    }
}
