package com.melvirix.assistant.ui.wizard;

import unnamed.AuthRepository;
import unnamed.BaseViewModel;
import unnamed.AppComponent2;
import unnamed.AppComponentHolder;
import unnamed.SyncManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Takes its sync manager and auth repository from the application component at construction. Both
 * fields are final, so they stay fixed for this view model's lifetime.
 */
public final class SignOutViewModel extends BaseViewModel {
    
    public final SyncManager firestoreManager;
    
    public final AuthRepository authorizationRepository;
    
    public SignOutViewModel() {
        super();
        // This throws UninitializedPropertyAccessException naming "component" if the holder is
        // unset when the view model is created.
        AppComponent2 appComponent2 = AppComponentHolder.appComponent;
        if (appComponent2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        final SyncManager syncManager = appComponent2.getComponents().getSyncManager();
        appComponent2 = AppComponentHolder.appComponent;
        if (appComponent2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        final AuthRepository authRepository = appComponent2.getComponents().getAuthRepository();
        Intrinsics.checkNotNullParameter(syncManager, "firestoreManager");
        Intrinsics.checkNotNullParameter(authRepository, "authorizationRepository");
        firestoreManager = syncManager;
        authorizationRepository = authRepository;
    }
}
