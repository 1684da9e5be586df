package com.melvirix.assistant.ui.connection;

import com.melvirix.databaseSchema.entities.DbConnectionSettings;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StoreDataSynchronizer;

public final class ConnectionSharedViewModel extends BaseViewModel {
    public final StoreDataSynchronizer connectionsRepository;
    /**
     * Nothing in this class assigns it, so it stays null until a caller sets it.
     */
    public DbConnectionSettings connectionSettings;

    public ConnectionSharedViewModel() {
        super();
        // If the holder has no component yet, construction fails here.
        final AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        final StoreDataSynchronizer connectionsRepository = component.getComponents().getConnectionsRepository();
        Intrinsics.checkNotNullParameter(connectionsRepository, "repository");
        this.connectionsRepository = connectionsRepository;
    }
}
