/*
 * Runs AuthRepository over a FirebaseAuth whose backend is AuthBackend, which is reset before each
 * test. AuthBackend records the e-mails sent and lets a test complete e-mail verification or a
 * password reset. Users are created and signed in through FirebaseAuth directly; signing out, the
 * current user and the mails go through the repository. Each asynchronous call is followed by
 * idle(), so the work queued on the main looper runs before its TestObserver is checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthBackend;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J2: sign-up, e-mail confirmation, sign-in, wrong password and password reset through AuthRepository. */
@RunWith(RobolectricTestRunner.class)
public class AuthRepositoryTest {
    private static final String EMAIL = "owner@example.com";
    private FirebaseAuth auth;
    private AuthRepository repository;

    @Before
    public void setUp() {
        // Clears the users and mails left by earlier tests.
        AuthBackend.reset();
        // Firebase throws when the default app is initialised twice in one process, so
        // initialisation happens only once.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
        auth = FirebaseAuth.getInstance();
        repository = new AuthRepository(auth);
    }

    private static void idle() {
        // Runs every task queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Expects exactly one result and no error, and returns its user.
     */
    private FirebaseUser signIn(String password) {
        TestObserver<AuthResult> signIn = TaskConverters.toMaybe(auth.signInWithEmailAndPassword(EMAIL, password)).test();
        idle();
        signIn.assertNoErrors().assertValueCount(1);
        return signIn.values().get(0).getUser();
    }

    @Test
    public void signUpConfirmEmailThenSignIn() {
        TestObserver<AuthResult> signUp = TaskConverters.toMaybe(auth.createUserWithEmailAndPassword(EMAIL, "secret12")).test();
        idle();
        FirebaseUser created = signUp.assertNoErrors().values().get(0).getUser();
        // A new account starts unverified, which makes the later verified flag meaningful.
        assertFalse(created.isEmailVerified());

        TestObserver<Void> verification = repository.sendEmailVerification(created).test();
        idle();
        verification.assertComplete();
        assertTrue(AuthBackend.sentEmails(EMAIL).contains(AuthBackend.VERIFY_EMAIL));

        repository.signOut().test().assertComplete();
        // After sign-out, getCurrentUser completes without emitting a user.
        repository.getCurrentUser().test().assertNoValues().assertComplete();

        assertTrue(AuthBackend.completeEmailVerification(EMAIL));
        FirebaseUser signedIn = signIn("secret12");
        // Signing in after verification yields the same account, found by uid.
        assertEquals(created.getUid(), signedIn.getUid());
        TestObserver<FirebaseUser> current = repository.getCurrentUser().test();
        current.assertValueCount(1);
        assertTrue(current.values().get(0).isEmailVerified());
    }

    @Test
    public void wrongPasswordFailsAndLeavesNobodySignedIn() {
        TaskConverters.toMaybe(auth.createUserWithEmailAndPassword(EMAIL, "secret12")).test();
        idle();
        repository.signOut().test().assertComplete();

        TestObserver<AuthResult> signIn = TaskConverters.toMaybe(auth.signInWithEmailAndPassword(EMAIL, "wrong-password")).test();
        idle();
        // A wrong password surfaces as FirebaseAuthInvalidCredentialsException on the converted
        // task.
        signIn.assertError(FirebaseAuthInvalidCredentialsException.class);
        // The failed sign-in leaves no current user.
        repository.getCurrentUser().test().assertNoValues();
    }

    @Test
    public void passwordResetMailLetsTheUserSignInWithTheNewPassword() {
        TaskConverters.toMaybe(auth.createUserWithEmailAndPassword(EMAIL, "secret12")).test();
        idle();
        repository.signOut().test().assertComplete();

        TestObserver<Void> reset = repository.sendPasswordResetEmail(EMAIL).test();
        idle();
        reset.assertComplete();
        assertTrue(AuthBackend.sentEmails(EMAIL).contains(AuthBackend.PASSWORD_RESET));

        // The backend applies the reset with the new password, and signIn then asserts that it
        // succeeds.
        assertTrue(AuthBackend.completePasswordReset(EMAIL, "another12"));
        signIn("another12");
    }
}
