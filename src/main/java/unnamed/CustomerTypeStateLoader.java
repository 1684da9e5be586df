package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.ui.main.selectors.customerType.CustomerTypeSelectorViewModel;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;

/**
 * Loads whether the customers page lists only customers with orders (the current connection's
 * showOnlyCustomersWithOrders) into the selector's live data: loading, then the flag or the error
 * (no or lost connection included).
 */
public final class CustomerTypeStateLoader implements Function0<Disposable> {
    public final CustomerTypeSelectorViewModel viewModel;

    public CustomerTypeStateLoader(CustomerTypeSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Disposable invoke() {
        MutableLiveData<Result2<Boolean>> data = viewModel.getStateData();
        return AppUtils.checkConnectionSingle(viewModel.connectionManager.getCurrentConnectionSet())
                .map(set -> (Boolean) ConnectionStateExtractor.INSTANCE.apply(set))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(d -> data.setValue(new Result2.Loading<>(data.getValue() == null ? null : data.getValue().getData())))
                .subscribe(withOrders -> data.setValue(new Result2.Success<>(withOrders)), error -> data.setValue(new Result2.Failure<>(error)));
    }
}
