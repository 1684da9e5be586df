/*
 * An RxJava Action that turns off the show-wizard preference and stores the given user's
 * change-email and change-password stamps.
 */
package unnamed;

import com.melvirix.assistant.repositories.firestore.entities.FsUser;
import com.melvirix.assistant.ui.auth.signIn.SignInViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class SignInStampsUpdater implements Action {

  public SignInStampsUpdater(SignInViewModel signInViewModel, FsUser fsUser) {
    this.viewModel = signInViewModel;
    this.user = fsUser;
  }

  @Override
  public final void run() {
    SignInViewModel viewModel = this.viewModel;
    FsUser user = this.user;
    // Throws if the view model is null. The user is not checked here.
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    viewModel.appPreferences.setShouldShowWizard(false);
    viewModel.appPreferences.setChangeEmailStamp(user.getChangeEmailStamp());
    viewModel.appPreferences.setChangePasswordStamp(user.getChangePasswordStamp());
  }
  public final SignInViewModel viewModel;
  public final FsUser user;
}
