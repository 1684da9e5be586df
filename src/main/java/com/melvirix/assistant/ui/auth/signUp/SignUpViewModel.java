package com.melvirix.assistant.ui.auth.signUp;

import unnamed.AppComponent;
import unnamed.AppHolder;
import unnamed.AuthRepository;
import unnamed.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpViewModel extends BaseViewModel {
  public final AuthRepository repository;

  public SignUpViewModel() {
    super();
    // AppHolder.component must be set before this view model is built; otherwise construction
    // throws instead of keeping a null repository.
    AppComponent component = AppHolder.component;
    if (component == null) {
      Intrinsics.throwUninitializedPropertyAccessException("component");
      throw null;
    }
    AuthRepository repository = component.getComponents().getAuthRepository();
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;
  }
}
