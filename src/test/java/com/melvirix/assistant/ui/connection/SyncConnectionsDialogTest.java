/*
 * Drives sign-in end to end under Robolectric. It creates and verifies an account in the auth
 * backend, signs out, and stores one connection's rows in the app database. It then starts the
 * host activity on the sign-in screen and submits the form. Next it polls until the sync dialog
 * appears as a child of the sign-in fragment, draws it, checks its texts, presses Cancel and polls
 * until it is gone. waitFor is the shared polling helper that keeps the main looper running
 * between checks.
 */
package com.melvirix.assistant.ui.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthBackend;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.provider.FirebaseInitProvider;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.auth.signIn.SignInFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.types.DateRange;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppComponentHolder;
import unnamed.FragmentSignInBinding;
import unnamed.MiscUtils;
import unnamed.SyncConnectionsDialog;

/**
 * The sync dialog: an owner who added a connection on this device without an account signs in; the dialog
 * offering to sync that connection with the account shows its title, message and buttons readable, and its
 * Cancel closes it, back on the sign-in screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SyncConnectionsDialogTest {
    /**
     * The same pair creates the account and later fills the sign-in form.
     */
    private static final String EMAIL = "owner@harborlane.test";
    private static final String PASSWORD = "harbor-2024";

    /**
     * JUnit runs this after the test whether it passes or fails, so StartApp.finishStarted is
     * called even after a failed assertion.
     */
    @After
    public void finishStarted() {
        StartApp.finishStarted();
    }

    @Test
    public void signingInWithAConnectionOnTheDeviceOffersToSyncIt() throws Exception {
        // The init provider is created only when no app exists yet in this process, for example
        // when no earlier test has set one up.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.buildContentProvider(FirebaseInitProvider.class)
                    .create("com.melvirix.assistant.prestashop.firebaseinitprovider");
        }
        AuthBackend.reset();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The call returns before the account exists, so waitFor polls until a current user is
        // set; getCurrentUser below relies on that.
        auth.createUserWithEmailAndPassword(EMAIL, PASSWORD);
        waitFor(() -> auth.getCurrentUser() != null);
        auth.getCurrentUser().sendEmailVerification();
        // The test signs out after verifying, so the app starts logged out; the sign-in
        // destination asserted after start depends on it.
        assertTrue(AuthBackend.completeEmailVerification(EMAIL));
        auth.signOut();
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        // Room work runs off the main thread on its own executor; get() blocks until all three
        // inserts finish and rethrows any failure wrapped in an ExecutionException.
        Executors.newSingleThreadExecutor().submit(() -> {
            // The connection row has an empty token string; its password is stored as an MD5 hash.
            database.connectionDao().insert(new DbConnection("c1", "http://127.0.0.1:1", "demo@harborlane.test",
                    MiscUtils.hashString("harbor-demo-2024", "MD5"), 5, "1.7.6", false, ""));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, null, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 64));
        }).get();

        HostActivity activity = StartApp.start().get();
        assertEquals(R.id.signInFragment, StartApp.currentDestinationId(activity));
        // The cast assumes the last fragment under the navigation host is the sign-in screen,
        // which the assertion just above checks.
        SignInFragment signIn = (SignInFragment) currentFragment(activity);
        FragmentSignInBinding form = signIn.binding;
        form.emailEditText.setText(EMAIL);
        form.passwordEditText.setText(PASSWORD);
        // Sign-in completes asynchronously, so the dialog is polled for rather than expected right
        // after the click.
        form.signInButton.performClick();
        waitFor(() -> syncDialog(signIn) != null);
        SyncConnectionsDialog dialog = syncDialog(signIn);
        assertNotNull(dialog);

        View root = dialog.requireView();
        Screens.draw(root, "sync-connections");
        Screens.assertNoOverlappingTexts(root.getRootView());
        // Each of the dialog's five texts and buttons must pass the readability check, in addition
        // to the overlap check across the whole window.
        for (int id : new int[]{R.id.titleTextView, R.id.messageTextView, R.id.cancelButton, R.id.skipButton, R.id.syncButton}) {
            Screens.assertReadable(root.findViewById(id));
        }
        root.findViewById(R.id.cancelButton).performClick();
        // Dismissal is also asynchronous; syncDialog returns null once the dialog has no view or
        // has left the child manager.
        waitFor(() -> syncDialog(signIn) == null);
        assertNull(syncDialog(signIn));
        assertEquals(R.id.signInFragment, StartApp.currentDestinationId(activity));
    }

    /**
     * Returns the first SyncConnectionsDialog among the parent's child fragments that has a view.
     * A dialog that is listed but has no view counts as absent, so "appeared" means it has been
     * laid out. The method returns null when there is none.
     */
    private static SyncConnectionsDialog syncDialog(Fragment parent) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (child instanceof SyncConnectionsDialog && child.getView() != null) {
                return (SyncConnectionsDialog) child;
            }
        }
        return null;
    }

    private static Fragment currentFragment(HostActivity activity) {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        List<Fragment> fragments = host.getChildFragmentManager().getFragments();
        // Takes the most recently added child of the primary navigation fragment; an empty list
        // would throw IndexOutOfBoundsException.
        return fragments.get(fragments.size() - 1);
    }

    /**
     * Polls every 50 ms for up to 10 s of wall-clock time. It returns without error on timeout, so
     * callers assert the condition afterwards. A condition that is already true skips the sleep;
     * otherwise, with a condition that becomes true after 120 ms, the checks at about 0, 50 and
     * 100 ms fail and the one at about 150 ms passes.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One last idle runs any tasks queued by the final check before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
