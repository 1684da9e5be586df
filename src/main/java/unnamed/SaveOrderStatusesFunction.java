package unnamed;

import com.melvirix.assistant.appWidget.viewModel.WidgetSettingsViewModel;
import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/** The order statuses the shop sent for the widget's connection are stored (the widget settings' refresh). */
public final class SaveOrderStatusesFunction implements Function<List<DbOrderStatus>, Completable> {
    public final WidgetSettingsViewModel viewModel;

    public SaveOrderStatusesFunction(WidgetSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Completable apply(List<DbOrderStatus> orderStatuses) {
        return viewModel.orderStatusesRepository.insertOrderStatuses(orderStatuses);
    }
}
