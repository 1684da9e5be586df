/*
 * Refreshes order statuses for the connection selected in the widget settings when its view is
 * clicked. Statuses are fetched for that connection set and saved through
 * SaveOrderStatusesFunction, and LoadOrderStatusItemsAction runs after the save completes. The
 * subscription is registered with the view model through addDisposables.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.appWidget.viewModel.WidgetSettingsViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

public final class WidgetOrderStatusesRefreshClickListener implements View.OnClickListener {
	public final OrderStatusWidgetSettings owner;

	@Override
	public final void onClick(View view) {
		OrderStatusWidgetSettings orderStatusWidgetSettings = this.owner;
		Intrinsics.checkNotNullParameter(orderStatusWidgetSettings, "this$0");
		WidgetSettingsViewModel viewModel = orderStatusWidgetSettings.getViewModel();
		Disposable[] disposableArr = new Disposable[1];
		OrderStatusRepository orderStatusRepository = viewModel.orderStatusesRepository;
		// The selected item data, its data and its value must all be present; any null throws
		// here, before a request starts.
		Result2<BundleWrapper<ConnectionsAdapter.Item>> result = (Result2) viewModel.getSelectedConnectionItemData().getValue();
		Intrinsics.checkNotNull(result);
		BundleWrapper data = result.getData();
		Intrinsics.checkNotNull(data);
		ConnectionsAdapter.Item item = (ConnectionsAdapter.Item) data.value;
		Intrinsics.checkNotNull(item);
		// Work subscribes on AppSchedulers.io, and observeOn comes before doOnComplete, so the
		// reload runs on AppSchedulers.main. A failed fetch or save skips the reload and goes to
		// LogErrorConsumer.
		Disposable disposable = orderStatusRepository.fetchOrderStatuses(item.connectionSet).flatMapCompletable(new SaveOrderStatusesFunction(viewModel)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnComplete(new LoadOrderStatusItemsAction(viewModel)).subscribe(EmptyAction.INSTANCE, LogErrorConsumer.INSTANCE);
		Intrinsics.checkNotNullExpressionValue(disposable, "orderStatusesRepository.loadOrderStatuses(selectedConnectionItemData.value!!.data!!.value!!.connectionSet)\n            .flatMapCompletable {\n                orderStatusesRepository.saveOrderStatuses(it)\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .doOnComplete {\n                loadOrderStatusItems()\n            }\n            .subscribe({}, {\n                Timber.e(it)\n            })");
		disposableArr[0] = disposable;
		viewModel.addDisposables(disposableArr);
	}

	public WidgetOrderStatusesRefreshClickListener(OrderStatusWidgetSettings orderStatusWidgetSettings) {
		this.owner = orderStatusWidgetSettings;
	}
}
