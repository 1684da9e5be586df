package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.ui.main.selectors.orderStatus.DashboardOrderStatusSelectorViewModel;

import java.util.Set;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;

/**
 * Loads the order statuses the dashboard counts (the current connection's selected dashboard order
 * status ids) into the selector's live data: loading, then the ids or the error (no or lost
 * connection included). It follows the selected connection set, so a connection chosen later (at the
 * app's start the set arrives after the screen) or a new selection saved by the popup shows at once.
 */
public final class DashboardOrderStatusSetLoader implements Function0<Disposable> {
    public final DashboardOrderStatusSelectorViewModel viewModel;

    public DashboardOrderStatusSetLoader(DashboardOrderStatusSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Disposable invoke() {
        MutableLiveData<Result2<Set<Long>>> data = viewModel.observeOrderStatusSet();
        return viewModel.connectionManager.selectedSet
                .switchMap(wrapper -> AppUtils.checkConnectionSingle(wrapper.value)
                        .map(set -> (Result2<Set<Long>>) new Result2.Success<Set<Long>>(set.third.selectedDashboardOrderStatusesIds))
                        .onErrorReturn(error -> new Result2.Failure<>(error))
                        .toFlowable())
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(d -> data.setValue(new Result2.Loading<>(data.getValue() == null ? null : data.getValue().getData())))
                .subscribe(data::setValue, error -> data.setValue(new Result2.Failure<>(error)));
    }
}
