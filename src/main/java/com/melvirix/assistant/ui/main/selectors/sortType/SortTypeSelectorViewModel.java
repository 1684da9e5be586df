/*
 * View model for the sort type selector: it holds the connection manager, the connections
 * repository, a changed flag and a lazily created LiveData of connection state results that
 * getSortTypes hands out.
 */
package com.melvirix.assistant.ui.main.selectors.sortType;

import com.melvirix.databaseSchema.entities.DbConnectionState;

import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import kotlin.LazyKt;
import unnamed.ConnectionSelectionManager;
import unnamed.LiveDataFactory;
import androidx.lifecycle.MutableLiveData;
import unnamed.Result2;
import unnamed.ConnectionOwner;
import kotlin.Lazy;

public final class SortTypeSelectorViewModel extends BaseViewModel {

    public boolean isChanged;
    public final ConnectionSelectionManager connectionManager;
    public final ConnectionOwner connectionsRepository;
    /**
     * Untyped Lazy; LiveDataFactory creates the LiveData only on the first getSortTypes call.
     */
    public final Lazy sortTypes;

    public SortTypeSelectorViewModel() {
        connectionManager = AppComponentHolder.component.getComponents().getConnectionManager();
        connectionsRepository = AppComponentHolder.component.getComponents().getConnectionsRepository();
        sortTypes = LazyKt.lazy(LiveDataFactory.INSTANCE);
    }

    public final MutableLiveData<Result2<DbConnectionState>> getSortTypes() {
        // Unchecked cast; every caller shares the one LiveData instance held by the Lazy.
        return (MutableLiveData) sortTypes.getValue();
    }
}
