/*
 * Runs the connection wizard of the started app against a local StoreServer, with in-process auth
 * and Firestore backends. Each test first calls signInWithVerifiedEmail(), sets the wizard flag
 * and starts the host activity. It then pages through the wizard by tapping next, settling each
 * page's scroll with settlePage(). The @Before and @After methods bracket every test with a fresh
 * server, stopping the app before the server. The fragment lookups read the nav host's children,
 * and waitFor drains the main looper while polling. This lets the asynchronous connect, the
 * Firestore write and navigation finish between steps.
 */
package com.melvirix.assistant.ui.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.os.Looper;
import androidx.navigation.fragment.NavHostFragment;
import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineForwardThreadFragment;
import java.util.Arrays;
import unnamed.OrderTimelineEmployeesAdapter;

import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthBackend;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.provider.FirebaseInitProvider;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.connection.addConnection.AddConnectionFragment;
import com.melvirix.assistant.ui.wizard.step3.UseQrCodeFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import com.melvirix.assistant.Screens;
import org.robolectric.annotation.GraphicsMode;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.FragmentAddConnectionBinding;
import unnamed.SecurityWarningDialog;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirestoreBackend;
import com.melvirix.assistant.repositories.firestore.entities.FsUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;
import unnamed.ViewPagerAdapter;

/**
 * The connection wizard: a signed-in user without a shop connection steps through the wizard to the
 * manual entry, connects to the shop server with its login (the https address first: the security
 * warning, then Continue over http) and lands on the main screen with that connection selected; the
 * connection is written to the user's Firestore connections.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConnectionWizardTest {
    /**
     * The account that signInWithVerifiedEmail() creates and verifies.
     */
    private static final String EMAIL = "owner@harborlane.test";

    /**
     * Started before and stopped after each test; its url() is the address typed into the form.
     */
    private StoreServer server;

    @Before
    public void startServer() {
        // Port 0 asks for any free port; the real address is read back through url().
        server = StoreServer.start(0);
    }

    @After
    public void stopServer() {
        // The app is finished before the server goes, so nothing still running in the app reaches
        // a stopped server.
        StartApp.finishStarted();
        server.stop();
    }

    @Test
    public void theWizardAddsAConnectionAndOpensTheMainScreen() throws Exception {
        signInWithVerifiedEmail();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // With the flag set and a verified user signed in, the start lands on the wizard, as
        // asserted next.
        AppComponentHolder.component.getComponents().appPreferences().setShouldShowWizard(true);

        HostActivity activity = StartApp.start().get();
        assertEquals(R.id.wizardFragment, StartApp.currentDestinationId(activity));
        WizardFragment wizard = (WizardFragment) currentFragment(activity);
        // Each page of the wizard: its texts readable, none on another, and the buttons tapped where they show.
        Screens.draw(activity, "wizard-welcome");
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        Screens.assertReadable(wizard.getBinding().nextTextView);
        wizard.getBinding().nextTextView.performClick();
        // The page index changes at once, but the scroll only settles as frames run; settlePage()
        // lets it finish before drawing.
        waitFor(() -> wizard.getBinding().viewPager.getCurrentItem() == 1);
        settlePage(wizard.getBinding().viewPager);
        Screens.draw(activity, "wizard-install-connector");
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        Screens.assertReadable(wizard.getBinding().nextTextView);
        wizard.getBinding().nextTextView.performClick();
        waitFor(() -> wizard.getBinding().viewPager.getCurrentItem() == 2);
        settlePage(wizard.getBinding().viewPager);
        Screens.draw(activity, "wizard-use-qr-code");
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        // The third page of the pager (index 2) holds the button for manual entry.
        UseQrCodeFragment qrPage = (UseQrCodeFragment) ((ViewPagerAdapter) wizard.getBinding().viewPager.getAdapter()).fragmentAt(2);
        Screens.assertReadable(qrPage.binding.enterManuallyButton);
        qrPage.binding.enterManuallyButton.performClick();
        waitFor(() -> StartApp.currentDestinationId(activity) == R.id.addConnectionFragment);

        // The address typed without its scheme goes out as https (the form's default); the shop has no
        // TLS, so after the timeout the security warning shows, and its Continue connects over http.
        AddConnectionFragment addConnection = (AddConnectionFragment) currentFragment(activity);
        FragmentAddConnectionBinding form = addConnection.getBinding();
        // The form's fields in their order, each showing what it is for; a malformed address is refused with
        // its error under the field, and the form stays.
        Screens.draw(activity, "add-connection-empty");
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        // assertReadable returns the view's drawn bounds; their tops must run URL above login
        // above password, top to bottom.
        int urlTop = Screens.assertReadable(form.urlEditText).top;
        int loginTop = Screens.assertReadable(form.loginEditText).top;
        int passwordTop = Screens.assertReadable(form.passwordEditText).top;
        assertTrue(urlTop < loginTop && loginTop < passwordTop);
        // An address containing a space is refused before any connection attempt.
        form.urlEditText.setText("harbor lane");
        form.loginEditText.setText("demo@harborlane.test");
        form.passwordEditText.setText("harbor-demo-2024");
        Screens.assertReadable(form.connectButton);
        form.connectButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The error text must be the form's invalid-URL string, with the form still shown.
        assertEquals(activity.getString(R.string.error_web_url_invalid), form.urlErrorTextView.getText().toString());
        Screens.assertReadable(form.urlErrorTextView);
        Screens.draw(activity, "add-connection-refused");
        assertEquals(R.id.addConnectionFragment, StartApp.currentDestinationId(activity));

        form.urlEditText.setText(server.url().substring("http://".length()));
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        for (View shown : new View[]{form.toggleSecurityImageView, form.showPasswordImageView, form.advancedSettingsButton,
                form.helpTextView, form.connectButton}) {
            Screens.assertReadable(shown);
        }
        form.connectButton.performClick();
        // 90 seconds, longer than the usual 10, since the warning shows only after the https
        // attempt times out.
        waitFor(() -> warning(addConnection) != null, 90_000);
        // The dialog's view must exist before its message can be read; warning() checks for that.
        SecurityWarningDialog warning = warning(addConnection);
        assertEquals(activity.getString(R.string.secure_connection_is_not_available),
                warning.viewHolder.messageView(warning).getText().toString());
        assertEquals(R.id.addConnectionFragment, StartApp.currentDestinationId(activity));
        // Continue on the warning retries the connect over http, which the server answers.
        warning.viewHolder.positiveButton(warning).performClick();
        waitFor(() -> StartApp.currentDestinationId(activity) == R.id.mainFragment);

        assertEquals(R.id.mainFragment, StartApp.currentDestinationId(activity));
        // Reads through the appComponent holder field; the DAO call again runs on a worker thread.
        AppDatabase database = AppComponentHolder.appComponent.getComponents().getDatabaseMediator().database;
        List<DbConnection> connections = Executors.newSingleThreadExecutor()
                .submit(() -> database.connectionDao().getAll()).get();
        assertEquals(1, connections.size());
        // The stored address includes the http scheme, so the connection kept the scheme that
        // worked.
        assertEquals(server.url(), connections.get(0).url);
        assertEquals(connections.get(0).id,
                AppComponentHolder.component.getComponents().getConnectionManager().getSelectedConnectionId());

        // The added connection is the signed-in user's in Firestore too: users/{uid}/connections/{id}.
        Task<QuerySnapshot> read = FirebaseFirestore.getInstance().collection("users").document(uid)
                .collection("connections").get(Source.SERVER);
        // The Task finishes on the main looper, so its completion is polled with waitFor.
        waitFor(read::isComplete);
        QuerySnapshot stored = read.getResult();
        assertEquals(1, stored.getDocuments().size());
        DocumentSnapshot document = stored.getDocuments().get(0);
        assertEquals(connections.get(0).id, document.getId());
        // The Firestore document's id and "url" field match the local row.
        assertEquals(server.url(), document.getData().get("url"));

        // the connect loaded the shop's extra lists: the forward-thread screen offers the shop's employees
        assertTrue(server.received().containsAll(Arrays.asList("get_employees", "get_predefined_order_messages",
                "get_manufacturers", "get_tax_rules_groups", "get_countries", "get_groups")));
        // The forward-thread screen is opened for thread 1 via the same navigation action the app
        // uses.
        Bundle thread = new Bundle();
        thread.putLong("threadId", 1L);
        NavHostFragment.findNavController(currentFragment(activity)).navigate(R.id.toOrderTimelineForwardThread, thread);
        // The forward screen is added as the nav host's last child, which lastScreen() returns.
        waitFor(() -> lastScreen(activity) instanceof OrderTimelineForwardThreadFragment);
        OrderTimelineForwardThreadFragment forward = (OrderTimelineForwardThreadFragment) lastScreen(activity);
        OrderTimelineEmployeesAdapter employees = (OrderTimelineEmployeesAdapter) forward.binding.employeesSpinner.getAdapter();
        // Position 0 is left out of the wait and the loop, so only entries from position 1 count.
        waitFor(() -> employees.getCount() > 1);
        boolean offered = false;
        for (int i = 1; i < employees.getCount(); i++) {
            // The name must match an employee that the test server serves.
            offered |= "Ines Carvalho".equals(employees.employees.get(i).name);
        }
        assertTrue(offered);
    }

    @Test
    public void theFormTakesInputAndIsLockedWhileItConnects() throws Exception {
        signInWithVerifiedEmail();
        AppComponentHolder.component.getComponents().appPreferences().setShouldShowWizard(true);
        HostActivity activity = StartApp.start().get();
        WizardFragment wizard = (WizardFragment) currentFragment(activity);
        wizard.getBinding().nextTextView.performClick();
        waitFor(() -> wizard.getBinding().viewPager.getCurrentItem() == 1);
        settlePage(wizard.getBinding().viewPager);
        wizard.getBinding().nextTextView.performClick();
        waitFor(() -> wizard.getBinding().viewPager.getCurrentItem() == 2);
        settlePage(wizard.getBinding().viewPager);
        UseQrCodeFragment qrPage = (UseQrCodeFragment) ((ViewPagerAdapter) wizard.getBinding().viewPager.getAdapter()).fragmentAt(2);
        qrPage.binding.enterManuallyButton.performClick();
        waitFor(() -> StartApp.currentDestinationId(activity) == R.id.addConnectionFragment);

        // The new form takes the shop's address and login.
        FragmentAddConnectionBinding form = ((AddConnectionFragment) currentFragment(activity)).getBinding();
        // The four views that must be enabled before the connect and disabled while it runs.
        View[] inputs = {form.urlEditText, form.loginEditText, form.passwordEditText, form.connectButton};
        for (View input : inputs) {
            assertTrue(input.isEnabled());
        }
        // The full address with its http scheme is entered, so this connect goes through without
        // the security warning.
        form.urlEditText.setText(server.url());
        form.loginEditText.setText("demo@harborlane.test");
        form.passwordEditText.setText("harbor-demo-2024");
        form.connectButton.performClick();
        // While it connects, nothing of the form can be changed or tapped again.
        for (View input : inputs) {
            assertFalse(input.isEnabled());
        }
        // Up to 60 seconds for the connect and the move to the main screen.
        waitFor(() -> StartApp.currentDestinationId(activity) == R.id.mainFragment, 60_000);
        assertEquals(R.id.mainFragment, StartApp.currentDestinationId(activity));
    }

    /**
     * The pager's scroll to the new page moves frame by frame, when the screen draws it (computeScroll): let its
     * frames run until it rests on the page.
     */
    private static void settlePage(View pager) {
        // 60 frames of 16 ms, about one second, each followed by a computeScroll() step of the
        // pager's scroll.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            pager.computeScroll();
        }
        // A final drain runs whatever the last frame posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SecurityWarningDialog warning(AddConnectionFragment fragment) {
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            // Only a dialog with a created view counts, so callers can read its message and
            // buttons at once.
            if (child instanceof SecurityWarningDialog && child.getView() != null) {
                return (SecurityWarningDialog) child;
            }
        }
        return null;
    }

    private static Fragment lastScreen(HostActivity activity) {
        List<Fragment> screens = activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments();
        // The last fragment added to the nav host, or null when it has none.
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    private static Fragment currentFragment(HostActivity activity) {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        // If the nav host has no primary navigation child, its first child is taken instead.
        return host.getChildFragmentManager().getPrimaryNavigationFragment() != null
                ? host.getChildFragmentManager().getPrimaryNavigationFragment()
                : host.getChildFragmentManager().getFragments().get(0);
    }

    private static void signInWithVerifiedEmail() throws Exception {
        // Firebase is set up only once per process, by creating its init provider with the app's
        // provider authority.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.buildContentProvider(FirebaseInitProvider.class)
                    .create("com.melvirix.assistant.prestashop.firebaseinitprovider");
        }
        AuthBackend.reset();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The create call is not awaited; the poll below waits for its sign-in to show.
        auth.createUserWithEmailAndPassword(EMAIL, "harbor-2024");
        waitFor(() -> auth.getCurrentUser() != null);
        auth.getCurrentUser().sendEmailVerification();
        // Completing verification must succeed for this address, or the test stops here.
        assertTrue(AuthBackend.completeEmailVerification(EMAIL));
        // The account's users/{uid} document, as the sign-up wrote it (without it the app signs out).
        FirestoreBackend.reset();
        // The profile is written as if from another device, with empty strings for both stamps.
        FirestoreBackend.writeFromOtherDevice("users/" + auth.getCurrentUser().getUid(), new FsUser("", ""));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 10 seconds unless the caller passes its own limit.
        waitFor(condition, 10_000);
    }

    private static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        // Polls every 50 ms, draining the main looper each round, until the condition holds or the
        // time runs out; a timeout is silent.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One last drain after the loop runs the main-thread work posted by the change that met
        // the condition.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
