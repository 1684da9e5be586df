/*
 * Holds the sync manager and auth repository for the profile viewing screen, and defines no
 * operations beyond those of the base view model. Both are taken from the app-wide component at
 * construction.
 */
package com.melvirix.assistant.ui.profile.viewProfile;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AuthRepository;
import unnamed.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SyncManager;

public final class ViewProfileViewModel extends BaseViewModel {
    public final SyncManager firestoreManager;
    public final AuthRepository authorizationRepository;

    public ViewProfileViewModel() {
        super();

        // Building this before AppComponentHolder.component is set throws, and a null dependency
        // fails the not-null checks that follow.
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
        }
        SyncManager firestoreManager = component.getComponents().firestoreManager();

        AppComponent component2 = AppComponentHolder.component;
        if (component2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
        }
        AuthRepository authorizationRepository = component2.getComponents().authorizationRepository();

        Intrinsics.checkNotNullParameter(firestoreManager, "firestoreManager");
        Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");

        this.firestoreManager = firestoreManager;
        this.authorizationRepository = authorizationRepository;
    }
}
