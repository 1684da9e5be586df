/*
 * A view model whose constructor gathers six services from the shared AppHolder component
 * (database mediator, sign-in providers manager, sync manager, auth repository, Firestore user
 * repository and connection owner) and stores them in public final fields, alongside a public
 * mutable Disposable. The lookups run in a fixed order, and construction stops at the first unset
 * component or null service.
 */
package com.melvirix.assistant.ui.auth.signIn;

import unnamed.AppComponent;
import unnamed.AppHolder;
import unnamed.AuthRepository;
import unnamed.BaseViewModel;
import unnamed.ConnectionOwner;
import unnamed.DatabaseMediator;
import io.reactivex.disposables.Disposable;
import unnamed.FirestoreUserRepository;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SignInProvidersManager;
import unnamed.SyncManager;

public final class SyncConnectionsViewModel extends BaseViewModel {
  public final DatabaseMediator databaseMediator;
  public final SignInProvidersManager signInProvidersManager;
  public final SyncManager firestoreManager;
  public final AuthRepository authorizationRepository;
  public final FirestoreUserRepository firestoreRepository;
  public final ConnectionOwner connectionsRepository;

  /**
   * Not touched by the constructor, so it is null until some caller assigns a subscription to it.
   */
  public Disposable disposable;

  public SyncConnectionsViewModel() {
    super();
    AppComponent component = AppHolder.component;
    // Each of the six lookups re-reads AppHolder.component; while it is unset,
    // UninitializedPropertyAccessException is thrown and the view model is not created.
    if (component == null) {
      Intrinsics.throwUninitializedPropertyAccessException("component");
      throw null;
    }
    DatabaseMediator databaseMediator =
        component.getComponents().getDatabaseMediator();
    component = AppHolder.component;
    if (component == null) {
      Intrinsics.throwUninitializedPropertyAccessException("component");
      throw null;
    }
    SignInProvidersManager signInProvidersManager =
        component.getComponents().getSignInProvidersManager();
    component = AppHolder.component;
    if (component == null) {
      Intrinsics.throwUninitializedPropertyAccessException("component");
      throw null;
    }
    SyncManager firestoreManager =
        component.getComponents().getFirestoreManager();
    component = AppHolder.component;
    if (component == null) {
      Intrinsics.throwUninitializedPropertyAccessException("component");
      throw null;
    }
    AuthRepository authorizationRepository =
        component.getComponents().getAuthRepository();
    component = AppHolder.component;
    if (component == null) {
      Intrinsics.throwUninitializedPropertyAccessException("component");
      throw null;
    }
    FirestoreUserRepository firestoreRepository =
        component.getComponents().getFirestoreUserRepository();
    component = AppHolder.component;
    if (component == null) {
      Intrinsics.throwUninitializedPropertyAccessException("component");
      throw null;
    }
    ConnectionOwner connectionsRepository =
        component.getComponents().getConnectionOwner();

    // All null checks follow the lookups, so a null service throws before any field is written; a
    // successful build leaves all six fields non-null.
    Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
    Intrinsics.checkNotNullParameter(signInProvidersManager, "signInProvidersManager");
    Intrinsics.checkNotNullParameter(firestoreManager, "firestoreManager");
    Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
    Intrinsics.checkNotNullParameter(firestoreRepository, "firestoreRepository");
    Intrinsics.checkNotNullParameter(connectionsRepository, "connectionsRepository");
    // Fields are set in the same order as the lookups and, being final, cannot be replaced after
    // construction.
    this.databaseMediator = databaseMediator;
    this.signInProvidersManager = signInProvidersManager;
    this.firestoreManager = firestoreManager;
    this.authorizationRepository = authorizationRepository;
    this.firestoreRepository = firestoreRepository;
    this.connectionsRepository = connectionsRepository;
  }
}
