/*
 * Reacts to each state of a password reset request on its RestorePasswordFragment. Loading turns
 * the fragment's loading state on. Success records an analytics event and shows
 * ResetLinkSentDialog. Failure records a failure event, turns loading off and shows the error in a
 * snackbar. Any other Result2 type is ignored.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.auth.restorePassword.RestorePasswordFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RestorePasswordStateHandler extends Lambda<Unit> implements Function1<Result2, Unit> {
  public final RestorePasswordFragment $fragment;

  public RestorePasswordStateHandler(RestorePasswordFragment $fragment) {
    super(1);
    this.$fragment = $fragment;
  }

  @Override
  public Unit invoke(Result2 result) {
    Result2 result2 = result;

    Intrinsics.checkNotNullParameter(result2, "state");
    if (result2 instanceof Result2.Loading) {
      RestorePasswordFragment.setLoading($fragment, true);
    } else if (result2 instanceof Result2.Success) {
      // Both result branches read the global AppComponentHolder.appComponent and, if it is still
      // null, throw an uninitialized property exception before any analytics or UI work.
      AppComponent appComponent = AppComponentHolder.appComponent;
      if (appComponent != null) {
        appComponent.getComponents().analytics().trackContent(ContentType.SUCCESS_SENDING_PASSWORD_RESET_LINK);
        new ResetLinkSentDialog().show($fragment.getChildFragmentManager(), null);
      } else Intrinsics.throwUninitializedPropertyAccessException("component");

    } else if (result2 instanceof Result2.Failure) {
      AppComponent appComponent = AppComponentHolder.appComponent;
      if (appComponent != null) {
        appComponent.getComponents().analytics().trackContent(ContentType.FAILURE_SENDING_PASSWORD_RESET_LINK);
        RestorePasswordFragment.setLoading($fragment, false);
        View view = $fragment.getView();
        // When the fragment has no view, for example after its view is destroyed, the snackbar is
        // skipped.
        if (view != null) {
          UiMessages.showErrorSnackbar(view, ((Result2.Failure) result2).throwable, null, 0, 12);
        }
      } else Intrinsics.throwUninitializedPropertyAccessException("component");

    }
    return Unit.INSTANCE;
  }
}
