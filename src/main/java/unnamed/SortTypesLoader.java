package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.ui.main.selectors.sortType.SortTypeSelectorViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;

/**
 * Loads the sort types and directions of the selected connection's lists into the sort selector's
 * live data, anew whenever the connection or one of its sorts changes (SortTypeComparator):
 * loading (SortTypeRefreshConsumer), then the stored state (SortTypeStateMapper) or the error.
 */
public final class SortTypesLoader implements Function0<Disposable> {
    public final SortTypeSelectorViewModel viewModel;

    public SortTypesLoader(SortTypeSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Disposable invoke() {
        MutableLiveData<Result2<DbConnectionState>> data = viewModel.getSortTypes();
        Flowable<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> sets =
                viewModel.connectionManager.selectedSet.distinctUntilChanged(new SortTypeComparator(viewModel));
        Flowable<DbConnectionState> sorts = sets.switchMapSingle(wrapper -> AppUtils.checkConnectionSingle(wrapper.value)
                .map(set -> set.third)
                .flatMap(new SortTypeStateMapper(viewModel)));
        return sorts
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new SortTypeRefreshConsumer(viewModel))
                .subscribe(state -> data.setValue(new Result2.Success<>((DbConnectionState) state)),
                        error -> data.setValue(new Result2.Failure<DbConnectionState>((Throwable) error)));
    }
}
