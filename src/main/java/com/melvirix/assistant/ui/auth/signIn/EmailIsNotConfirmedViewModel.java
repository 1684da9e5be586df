/*
 * A view model that, on construction, pulls the auth repository out of the shared AppHolder
 * component and keeps it in a public final field.
 */
package com.melvirix.assistant.ui.auth.signIn;

import unnamed.AppComponent;
import unnamed.AppHolder;
import unnamed.AuthRepository;
import unnamed.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class EmailIsNotConfirmedViewModel extends BaseViewModel {
  public final AuthRepository repository;

  public EmailIsNotConfirmedViewModel() {
    super();
    AppComponent component = AppHolder.component;
    // Building it before AppHolder.component is set throws UninitializedPropertyAccessException.
    if (component == null) {
      Intrinsics.throwUninitializedPropertyAccessException("component");
      throw null;
    }
    AuthRepository repository = component.getComponents().getAuthRepository();
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;
  }
}
