package unnamed;

import com.melvirix.assistant.ui.customers.details.CustomerDetailsViewModel;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import timber.log.Timber;

/**
 * Feeds the customer details LiveData of the view model (getPagedData) from the database: for the selected
 * connection, the stored customer (null while it is not stored) is read again whenever customers or addresses
 * change. Bound through BaseViewModel.load, so a failed observation is started again on the next load (a retry).
 */
public final class CustomerDetailsLoader implements Function0<Disposable> {
    public final CustomerDetailsViewModel viewModel;

    public CustomerDetailsLoader(CustomerDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Disposable invoke() {
        CustomerDetailsViewModel viewModel = this.viewModel;
        return viewModel.connectionManager.selectedSet
                .distinctUntilChanged(SetComparator.INSTANCE)
                .switchMap(new CustomerConnectionsMapper(viewModel))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new CustomerDetailsConsumer(viewModel))
                .subscribe(new CustomerDetailsResultConsumer(viewModel), throwable -> {
                    Throwable error = (Throwable) throwable;
                    Timber.e(error);
                    viewModel.getPagedData().setValue(new Result2.Failure(error));
                });
    }
}
