/*
 * Loads a stored connection set for editing and reports progress as LiveData of Result2, using the
 * connections repository taken from the app component at construction. The returned LiveData goes
 * from Loading to Success with the set, or to Failure with the error, and the subscription is
 * handed to disposeOnCleared.
 */
package com.melvirix.assistant.ui.connection;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import unnamed.AppSchedulers;
import unnamed.ConnectionSet;
import unnamed.Result2;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ConnectionOwner;

public final class ConnectionSharedViewModel extends BaseViewModel {
    public final ConnectionOwner connectionsRepository;
    /**
     * Public and mutable; nothing in this class assigns it, so it is null until other code stores
     * settings here.
     */
    public DbConnectionSettings connectionSettings;

    public ConnectionSharedViewModel() {
        super();
        final AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        final ConnectionOwner connectionsRepository = component.getComponents().getConnectionsRepository();
        Intrinsics.checkNotNullParameter(connectionsRepository, "repository");
        this.connectionsRepository = connectionsRepository;
    }

    /**
     * The stored connection set to edit. A connection that is no longer stored fails with
     * FAILED_TO_LOAD_DATA.
     */
    public final LiveData<Result2<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> loadConnection(final String connectionId) {
        // A new LiveData is made for each call, so each caller observes only its own load.
        final MutableLiveData<Result2<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> result = new MutableLiveData<>();
        Disposable disposable = this.connectionsRepository.getSet(connectionId)
                .flatMap(wrapper -> wrapper.value != null
                        ? Single.just(wrapper.value)
                        : Single.<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>error(
                                new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_DATA)))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(it -> result.setValue(new Result2.Loading<>()))
                .subscribe(set -> result.setValue(new Result2.Success<>(set)),
                        error -> result.setValue(new Result2.Failure<>(error)));
        // The disposable is only handed to disposeOnCleared; callers get no handle with which to
        // cancel a load.
        disposeOnCleared(disposable);
        return result;
    }
}
