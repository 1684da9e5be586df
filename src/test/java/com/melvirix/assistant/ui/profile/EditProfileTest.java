/*
 * Drives the profile and edit-profile screens of the running app end to end through Robolectric,
 * against the in-process auth and Firestore backends. Before each test, openEditProfile() creates
 * and signs in one account and saves its profile with known stamps. It then navigates to the
 * profile screen and taps edit, so each test starts on the edit screen. Asynchronous work from
 * auth and Firestore Tasks only advances while the main looper is drained, which waitFor and await
 * do by polling. StartApp.finishStarted() runs after each test.
 */
package com.melvirix.assistant.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.AuthBackend;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.google.firebase.firestore.Source;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.repositories.firestore.entities.FsUser;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.profile.editProfile.EditProfileFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.Executors;

import java.util.function.BooleanSupplier;

import io.reactivex.Maybe;
import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppComponentHolder;
import unnamed.ConnectionSet;
import unnamed.FirestoreUserRepository;
import unnamed.ConfirmDeleteDialogFragment;
import unnamed.ReAuthDialogFragment;
import unnamed.SignInProvidersManager;
import unnamed.TaskConverters;
import unnamed.ToolbarHelper;

/**
 * J: the profile. From the profile screen the "edit" item opens the edit screen, which saves a new e-mail
 * (with a new change stamp in the stored profile), links a Google account and deletes the account once confirmed; a sign-in
 * older than five minutes asks to sign in again first. Back on the profile screen, sign-out ends on sign-in with
 * the stored connections, the selected one and the saved searches gone. Each screen, drawn on the default phone
 * screen, shows what its code fills where a user reads and reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditProfileTest {
    /**
     * The sign-up address; the tests expect it back in the e-mail fields and in the auth user.
     */
    private static final String EMAIL = "owner@harborlane.test";
    /**
     * Set in openEditProfile() and read by every helper that walks its fragments.
     */
    private HostActivity activity;
    private FirebaseUser user;

    /**
     * Polls for up to 20 seconds, sleeping 50 ms and draining the main looper each round. A
     * timeout is silent, so the assertion after the call is what reports a failure.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The value of a Task-backed Maybe, whose listeners run on the main looper. */
    private static <T> T await(Maybe<T> maybe) throws InterruptedException {
        TestObserver<T> observer = maybe.test();
        // isTerminated() is true on success, empty completion or error, so the wait also ends on
        // failures.
        waitFor(() -> observer.isTerminated());
        // Fails on an error, and get(0) throws if the Maybe completed empty.
        return observer.assertNoErrors().values().get(0);
    }

    private Fragment shownFragment() {
        // The activity's primary navigation fragment is the nav host; its own primary navigation
        // child is the destination on screen.
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A signed-in owner with a stored profile, on the profile screen, who taps "edit". */
    @Before
    public void openEditProfile() throws Exception {
        ActivityController<HostActivity> controller = StartApp.start();
        activity = controller.get();
        AuthBackend.reset();
        // Creating the account also signs it in; await unwraps the auth result, and getUser()
        // gives the new user.
        user = await(TaskConverters.toMaybe(FirebaseAuth.getInstance().createUserWithEmailAndPassword(EMAIL, "harbor-2024"))).getUser();
        // Stores the profile document under the new uid with stamps "e1" and "p1"; blockingAwait()
        // waits until the write finishes.
        FirestoreUserRepository.saveUser(AppComponentHolder.component.getComponents().firestoreRepository(), user.getUid(),
                new FsUser("e1", "p1"), null, 4).blockingAwait();
        // As the sign-in does: this device knows the stored profile's stamps.
        AppComponentHolder.component.getComponents().appPreferences().setChangeEmailStamp("e1");
        AppComponentHolder.component.getComponents().appPreferences().setChangePasswordStamp("p1");

        // Idling after navigate lets the fragment transaction run, so the profile view and its
        // toolbar exist before the menu is used.
        activity.getNavController().navigate(R.id.viewProfileFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // Taps edit through the toolbar menu, as the user would, rather than navigating directly.
        new ToolbarHelper().getToolbar(shownFragment()).getMenu().performIdentifierAction(R.id.action_edit, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Every test relies on starting from the edit screen, so setup fails here if the tap did
        // not get there.
        assertEquals(R.id.editProfileFragment, StartApp.currentDestinationId(activity));
    }

    @After
    public void finishStarted() {
        StartApp.finishStarted();
    }

    @Test
    public void aNewEmailIsSavedWithANewStamp() throws Exception {
        Fragment edit = shownFragment();
        View screen = edit.requireView();
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        Screens.draw(activity, "edit-profile");
        assertEquals(EMAIL, ((TextView) screen.findViewById(R.id.emailEditText)).getText().toString());
        // Each field must show either text or a hint, and be readable where it is drawn.
        for (int id : new int[] {R.id.emailEditText, R.id.passwordEditText, R.id.confirmPasswordEditText, R.id.facebookNameTextView,
                R.id.connectFacebookTextView, R.id.googleNameTextView, R.id.connectGoogleTextView, R.id.deleteAccountTextView}) {
            TextView text = screen.findViewById(id);
            assertTrue(text.getText().length() > 0 || text.getHint().length() > 0);
            Screens.assertReadable(text);
        }
        ((TextView) edit.requireView().findViewById(R.id.emailEditText)).setText("new-owner@harborlane.test");
        // Saving runs the e-mail change through auth and Firestore; the edit screen leaves once it
        // succeeds.
        new ToolbarHelper().getToolbar(edit).getMenu().performIdentifierAction(R.id.action_save, 0);
        // The wait ends on any other destination; the next assertion then requires it to be the
        // profile screen.
        waitFor(() -> StartApp.currentDestinationId(activity) != R.id.editProfileFragment);

        assertEquals(R.id.viewProfileFragment, StartApp.currentDestinationId(activity));
        assertEquals("new-owner@harborlane.test", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        // Source.SERVER reads the backend's copy, not a local cache.
        FsUser stored = await(AppComponentHolder.component.getComponents().firestoreRepository().getUser(user.getUid(), Source.SERVER));
        String stamp = AppComponentHolder.component.getComponents().appPreferences().getChangeEmailStamp();
        // The save writes one new stamp to both the stored profile and this device's preferences.
        // It must differ from "e1", while the password stamp stays "p1".
        assertEquals(stamp, stored.getChangeEmailStamp());
        assertTrue(!"e1".equals(stamp));
        assertEquals("p1", stored.getChangePasswordStamp());
    }

    @Test
    public void theGoogleAccountChosenOnItsScreenIsLinked() throws Exception {
        // The auth backend accepts the Google token "google-token" for account "g-42" with this
        // e-mail and name.
        AuthBackend.registerProviderAccount("google.com", "google-token", "g-42", EMAIL, "Harbor Owner");
        // A sign-in account carrying the same id, token, e-mail and display name the backend
        // knows.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g-42\",\"tokenId\":\"google-token\",\"email\":\"" + EMAIL
                + "\",\"displayName\":\"Harbor Owner\",\"expirationTime\":4102444800,\"obfuscatedIdentifier\":\"g-42\",\"grantedScopes\":[]}");
        EditProfileFragment edit = (EditProfileFragment) shownFragment();
        // Hands the fragment the result the Google sign-in screen returns, under the request code
        // the provider manager uses and the "googleSignInAccount" extra.
        edit.onActivityResult(SignInProvidersManager.GOOGLE_SIGN_IN_REQUEST_CODE, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
        TextView googleName = edit.requireView().findViewById(R.id.googleNameTextView);
        // The display name appears on the screen once the link has completed.
        waitFor(() -> "Harbor Owner".contentEquals(googleName.getText()));

        assertEquals("Harbor Owner", googleName.getText().toString());
        boolean linked = false;
        // The user counts as linked if any of its provider entries is "google.com".
        for (UserInfo info : FirebaseAuth.getInstance().getCurrentUser().getProviderData()) {
            linked |= "google.com".equals(info.getProviderId());
        }
        assertTrue(linked);
    }

    @Test
    public void theDeletedAccountLeavesForSignIn() throws Exception {
        Fragment edit = shownFragment();
        edit.requireView().findViewById(R.id.deleteAccountView).performClick();
        // The confirmation dialog is added as the edit fragment's first child.
        waitFor(() -> !edit.getChildFragmentManager().getFragments().isEmpty());
        // the account goes only once the confirmation dialog's Delete is tapped
        ConfirmDeleteDialogFragment confirm = (ConfirmDeleteDialogFragment) edit.getChildFragmentManager().getFragments().get(0);
        // Before the tap the same user is still signed in.
        assertEquals(user.getUid(), FirebaseAuth.getInstance().getCurrentUser().getUid());
        confirm.requireView().findViewById(R.id.positiveButton).performClick();
        // Deleting the account ends with the app on sign-in and no current user.
        waitFor(() -> StartApp.currentDestinationId(activity) == R.id.signInFragment);

        assertEquals(R.id.signInFragment, StartApp.currentDestinationId(activity));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void signOutEndsOnSignInWithTheConnectionsAndPreferencesCleared() throws Exception {
        // A stored, selected connection and a saved search, as the signed-in owner left them.
        AppDatabase database = AppComponentHolder.component.getComponents().getDatabaseMediator().database;
        // A connection row "c1" at a local address with nothing listening, so no test step reaches
        // a shop.
        DbConnection connection = new DbConnection("c1", "http://127.0.0.1:1", "demo", "hash", 6, "1.7.8", false, "t");
        DbConnectionSettings settings = new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                new LinkedHashSet<>(), new HashMap<>(), true, true);
        // Room refuses queries on the main thread by default, so the inserts run on a worker
        // thread; get() waits for them.
        Executors.newSingleThreadExecutor().submit(() -> {
            database.connectionDao().insert(connection);
            database.connectionSettingsDao().insert(settings);
        }).get();
        // Marks the connection as selected, which sign-out must clear.
        AppComponentHolder.component.getComponents().getConnectionManager()
                .setCurrentConnectionSet(new ConnectionSet<>(connection, settings, null));
        SharedPreferences searches = AppComponentHolder.component.getComponents().getUserPreferences().getPreferences();
        // apply() writes to disk in the background, but the value is readable at once.
        searches.edit().putString("orders_query", "harbor").apply();

        // Back from the edit screen returns to the profile screen, where sign-out lives.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.viewProfileFragment, StartApp.currentDestinationId(activity));
        View profile = shownFragment().requireView();
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        Screens.draw(activity, "view-profile");
        assertEquals(EMAIL, ((TextView) profile.findViewById(R.id.emailTextView)).getText().toString());
        for (int id : new int[] {R.id.emailTextView, R.id.facebookNameTextView, R.id.googleNameTextView, R.id.signOutTextView}) {
            Screens.assertReadable(profile.findViewById(id));
        }
        // Tapping sign-out starts the sign-out; the wait lasts until sign-in is shown.
        profile.findViewById(R.id.signOutView).performClick();
        waitFor(() -> StartApp.currentDestinationId(activity) == R.id.signInFragment);

        assertEquals(R.id.signInFragment, StartApp.currentDestinationId(activity));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // The count also runs off the main thread; zero means every stored connection was removed.
        assertEquals(0, (int) Executors.newSingleThreadExecutor().submit(() -> database.connectionDao().count()).get());
        assertNull(AppComponentHolder.component.getComponents().getConnectionManager().getSelectedConnectionId());
        assertNull(searches.getString("orders_query", null));
    }

    @Test
    public void anOldSignInAsksToSignInAgainInsteadOfSaving() throws Exception {
        // 10 * 60 * 1000 = 600 000 ms, ten minutes, which puts the sign-in past the five-minute
        // limit.
        AuthBackend.advanceClock(10 * 60 * 1000L);
        Fragment edit = shownFragment();
        ((TextView) edit.requireView().findViewById(R.id.emailEditText)).setText("new-owner@harborlane.test");
        new ToolbarHelper().getToolbar(edit).getMenu().performIdentifierAction(R.id.action_save, 0);
        // Instead of saving, the edit screen adds a child dialog; the wait ends when it is there.
        waitFor(() -> !edit.getChildFragmentManager().getFragments().isEmpty());

        ReAuthDialogFragment reAuth = (ReAuthDialogFragment) edit.getChildFragmentManager().getFragments().get(0);
        // the dialog shows its fields, link and buttons, each readable
        for (int id : new int[] {R.id.emailEditText, R.id.passwordEditText, R.id.forgotPasswordTextView, R.id.signInButton,
                R.id.facebookButton, R.id.googleButton}) {
            TextView text = reAuth.requireView().findViewById(id);
            assertTrue(text.getText().length() > 0 || text.getHint().length() > 0);
            Screens.assertReadable(text);
        }
        // The screen stays on edit and the e-mail is unchanged, so nothing was saved before
        // signing in again.
        assertEquals(R.id.editProfileFragment, StartApp.currentDestinationId(activity));
        assertEquals(EMAIL, FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }
}
