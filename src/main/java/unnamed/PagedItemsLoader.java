package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Loads the picking list of the view model's orders for the current connection, from the page the
 * view model holds, into its load result: Loading (with the list shown so far) while the list is
 * built, then (OrderPickingResponseConsumer) Success with the list, or Failure with the error and the
 * list shown so far.
 */
public final class PagedItemsLoader extends Lambda<Disposable> implements Function0<Disposable> {
    public final OrderPickingViewModel model;

    public PagedItemsLoader(OrderPickingViewModel model) {
        super(0);
        this.model = model;
    }

    @Override
    public Disposable invoke() {
        final OrderPickingViewModel model = this.model;
        final MutableLiveData<Result2<PagedList<OrderPickingProduct>>> loadResult = model.getLoadResult();
        Result2<PagedList<OrderPickingProduct>> previous = loadResult.getValue();
        loadResult.setValue(new Result2.Loading<>(previous != null ? previous.getData() : null));
        return AppUtils.checkConnectionSingle(model.connectionManager.getConnection())
                .map(set -> AppUtilsKt.createPagedList(
                        new OrderPickingDataSource(set, model.getOrderIds(), model.pageNumber, model.databaseMediator),
                        new BackgroundExecutor(), new MainThreadExecutor(), OrderPickingViewModel.stateOptions))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .materialize()
                .subscribe(new OrderPickingResponseConsumer(model));
    }
}
