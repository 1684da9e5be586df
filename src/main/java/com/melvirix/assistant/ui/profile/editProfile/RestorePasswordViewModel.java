/*
 * Holds only the auth repository, fetched from the app-wide component at construction; building it
 * before the component is set throws, and a null repository fails the not-null check.
 */
package com.melvirix.assistant.ui.profile.editProfile;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AuthRepository;
import unnamed.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class RestorePasswordViewModel extends BaseViewModel {
    public final AuthRepository repository;

    public RestorePasswordViewModel() {
        super();

        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
        }
        AuthRepository repository = component.getComponents().authorizationRepository();
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }
}
