package unnamed;

import com.melvirix.assistant.ui.dashboard.DashboardViewModel;

import io.reactivex.functions.Consumer;

/** A newly selected connection: the dashboard shows loading until its data arrives. */
public final class DashboardLoadingConsumer implements Consumer<Object> {
    public final DashboardViewModel viewModel;

    public DashboardLoadingConsumer(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object selected) {
        viewModel.getStatistics().setValue(new Result2.Loading<>());
    }
}
