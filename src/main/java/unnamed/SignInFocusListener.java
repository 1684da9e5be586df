/*
 * Validates the sign-in field that has just lost focus, running the fragment's email check for the
 * email field and its password check for the password field. It ignores focus gain, views that are
 * not EditTexts, and other fields. It also skips validation when neither the email layout nor the
 * password layout is visible.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.auth.signIn.SignInFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SignInFocusListener implements View.OnFocusChangeListener {
 
   public final SignInFragment fragment;
 
   @Override
   public final void onFocusChange(View view, boolean z) {
      SignInFragment signInFragment = this.fragment;
      Intrinsics.checkNotNullParameter(signInFragment, "this$0");
      // z is true when focus is gained, so only a focus loss on an EditText goes on.
      if (view instanceof EditText && !z) {
         FragmentSignInBinding binding = signInFragment.binding;
         if (binding == null) {
            // An unset binding raises Kotlin's uninitialized-property exception instead of a
            // NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // Fields are only validated on focus loss while one of the layouts is visible
         if (binding.emailLayout.getVisibility() != View.VISIBLE) {
            // Reached only when the email layout is hidden; the password layout's visibility then
            // decides whether validation goes ahead.
            FragmentSignInBinding binding2 = signInFragment.binding;
            if (binding2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            if (binding2.passwordLayout.getVisibility() != View.VISIBLE) {
               return;
            }
         }
         // Dispatches by view ID, so any other EditText that uses this listener falls through with
         // no validation.
         int id = ((EditText) view).getId();
         if (id != R.id.emailEditText) {
            if (id == R.id.passwordEditText) {
               signInFragment.validatePassword();
            }
         } else {
            signInFragment.validateEmail();
         }
      }
   }
 
   public SignInFocusListener(SignInFragment fragment) {
      { this.fragment = fragment; }
   }
}
