/*
 * Drives the sign-in, sign-up, Facebook and restore-password flows through the real fragments,
 * with `FirebaseAuth` backed by `AuthBackend`, whose accounts and sent e-mails the tests inspect.
 * `createAccount` resets that backend, creates and verifies one account, then signs out, so each
 * test starts on the sign-in screen with nobody signed in. Tests reach the shown fragment through
 * `currentFragment` and wait on asynchronous work with `waitFor`, which sleeps and idles the main
 * looper until a condition holds or ten seconds pass. After each test, `finishStarted` tears down
 * what `StartApp.start` opened.
 */
package com.melvirix.assistant.ui.auth.signIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthBackend;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.provider.FirebaseInitProvider;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.auth.restorePassword.RestorePasswordFragment;
import com.melvirix.assistant.ui.auth.signUp.SignUpFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import unnamed.EmailConfirmationDialog;
import unnamed.FragmentSignInBinding;
import unnamed.ResetLinkSentDialog;

/**
 * Sign-in through the screen: an existing account (verified e-mail, no shop connection yet) signs in
 * and is routed to the connection wizard; a wrong password keeps the sign-in screen and shows its error;
 * sign-up from the sign-in screen creates an account and sends its verification e-mail, and OK in its
 * confirmation dialog goes back to sign-in; a Facebook login the user cancels gives the form back with its message;
 * "restore password" takes the typed e-mail to its screen, refuses a malformed address and sends the reset e-mail.
 * Each screen, drawn on the default phone screen, shows its fields (each with its hint, in the form's order) where a
 * user reads and reaches them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInScreenTest {
    /**
     * The account that `createAccount` sets up and the tests sign in with.
     */
    private static final String EMAIL = "owner@harborlane.test";
    private static final String PASSWORD = "harbor-2024";

    @Before
    public void createAccount() throws Exception {
        // The provider is built only when no FirebaseApp exists yet, so repeated setups do not
        // initialise Firebase twice.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.buildContentProvider(FirebaseInitProvider.class)
                    .create("com.melvirix.assistant.prestashop.firebaseinitprovider");
        }
        // Clears accounts and recorded e-mails from the previous test. Without it, creating
        // `EMAIL` again could clash, and the `sentEmails` lists asserted below would include
        // earlier mail.
        AuthBackend.reset();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword(EMAIL, PASSWORD);
        // Account creation completes asynchronously; a current user appears only once it has.
        waitFor(() -> auth.getCurrentUser() != null);
        auth.getCurrentUser().sendEmailVerification();
        // Completing the verification makes the account count as verified. The `VERIFY_EMAIL`
        // recorded here is the one entry the restore test later expects before the reset mail.
        assertTrue(AuthBackend.completeEmailVerification(EMAIL));
        // With nobody signed in, the app opens on the sign-in screen, as the first test asserts.
        auth.signOut();
    }

    @After
    public void finishStarted() {
        StartApp.finishStarted();
    }

    @Test
    public void anExistingAccountSignsInAndGoesToTheConnectionWizard() throws Exception {
        HostActivity activity = StartApp.start().get();
        assertEquals(R.id.signInFragment, StartApp.currentDestinationId(activity));
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        Screens.draw(activity, "sign-in");
        FragmentSignInBinding form = signInFragment(activity).binding;
        assertFieldsInOrder(form.emailEditText, form.passwordEditText);
        Screens.assertReadable(form.signInButton);

        signIn(activity, EMAIL, PASSWORD);
        // Waits for any change of destination and then asserts the wizard, so a wrong destination
        // fails with its id instead of timing out.
        waitFor(() -> StartApp.currentDestinationId(activity) != R.id.signInFragment);

        assertEquals(R.id.wizardFragment, StartApp.currentDestinationId(activity));
        assertEquals(EMAIL, FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    @Test
    public void aWrongPasswordShowsTheError() throws Exception {
        HostActivity activity = StartApp.start().get();

        signIn(activity, EMAIL, "not-the-password");
        // Resolved from resources so the check follows the app's own wording.
        String error = activity.getString(R.string.error_wrong_password);
        waitFor(() -> StartApp.visibleTexts(activity).contains(error));

        // The message lists every visible text, which shows what appeared instead if the error is
        // missing.
        assertTrue(StartApp.visibleTexts(activity).toString(), StartApp.visibleTexts(activity).contains(error));
        assertEquals(R.id.signInFragment, StartApp.currentDestinationId(activity));
        // A refused password leaves nobody signed in.
        assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void signUpCreatesTheAccountAndSendsTheVerificationEmail() throws Exception {
        HostActivity activity = StartApp.start().get();
        // An address distinct from `EMAIL`, so its list of sent e-mails starts empty.
        String newEmail = "clerk@harborlane.test";

        signInFragment(activity).binding.signUpButton.performClick();
        waitFor(() -> StartApp.currentDestinationId(activity) == R.id.signUpFragment);
        SignUpFragment signUp = (SignUpFragment) currentFragment(activity);
        Screens.draw(activity, "sign-up");
        // the form in its order: e-mail, password, confirmation, each saying what it is for
        assertFieldsInOrder(signUp.binding.emailEditText, signUp.binding.passwordEditText, signUp.binding.confirmPasswordEditText);
        signUp.binding.emailEditText.setText(newEmail);
        signUp.binding.passwordEditText.setText("clerk-2024");
        // a confirmation that differs is refused, with its error shown under the field
        signUp.binding.confirmPasswordEditText.setText("clerk-2025");
        Screens.assertReadable(signUp.binding.signUpButton);
        signUp.binding.signUpButton.performClick();
        // Runs the click's handling; the mismatch is reported without waiting for any asynchronous
        // work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.error_password_confirmation), signUp.binding.confirmPasswordErrorTextView.getText().toString());
        Screens.assertReadable(signUp.binding.confirmPasswordErrorTextView);
        Screens.draw(activity, "sign-up-confirmation-refused");
        // No mail means the refused form did not create the account.
        assertTrue(AuthBackend.sentEmails(newEmail).isEmpty());

        signUp.binding.confirmPasswordEditText.setText("clerk-2024");
        Screens.assertReadable(signUp.binding.signUpButton);
        signUp.binding.signUpButton.performClick();
        // Waits for both the sent verification and the sign-out that follows it, because the
        // screen signs the new user out after sending.
        waitFor(() -> AuthBackend.sentEmails(newEmail).contains(AuthBackend.VERIFY_EMAIL)
                && FirebaseAuth.getInstance().getCurrentUser() == null);

        assertEquals(Collections.singletonList(AuthBackend.VERIFY_EMAIL), AuthBackend.sentEmails(newEmail));
        assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
        // The screen stays on sign-up until the dialog's OK is pressed.
        assertEquals(R.id.signUpFragment, StartApp.currentDestinationId(activity));

        // OK in "Check your email inbox" goes back to sign-in.
        EmailConfirmationDialog dialog = (EmailConfirmationDialog) signUp.getChildFragmentManager().getFragments().get(0);
        // The dialog is the sign-up fragment's first child fragment.
        dialog.binding.getPositiveButton(dialog).performClick();
        waitFor(() -> StartApp.currentDestinationId(activity) == R.id.signInFragment);
        assertEquals(R.id.signInFragment, StartApp.currentDestinationId(activity));
    }

    @Test
    public void aCancelledFacebookSignInGivesTheFormBack() throws Exception {
        HostActivity activity = StartApp.start().get();
        FragmentSignInBinding binding = signInFragment(activity).binding;

        binding.facebookButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The button's click starts `FacebookActivity` for a result. While that result is pending,
        // the button shows the signing-in text and the e-mail sign-in button is disabled.
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(activity.getString(R.string.signing_in_with_ellipsis), binding.facebookButton.getText().toString());
        assertFalse(binding.signInButton.isEnabled());

        // The user closes Facebook's login screen.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        // Once the cancellation arrives, both buttons should be restored and this message shown.
        String cancelled = activity.getString(R.string.error_operation_is_canceled);
        waitFor(() -> StartApp.visibleTexts(activity).contains(cancelled));

        assertTrue(StartApp.visibleTexts(activity).toString(), StartApp.visibleTexts(activity).contains(cancelled));
        assertEquals(activity.getString(R.string.sign_in_with_facebook), binding.facebookButton.getText().toString());
        assertTrue(binding.facebookButton.isEnabled() && binding.signInButton.isEnabled());
        assertEquals(R.id.signInFragment, StartApp.currentDestinationId(activity));
        assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void restorePasswordSendsTheResetEmail() throws Exception {
        HostActivity activity = StartApp.start().get();
        // This address has no dot after the @; the restore screen is expected to carry it over and
        // then refuse it.
        signInFragment(activity).binding.emailEditText.setText("owner@harborlane");
        signInFragment(activity).binding.forgotPasswordTextView.performClick();
        waitFor(() -> StartApp.currentDestinationId(activity) == R.id.restorePasswordFragment);
        RestorePasswordFragment restore = (RestorePasswordFragment) currentFragment(activity);
        assertEquals(activity.getString(R.string.restore_password), ((TextView) restore.requireView().findViewById(R.id.toolbarTitleTextView)).getText().toString());
        assertEquals("owner@harborlane", restore.binding.emailEditText.getText().toString());

        assertFieldsInOrder(restore.binding.emailEditText);
        Screens.assertReadable(restore.binding.hintTextView);
        Screens.assertReadable(restore.binding.sendButton);
        restore.binding.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The refusal happens on the click's own looper turn, so no `waitFor` is needed here.
        assertEquals(View.VISIBLE, restore.binding.emailErrorTextView.getVisibility());
        Screens.assertReadable(restore.binding.emailErrorTextView);
        Screens.assertReadable(restore.binding.signUpView);
        Screens.draw(activity, "restore-password-refused");
        // Still only the verification from setup, so the refused address sent nothing.
        assertEquals(Collections.singletonList(AuthBackend.VERIFY_EMAIL), AuthBackend.sentEmails(EMAIL));

        restore.binding.emailEditText.setText(EMAIL);
        restore.binding.sendButton.performClick();
        // The reset-link dialog appearing as a child fragment marks the send as finished.
        waitFor(() -> !restore.getChildFragmentManager().getFragments().isEmpty());

        // The order matters: the setup's verification comes first, then the reset mail.
        assertEquals(Arrays.asList(AuthBackend.VERIFY_EMAIL, AuthBackend.PASSWORD_RESET), AuthBackend.sentEmails(EMAIL));
        ResetLinkSentDialog sent = (ResetLinkSentDialog) restore.getChildFragmentManager().getFragments().get(0);
        assertEquals(activity.getString(R.string.signin_password_reset_link_sent),
                ((TextView) sent.requireView().findViewById(R.id.messageTextView)).getText().toString());
    }

    /** Each field says what it is for (its hint), can be read and reached, and lies below the one before it. */
    private static void assertFieldsInOrder(EditText... fields) {
        // Starting at the lowest int lets the first field pass at any height.
        int top = Integer.MIN_VALUE;
        for (EditText field : fields) {
            assertTrue(field.getHint() != null && field.getHint().length() > 0);
            Screens.assertReadable(field);
            int[] location = new int[2];
            field.getLocationOnScreen(location);
            // The check is strict: with e-mail at y=400 and password at y=520 it passes, but two
            // fields sharing one row at y=400 fail.
            assertTrue(field.getHint() + " lies below the field before it", location[1] > top);
            top = location[1];
        }
    }

    private static Fragment currentFragment(HostActivity activity) {
        // The primary navigation fragment is the nav host. The last of its children is taken as
        // the shown destination.
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        List<Fragment> fragments = host.getChildFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    private static SignInFragment signInFragment(HostActivity activity) {
        // The cast throws if the shown destination is not the sign-in screen.
        return (SignInFragment) currentFragment(activity);
    }

    /**
     * Only types and clicks; callers wait for the outcome themselves.
     */
    private static void signIn(HostActivity activity, String email, String password) {
        FragmentSignInBinding binding = signInFragment(activity).binding;
        binding.emailEditText.setText(email);
        binding.passwordEditText.setText(password);
        binding.signInButton.performClick();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each sleep. On timeout the method returns without
        // failing, so callers assert the condition afterwards.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Idles once more even when the condition already held, flushing work that the last step
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
