/*
 * A view model that collects five app services from the shared AppHolder component when
 * constructed and exposes them as public final fields. Its main work is ensureUser, which reads
 * one user record from the Firestore server and wraps the result. It turns a missing record into
 * an empty wrapper and hands that single wrapper to EnsureUserFunction, together with this view
 * model and the user id. loadUserData and the two renamed getters only pass through to ensureUser
 * and the fields.
 */
package com.melvirix.assistant.ui.auth.signIn;

import com.google.firebase.firestore.Source;

import unnamed.AppComponent;
import unnamed.AppHolder;
import unnamed.AppPreferences;
import unnamed.AuthRepository;
import unnamed.BaseViewModel;
import io.reactivex.Completable;
import unnamed.ConnectionOwner;
import unnamed.EnsureUserFunction;
import unnamed.FirestoreUserRepository;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Maybe;
import unnamed.BundleWrapper;
import unnamed.SignInProvidersManager;
import io.reactivex.internal.operators.single.SingleJust;
import unnamed.UserWrapperMapper;

public final class SignInViewModel extends BaseViewModel {
  public final AppPreferences appPreferences;
  public final SignInProvidersManager signInProvidersManager;
  public final AuthRepository authorizationRepository;
  public final FirestoreUserRepository firestoreRepository;
  public final ConnectionOwner connectionsRepository;

  public SignInViewModel() {
    super();
    AppComponent component = AppHolder.component;
    // Every lookup re-reads AppHolder.component and throws UninitializedPropertyAccessException
    // while it is null, so this view model can only be created after the component is set.
    if (component == null) {
      Intrinsics.throwUninitializedPropertyAccessException("component");
      throw null;
    }
    AppPreferences appPreferences = component.getComponents().getAppPreferences();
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

    // The null checks run after all five lookups, so a null service throws before any field is
    // assigned.
    Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
    Intrinsics.checkNotNullParameter(signInProvidersManager, "signInProvidersManager");
    Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
    Intrinsics.checkNotNullParameter(firestoreRepository, "firestoreRepository");
    Intrinsics.checkNotNullParameter(connectionsRepository, "connectionsRepository");
    this.appPreferences = appPreferences;
    this.signInProvidersManager = signInProvidersManager;
    this.authorizationRepository = authorizationRepository;
    this.firestoreRepository = firestoreRepository;
    this.connectionsRepository = connectionsRepository;
  }

  /** The auth repository, under the name the sign-in screen uses. */
  public final AuthRepository getAuthRepository() {
    return authorizationRepository;
  }

  /** Google and Facebook sign-in, under the name the sign-in screen uses. */
  public final SignInProvidersManager getSocialAuthManager() {
    return signInProvidersManager;
  }

  // Loads the user from the server; when none exists, a new record with fresh stamps is saved.
  public final Completable ensureUser(String userId) {
    // Source.SERVER makes Firestore skip its local cache, so the read fails when the server cannot
    // be reached instead of returning cached data; a found record is wrapped by UserWrapperMapper.
    Maybe observable = firestoreRepository.getUser(userId, Source.SERVER)
        .map(UserWrapperMapper.INSTANCE);
    // Holds null and marks the no-record case.
    BundleWrapper emptyUser = new BundleWrapper<>(null);
    // switchIfEmpty turns an empty Maybe into this wrapper, so EnsureUserFunction always receives
    // exactly one BundleWrapper and must handle both filled and null content; the returned
    // Completable finishes when the function's Completable does, and errors from the read or the
    // function pass through.
    Completable completable = observable.switchIfEmpty(new SingleJust<>(emptyUser))
        .flatMapCompletable(new EnsureUserFunction(this, userId));
    // Throws if the chain is null; the long text is only the message naming the checked
    // expression.
    Intrinsics.checkNotNullExpressionValue(completable, "firestoreRepository.loadUser(userId, Source.SERVER)\n            .map { Optional(it) }\n            .switchIfEmpty(Single.just(Optional<FsUser>(null)))\n            .flatMapCompletable { (fsUser) ->\n                if (fsUser != null) {\n                    Completable.fromAction {\n                        appPreferences.shouldShowWizard = false\n                        appPreferences.changeEmailStamp = fsUser.changeEmailStamp\n                        appPreferences.changePasswordStamp = fsUser.changePasswordStamp\n                    }\n                } else {\n                    Single.just(UUID.randomUUID().toString())\n                        .flatMapCompletable { randomUuid ->\n                            firestoreRepository.saveUser(userId, FsUser(randomUuid, randomUuid))\n                                .doOnComplete {\n                                    appPreferences.shouldShowWizard = true\n                                    appPreferences.changeEmailStamp = randomUuid\n                                    appPreferences.changePasswordStamp = randomUuid\n                                }\n                        }\n                }\n            }");
    return completable;
  }

  /** The stored profile of a signed-in user, loaded or created (AuthResultUserMapper): ensureUser. */
  public final Completable loadUserData(String userId) {
    // Adds nothing to ensureUser; callers get the same Completable.
    return ensureUser(userId);
  }
}
