/*
 * Serves dashboard statistics for the selected connection. loadStatistics runs a one-shot load on
 * an IO thread and reports it through a fresh live data per call. observeStatistics instead hands
 * out one shared live data, built lazily, and starts ObserveDashboardReference on it. Every
 * dependency is taken from the app-wide component at construction, so that component must already
 * be set.
 */
package com.melvirix.assistant.ui.dashboard;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.melvirix.databaseSchema.entities.DbConnectionStatistics;
import com.melvirix.databaseSchema.entities.DbGraphDot;

import java.util.Calendar;
import java.util.List;

import unnamed.ApiDependencies;
import unnamed.AppComponentHolder;
import unnamed.AppUtils;
import unnamed.BaseViewModel;
import unnamed.BundleWrapper;
import unnamed.ConnectionSelectionManager;
import unnamed.CalendarProvider;
import unnamed.DashboardLoadMapper;
import unnamed.ErrorResultConsumer6;
import androidx.lifecycle.MutableLiveData;
import unnamed.OrderStatusStatisticsItem;
import unnamed.LoadingOnSubscribeSetter;
import unnamed.DashboardCompleteAction;
import unnamed.ObserveDashboardReference;
import unnamed.Result2;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ConnectionOwner;
import unnamed.SubjectFactory;
import unnamed.ConnectionSet;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

public final class DashboardViewModel extends BaseViewModel {
    public boolean wasDataLoaded;

    public final Function0<Calendar> calendar;

    public final Context context;

    public final ConnectionSelectionManager connectionManager;

    public final ConnectionOwner connectionsRepository;

    public final ApiDependencies dashboardRepository;

    /**
     * Holds the shared live data: SubjectFactory builds it on the first getValue, and Kotlin's
     * lazy returns that same instance afterwards.
     */
    public final Lazy statistics;

    public DashboardViewModel() {
        super();
        this.statistics = LazyKt.lazy(SubjectFactory.INSTANCE);
        calendar = CalendarProvider.INSTANCE;
        this.context = AppComponentHolder.component.getComponents().getContext();
        this.connectionManager = AppComponentHolder.component.getComponents().getConnectionSelectionManager();
        this.connectionsRepository = AppComponentHolder.component.getComponents().getStoreDataSynchronizer();
        // The component's dashboardRepository is itself lazy; getValue builds it if needed, and
        // the cast fails here if the value is not ApiDependencies.
        this.dashboardRepository =
                (ApiDependencies) AppComponentHolder.component.getComponents().dashboardRepository.getValue();
    }

    /** loadStatistics under the name the dashboard screen calls it by. */
    public final LiveData<Result2<Object>> loadDashboard() {
        return loadStatistics();
    }

    public final LiveData<Result2<Object>> loadStatistics() {
        // A new live data per call, so each call starts a separate load and callers must observe
        // the instance returned.
        MutableLiveData<Result2<Object>> data = new MutableLiveData<Result2<Object>>();
        // The connection check runs first, so DashboardLoadMapper only sees a set that passes it.
        // Work runs on Schedulers.io and results arrive on the main thread. The subscribe,
        // complete and error handlers all write to this call's data.
        Disposable it = AppUtils.checkConnectionSingle(connectionManager.getCurrentConnectionSet())
                .flatMapCompletable(new DashboardLoadMapper(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LoadingOnSubscribeSetter(data)).subscribe(new DashboardCompleteAction(data), new ErrorResultConsumer6(data));
        // Registered with the base class through addDisposables alongside the view model's other
        // subscriptions.
        addDisposables(new Disposable[]{it});
        return data;
    }

    /**
     * The stored dashboard of the selected connection, kept up to date: starts the observation
     * (ObserveDashboardReference) unless it already runs, and returns the shared live data.
     */
    public final LiveData<Result2<BundleWrapper<ConnectionSet<DbConnectionStatistics, List<DbGraphDot>, List<OrderStatusStatisticsItem>>>>> observeStatistics() {
        MutableLiveData<Result2<BundleWrapper<ConnectionSet<DbConnectionStatistics, List<DbGraphDot>, List<OrderStatusStatisticsItem>>>>> data = getStatistics();
        perform(data, new ObserveDashboardReference(this));
        return data;
    }

    public final MutableLiveData<Result2<BundleWrapper<ConnectionSet<DbConnectionStatistics, List<DbGraphDot>, List<OrderStatusStatisticsItem>>>>> getStatistics() {
        Lazy lazy = this.statistics;
        // Unchecked cast: the Lazy is untyped, so the value's real type rests on what
        // SubjectFactory builds.
        return (MutableLiveData) lazy.getValue();
    }
}
