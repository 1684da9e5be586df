/*
 * Builds an email and password authentication credential for the re-authentication view model,
 * wrapped as a Callable so the work runs on whichever thread invokes call(). The constructor only
 * captures the view model, email and password; call() checks them and then asks the email provider
 * for the credential.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthProvider;

import com.melvirix.assistant.ui.profile.editProfile.ReAuthenticateViewModel;

import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class EmailCredentialCall implements Callable {
   public final String email;
   public final String password;
   public final ReAuthenticateViewModel viewModel;

   public EmailCredentialCall(ReAuthenticateViewModel viewModel, String email, String password) {
      this.viewModel = viewModel;
      this.email = email;
      this.password = password;
   }

   @Override
   public final Object call() {
      ReAuthenticateViewModel viewModel = this.viewModel;
      String email = this.email;
      String password = this.password;
      // These checks run at call time, not construction time, so a null captured value surfaces
      // where the Callable is executed.
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      Intrinsics.checkNotNullParameter(email, "$email");
      Intrinsics.checkNotNullParameter(password, "$password");
      Objects.requireNonNull(viewModel.repository);
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(password, "password");
      // Empty strings are rejected as well as nulls, so blank input fails before any credential is
      // created.
      Preconditions.checkNotEmpty(email);
      Preconditions.checkNotEmpty(password);
      AuthCredential credential = EmailAuthProvider.getCredential(email, password);
      Intrinsics.checkNotNullExpressionValue(credential, "getCredential(email, password)");
      return credential;
   }
}
