/*
 * Builds a re-authentication step for the signed-in user from a given credential. Its sign-in
 * manager and auth repository come from the app-wide component at construction, which must already
 * be set.
 */
package com.melvirix.assistant.ui.profile.editProfile;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;

import io.reactivex.internal.functions.Functions;

import com.google.firebase.auth.AuthCredential;
import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AuthRepository;
import unnamed.BaseViewModel;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleError;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ReAuthenticateFunction;
import unnamed.SignInProvidersManager;

public final class ReAuthenticateViewModel extends BaseViewModel {
    public final SignInProvidersManager signInProvidersManager;
    public final AuthRepository repository;

    public ReAuthenticateViewModel() {
        super();

        // A null component makes the Kotlin helper throw, and a null dependency fails the not-null
        // checks below, so construction fails at once.
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
        }
        SignInProvidersManager signInProvidersManager = component.getComponents().signInProvidersManager();

        AppComponent component2 = AppComponentHolder.component;
        if (component2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
        }
        AuthRepository repository = component2.getComponents().authorizationRepository();

        Intrinsics.checkNotNullParameter(signInProvidersManager, "signInProvidersManager");
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.signInProvidersManager = signInProvidersManager;
        this.repository = repository;
    }

    /**
     * Returns a cold Completable: nothing runs until the caller subscribes, and no schedulers are
     * chosen here, so the caller decides the threads. The exception for a missing user is built
     * once per call, and justCallable emits that same instance on every subscription that finds no
     * user; otherwise the user and credential go to ReAuthenticateFunction.
     */
    public final Completable reAuthenticate(AuthCredential credential) {
        return repository.getCurrentUser().switchIfEmpty(
                new SingleError(
                        Functions.justCallable(
                                new ExpectedException(
                                        ExpectedException.ErrorCode.FAILED_TO_LOAD_USER_DATA,
                                        null,
                                        2
                                ))
                )
        ).flatMapCompletable(new ReAuthenticateFunction(this, credential));
    }
}
