package com.melvirix.assistant.ui.profile.editProfile;

import unnamed.AppComponent2;
import unnamed.AppComponentHolder;
import unnamed.AppPreferences;
import unnamed.AuthRepository;
import unnamed.BaseViewModel;
import unnamed.FirestoreUserRepository;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SignInProvidersManager;
import unnamed.SyncManager;

/**
 * Holds the services the edit-profile screen needs. All of them are resolved once, in the
 * constructor, from the global component.
 */
public final class EditProfileViewModel extends BaseViewModel {
    public final AppPreferences appPreferences;
    public final SignInProvidersManager signInProvidersManager;
    public final SyncManager firestoreManager;
    public final AuthRepository authorizationRepository;
    public final FirestoreUserRepository firestoreRepository;

    public EditProfileViewModel() {
        super();

        // AppComponentHolder.component must be set before this view model is created, or
        // construction fails with an uninitialized-property error.
        AppComponent2 component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
        }
        AppPreferences appPreferences = component.getComponents().appPreferences();

        // The holder is read again for each dependency, so every lookup repeats the same
        // initialization check.
        AppComponent2 component2 = AppComponentHolder.component;
        if (component2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
        }
        SignInProvidersManager signInProvidersManager = component2.getComponents().signInProvidersManager();

        AppComponent2 component3 = AppComponentHolder.component;
        if (component3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
        }
        SyncManager firestoreManager = component3.getComponents().firestoreManager();

        AppComponent2 component4 = AppComponentHolder.component;
        if (component4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
        }
        AuthRepository authorizationRepository = component4.getComponents().authorizationRepository();

        AppComponent2 component5 = AppComponentHolder.component;
        if (component5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
        }
        FirestoreUserRepository firestoreRepository = component5.getComponents().firestoreRepository();

        // None of the resolved services may be null. A null one fails here, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(signInProvidersManager, "signInProvidersManager");
        Intrinsics.checkNotNullParameter(firestoreManager, "firestoreManager");
        Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
        Intrinsics.checkNotNullParameter(firestoreRepository, "firestoreRepository");

        this.appPreferences = appPreferences;
        this.signInProvidersManager = signInProvidersManager;
        this.firestoreManager = firestoreManager;
        this.authorizationRepository = authorizationRepository;
        this.firestoreRepository = firestoreRepository;
    }
}
