package com.melvirix.assistant.ui.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthBackend;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.provider.FirebaseInitProvider;

import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.repositories.firestore.entities.FsUser;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.connection.addConnection.AddConnectionFragment;
import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.types.DateRange;

import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.AppPreferences;
import unnamed.FirestoreUserRepository;
import unnamed.MiscUtils;
import unnamed.OrderStatusColorsDialogFragment;

/**
 * J: a connection's settings. On the connection's settings screen the thumbnails row turns product
 * thumbnails off and the order status colours dialog takes a new colour, both in the settings the
 * connection screens share until they save them. Opened from the drawer's edit icon, a connection updated
 * with a new address and a changed advanced setting keeps both.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionSettingsTest {
    private static final String EMAIL = "owner@harborlane.test";

    @Test
    public void thumbnailsAndAnOrderStatusColourAreChangedInTheSharedSettings() throws Exception {
        HostActivity activity = StartApp.start().get();
        Fragment navHost = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        DbConnectionSettings settings = new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                new LinkedHashSet<>(), new HashMap<>(), true, true);
        ((ConnectionSharedViewModel) MiscUtils.getFragmentViewModel(navHost, ConnectionSharedViewModel.class, null, 2))
                .connectionSettings = settings;
        Bundle args = new Bundle();
        args.putString("connectionId", "c1");
        activity.getNavController().navigate(R.id.connectionSettingsFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment screen = navHost.getChildFragmentManager().getPrimaryNavigationFragment();

        screen.requireView().findViewById(R.id.thumbnailsLayout).performClick();
        assertFalse(settings.getShowProductsThumbnails());

        screen.requireView().findViewById(R.id.orderStatusColorLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        OrderStatusColorsDialogFragment colors = (OrderStatusColorsDialogFragment) screen.getChildFragmentManager().getFragments().get(0);
        // What the colour picker hands back for the status with id 3.
        colors.onColorChanged(3L, 0xFF43A047);
        assertEquals(Integer.valueOf(0xFF43A047), settings.getOrderStatusesColors().get(3L));
    }
    @Test
    @Config(qualifiers = "w360dp-h740dp") // a phone whose drawer has room for the connection list
    public void anUpdatedConnectionKeepsItsNewAddressAndSettings() throws Exception {
        server = StoreServer.start(0);
        StoreServer movedServer = StoreServer.start(0);
        try {
            signInWithVerifiedEmail();
            storeSelectedConnection(server.url());
            HostActivity activity = StartApp.start().get();
            assertEquals(R.id.mainFragment, StartApp.currentDestinationId(activity));

            // Drawer -> the selected connection's edit icon.
            MainFragment main = (MainFragment) shownFragment(activity);
            main.binding.drawerLayout.openDrawer(GravityCompat.START, false);
            RecyclerView connections = main.binding.layoutNavigationBody.recyclerView;
            waitFor(() -> connections.getChildCount() == 1);
            connections.getChildAt(0).findViewById(R.id.editImageView).performClick();
            waitFor(() -> StartApp.currentDestinationId(activity) == R.id.addConnectionFragment);
            AddConnectionFragment form = (AddConnectionFragment) shownFragment(activity);
            assertEquals(server.url().replace("http://", ""), form.binding.urlEditText.getText().toString());

            // In the advanced settings, no thumbnails; then the shop's new address (it moved to another port).
            form.binding.advancedSettingsButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.connectionSettingsFragment, StartApp.currentDestinationId(activity));
            shownFragment(activity).requireView().findViewById(R.id.thumbnailsLayout).performClick();
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.addConnectionFragment, StartApp.currentDestinationId(activity));
            String newUrl = movedServer.url();
            form.binding.urlEditText.setText(newUrl.replace("http://", ""));
            form.binding.connectButton.performClick();
            waitFor(() -> StartApp.currentDestinationId(activity) == R.id.mainFragment);

            assertEquals(R.id.mainFragment, StartApp.currentDestinationId(activity));
            AppDatabase database = AppComponentHolder.component.getComponents().getDatabaseMediator().database;
            DbConnection stored = Executors.newSingleThreadExecutor().submit(() -> database.connectionDao().findById("c1")).get();
            assertEquals(newUrl, stored.url);
            DbConnectionSettings storedSettings = Executors.newSingleThreadExecutor()
                    .submit(() -> database.connectionSettingsDao().findById("c1")).get();
            assertFalse(storedSettings.getShowProductsThumbnails());
            assertEquals(1, (int) Executors.newSingleThreadExecutor().submit(() -> database.connectionDao().count()).get());
        } finally {
            server.stop();
            movedServer.stop();
        }
    }

    private StoreServer server;

    private static Fragment shownFragment(HostActivity activity) {
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void signInWithVerifiedEmail() throws Exception {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.buildContentProvider(FirebaseInitProvider.class)
                    .create("com.melvirix.assistant.prestashop.firebaseinitprovider");
        }
        AuthBackend.reset();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword(EMAIL, "harbor-2024");
        waitFor(() -> auth.getCurrentUser() != null);
        auth.getCurrentUser().sendEmailVerification();
        assertTrue(AuthBackend.completeEmailVerification(EMAIL));
        // The account's stored profile, whose stamps this device knows (as after its sign-in).
        FirestoreUserRepository.saveUser(AppComponentHolder.component.getComponents().firestoreRepository(),
                auth.getCurrentUser().getUid(), new FsUser("e1", "p1"), null, 4).blockingAwait();
        AppComponentHolder.component.getComponents().appPreferences().setChangeEmailStamp("e1");
        AppComponentHolder.component.getComponents().appPreferences().setChangePasswordStamp("p1");
    }

    /** A selected connection to the store server stand-in with the seed account (the app stores the password's MD5). */
    private static void storeSelectedConnection(String url) throws Exception {
        AppPreferences preferences = AppComponentHolder.component.getComponents().appPreferences();
        preferences.setShouldShowWizard(false);
        preferences.putString("selected_connection_id", "c1");
        AppDatabase database = AppComponentHolder.component.getComponents().getDatabaseMediator().database;
        Executors.newSingleThreadExecutor().submit(() -> {
            database.connectionDao().insert(new DbConnection("c1", url, "demo@harborlane.test",
                    MiscUtils.hashString("harbor-demo-2024", "MD5"), 5, "1.7.6", false, ""));
            database.connectionSettingsDao().insert(new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                    new LinkedHashSet<>(), new HashMap<>(), true, true));
            database.connectionStateDao().insert(new DbConnectionState("c1", null, 0L, null, null, null,
                    new DateRange(DateRange.Period.FULL_PERIOD), null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, (1 << 26) - 1 - 1 - 64));
        }).get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            // The screen's animations and transitions run on the looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
