package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.auth.restorePassword.RestorePasswordFragment;

public final class RestorePasswordStateHandler extends Lambda implements Function1<Result2, UnitValue> {
  public final RestorePasswordFragment $fragment;

  public RestorePasswordStateHandler(RestorePasswordFragment $fragment) {
    super(1);
    this.$fragment = $fragment;
  }

  @Override
  public UnitValue invoke(Result2 result) {
    Result2 result2 = result;

    Intrinsics.checkNotNullParameter(result2, "state");
    if (result2 instanceof Result2.Loading) {
      RestorePasswordFragment.applyLoadingState($fragment, true);
    } else if (result2 instanceof Result2.Success) {
      AppComponent2 appComponent = AppComponentHolder.appComponent;
      if (appComponent != null) {
        appComponent.getComponents().analytics().trackContent(ContentType.SUCCESS_SENDING_PASSWORD_RESET_LINK);
        new ResetLinkSentDialog().show($fragment.getChildFragmentManager(), null);
      } else Intrinsics.throwUninitializedPropertyAccessException("component");

    } else if (result2 instanceof Result2.Failure) {
      AppComponent2 appComponent = AppComponentHolder.appComponent;
      if (appComponent != null) {
        appComponent.getComponents().analytics().trackContent(ContentType.FAILURE_SENDING_PASSWORD_RESET_LINK);
        RestorePasswordFragment.applyLoadingState($fragment, false);
        View view = $fragment.mView;
        if (view != null) {
          UiMessages.showErrorSnackbar(view, ((Result2.Failure) result2).throwable, null, 0, 12);
        }
      } else Intrinsics.throwUninitializedPropertyAccessException("component");

    }
    return UnitValue.INSTANCE;
  }
}
