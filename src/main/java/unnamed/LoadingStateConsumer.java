package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopupViewModel;

import io.reactivex.functions.Consumer;

/**
 * A load has started (its subscription or disposable arrives): the live data becomes Loading. The dashboard
 * status popup's rows (ObserveOrderStatusItemsReference) and the editor's delete (ProductEditDeleteClickListener)
 * start through it.
 */
public final class LoadingStateConsumer implements Consumer<Object> {
    public final MutableLiveData result;

    public LoadingStateConsumer(MutableLiveData result) {
        this.result = result;
    }

    public LoadingStateConsumer(DashboardOrderStatusSelectorPopupViewModel viewModel) {
        this(viewModel.observeOrderStatuses());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object subscription) {
        result.setValue(new Result2.Loading<>());
    }
}
