/*
 * Gives the date selector two reactive flows over the current connection selection. applyDateRange
 * takes the manager's current connection set and checks it with AppUtils.checkConnectionSingle. It
 * then applies the chosen range and posts the outcome into a LiveData made just for that call.
 * observeDateRange fills one shared, lazily built LiveData from the stream of connection-set
 * changes, with its subscription wrapped in the ObserveDateRange function reference and handed to
 * perform. Both flows deliver results on AppSchedulers.main and pass their Disposable to
 * disposeOnCleared.
 */
package com.melvirix.assistant.ui.main.selectors.date;

import androidx.lifecycle.LiveData;

import com.melvirix.databaseSchema.types.DateRange;

import unnamed.ApplyDateRangeFunction;
import unnamed.AppComponentHolder;
import unnamed.AppSchedulers;
import unnamed.AppUtils;
import unnamed.BaseViewModel;
import kotlin.LazyKt;
import unnamed.ConnectionSelectionManager;
import unnamed.DateRangeResultMapper;
import unnamed.DateSelectionComparator;
import unnamed.DateSelectorConsumer;
import unnamed.DateSelectorErrorHandler;
import unnamed.DateSelectorSuccessHandler;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorResultConsumer6;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import unnamed.LoadingOnSubscribeSetter;
import unnamed.SubjectFactory;
import unnamed.Result2;
import unnamed.ConnectionOwner;
import unnamed.SuccessResultCallback;
import unnamed.ValidDateRangeMapper;

public final class DateSelectorViewModel extends BaseViewModel {

    public final ConnectionOwner repository;
    public final ConnectionSelectionManager connectionManager;

    /**
     * SubjectFactory builds this only on the first getValue(); every later getDateRangeData or
     * observeDateRange call gets that same instance, so all observers share one stream of results.
     */
    public final Lazy<MutableLiveData<Result2<DateRange>>> dateRangeData;
    public boolean hasConnectionChanged;

    public DateSelectorViewModel() {
        repository = AppComponentHolder.component.getComponents().provideStoreDataSynchronizer();
        connectionManager = AppComponentHolder.component.getComponents().provideConnectionSelectionManager();
        dateRangeData = LazyKt.lazy(SubjectFactory.INSTANCE);
    }

    public final MutableLiveData<Result2<DateRange>> getDateRangeData() {
        return dateRangeData.getValue();
    }

    public final LiveData<Result2<Object>> applyDateRange(DateRange dateRange) {
        // Each call makes a fresh LiveData, so two applyDateRange calls never share results; the
        // caller must observe the returned object, not getDateRangeData.
        final MutableLiveData<Result2<Object>> data = new MutableLiveData<>();
        // subscribeOn puts the connection check, flatMap and map on AppSchedulers.io, and
        // observeOn hands everything after it to AppSchedulers.main. doOnSubscribe runs
        // LoadingOnSubscribeSetter with data at subscribe time, before any success or error
        // reaches data.
        final Disposable disposable = AppUtils.checkConnectionSingle(connectionManager.getCurrentConnectionSet())
                .flatMap(new ApplyDateRangeFunction(dateRange))
                .map(new DateRangeResultMapper(this))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new LoadingOnSubscribeSetter(data))
                .subscribe(new SuccessResultCallback(data), new ErrorResultConsumer6(data));
        // Nothing else in this class disposes the request, so the subscription is handed to
        // BaseViewModel here.
        disposeOnCleared(disposable);
        return data;
    }

    public final LiveData<Result2<DateRange>> observeDateRange() {
        final MutableLiveData<Result2<DateRange>> data = getDateRangeData();
        // Whether a new subscription starts on each call is decided by perform, which gets the
        // ObserveDateRange reference rather than a running Disposable.
        perform(data, new ObserveDateRange(this));
        return data;
    }

    /** observeDateRange under the name the date selector calls it by. */
    public final LiveData<Result2<DateRange>> observeDateRange2() {
        return observeDateRange();
    }

    // Function reference to the date range subscription, started by execute().
    static final class ObserveDateRange extends FunctionReferenceImpl implements Function0 {

        /**
         * Describes a Kotlin reference to model's zero-argument observeDateRange returning a
         * Disposable; model becomes the receiver that invoke reads back.
         */
        ObserveDateRange(DateSelectorViewModel model) {
            super(0, model, DateSelectorViewModel.class, "observeDateRange", "observeDateRange()Lio/reactivex/disposables/Disposable;", 0);
        }

        @Override
        public Object invoke() {
            DateSelectorViewModel viewModel = (DateSelectorViewModel) this.receiver;
            // distinctUntilChanged with DateSelectionComparator drops connection sets it judges
            // equal to the previous one. switchMap with ValidDateRangeMapper drops an older set's
            // inner stream as soon as a newer set arrives, so only the latest selection's range is
            // delivered.
            Disposable disposable = viewModel.connectionManager.connectionSetSubject
                    .distinctUntilChanged(new DateSelectionComparator(viewModel))
                    .switchMap(ValidDateRangeMapper.INSTANCE)
                    .observeOn(AppSchedulers.main)
                    .doOnSubscribe(new DateSelectorConsumer(viewModel))
                    .subscribe(new DateSelectorSuccessHandler(viewModel), new DateSelectorErrorHandler(viewModel));
            // The subscription is registered for cleanup and also returned, so the caller of the
            // reference holds it too.
            viewModel.disposeOnCleared(disposable);
            return disposable;
        }
    }
}
