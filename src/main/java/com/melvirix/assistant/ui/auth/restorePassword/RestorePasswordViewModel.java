/*
 * Holds the AuthRepository taken from the application component; RestorePasswordFragment reads
 * repository directly to send the reset e-mail and registers the subscription through
 * addDisposables.
 */
package com.melvirix.assistant.ui.auth.restorePassword;

import unnamed.AppComponent;
import unnamed.AppHolder;
import unnamed.AuthRepository;
import unnamed.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class RestorePasswordViewModel extends BaseViewModel {

    public final AuthRepository repository;

    /**
     * Throws if AppHolder.component is still unset when this view model is created.
     */
    public RestorePasswordViewModel() {
        AppComponent component = AppHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        AuthRepository authRepository = component.getComponents().getAuthRepository();
        Intrinsics.checkNotNullParameter(authRepository, "repository");
        repository = authRepository;
    }
}
