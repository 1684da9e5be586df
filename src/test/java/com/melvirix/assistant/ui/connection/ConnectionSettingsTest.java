package com.melvirix.assistant.ui.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthBackend;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;

import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.notification.service.FirebaseCloudMessagingService;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.connection.addConnection.AddConnectionFragment;
import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.wizard.WizardFragment;
import com.melvirix.assistant.ui.wizard.step3.UseQrCodeFragment;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;

import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import com.melvirix.assistant.Screens;
import org.robolectric.annotation.GraphicsMode;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import storeserver.StoreServer;
import unnamed.AppComponentHolder;
import unnamed.FragmentAddConnectionBinding;
import unnamed.MiscUtils;
import unnamed.OrderStatusColorsDialogFragment;
import unnamed.NotifiedStatusesSelectorFragment;
import unnamed.ViewPagerAdapter;

/**
 * J: a connection's settings. On the connection's settings screen the thumbnails row turns product
 * thumbnails off and the order status colours dialog takes a new colour, both in the settings the
 * connection screens share until they save them. A connection added through the wizard sends its
 * notification choices to the shop when the device's push token arrives; opened from the drawer's edit icon
 * and updated with a new address (typed before the advanced settings are opened) and changed advanced
 * settings, it keeps them, and the update sends the new choices with the token to the shop's new address.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionSettingsTest {
    private static final String EMAIL = "owner@harborlane.test";

    @After
    public void finishStarted() {
        StartApp.finishStarted();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // Every row shows its label beside its check box (or icon), none on another; the page scrolls to the last.
        Screens.draw(activity, "connection-settings");
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        Screens.assertReadable(screen.requireView().findViewById(R.id.nameEditText));
        for (int id : new int[]{R.id.obtainNameLayout, R.id.newOrderCreationLayout, R.id.orderStatusChangesLayout,
                R.id.newCustomerRegistrationLayout, R.id.loopNotificationSoundLayout, R.id.thumbnailsLayout,
                R.id.orderStatusColorLayout, R.id.taxInclLayout, R.id.shippingInclLayout}) {
            ViewGroup row = screen.requireView().findViewById(id);
            if (row.getVisibility() == View.VISIBLE) {
                for (int i = 0; i < row.getChildCount(); i++) {
                    if (row.getChildAt(i).getVisibility() == View.VISIBLE) {
                        Screens.assertReadable(row.getChildAt(i));
                    }
                }
            }
        }
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());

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
    public void anUpdatedConnectionKeepsItsNewValuesAndTheShopGetsItsNotificationChoices() throws Exception {
        StoreServer server = StoreServer.start(0);
        StoreServer movedServer = StoreServer.start(0);
        try {
            HostActivity activity = connectThroughTheWizard(server);
            String connectionId = AppComponentHolder.component.getComponents().getConnectionManager().getSelectedConnectionId();

            // The device's push token arrives (Firebase Messaging hands it to the app's service): the shop
            // keeps the connection's notification choices for this device.
            Robolectric.setupService(FirebaseCloudMessagingService.class).onNewToken("device-token-1");
            waitFor(() -> server.data().pushConfigs().size() == 1);
            assertEquals(1, server.data().pushConfigs().size());
            assertTrue(server.data().pushConfigs().get(0).getAsJsonObject().get("new_customer").getAsBoolean());

            // Drawer -> the selected connection's edit icon.
            MainFragment main = (MainFragment) shownFragment(activity);
            main.binding.drawerLayout.openDrawer(GravityCompat.START, false);
            RecyclerView connections = main.binding.layoutNavigationBody.recyclerView;
            waitFor(() -> connections.getChildCount() == 1);
            connections.getChildAt(0).findViewById(R.id.editImageView).performClick();
            waitFor(() -> StartApp.currentDestinationId(activity) == R.id.addConnectionFragment);
            AddConnectionFragment form = (AddConnectionFragment) shownFragment(activity);
            assertEquals(server.url().replace("http://", ""), form.binding.urlEditText.getText().toString());

            // The shop's new address (it moved to another port) is typed first.
            String newUrl = movedServer.url();
            form.binding.urlEditText.setText(newUrl.replace("http://", ""));

            // In the advanced settings: no thumbnails, no new customer pushes, and the first order status
            // unchecked in the statuses to notify.
            form.binding.advancedSettingsButton.performClick();
            waitFor(() -> StartApp.currentDestinationId(activity) == R.id.connectionSettingsFragment);
            Fragment settingsScreen = shownFragment(activity);
            settingsScreen.requireView().findViewById(R.id.thumbnailsLayout).performClick();
            settingsScreen.requireView().findViewById(R.id.newCustomerRegistrationLayout).performClick();
            settingsScreen.requireView().findViewById(R.id.orderStatusImageView).performClick();
            waitFor(() -> !settingsScreen.getChildFragmentManager().getFragments().isEmpty());
            NotifiedStatusesSelectorFragment statuses = (NotifiedStatusesSelectorFragment) settingsScreen.getChildFragmentManager().getFragments().get(0);
            waitFor(() -> statuses.getRecyclerView(statuses).getChildCount() > 0);
            statuses.getRecyclerView(statuses).getChildAt(0).performClick();
            statuses.viewFinder.getNegativeButton(statuses).performClick();
            activity.onBackPressed();
            waitFor(() -> StartApp.currentDestinationId(activity) == R.id.addConnectionFragment);

            // Back on the form (the stored connection loaded again), the address typed before stays; Update.
            waitFor(() -> form.requireView().findViewById(R.id.progressView).getVisibility() != View.VISIBLE);
            assertEquals(newUrl.replace("http://", ""), form.binding.urlEditText.getText().toString());
            form.binding.connectButton.performClick();
            waitFor(() -> StartApp.currentDestinationId(activity) == R.id.mainFragment);

            assertEquals(R.id.mainFragment, StartApp.currentDestinationId(activity));
            AppDatabase database = AppComponentHolder.component.getComponents().getDatabaseMediator().database;
            DbConnection stored = Executors.newSingleThreadExecutor().submit(() -> database.connectionDao().findById(connectionId)).get();
            assertEquals(newUrl, stored.url);
            DbConnectionSettings storedSettings = Executors.newSingleThreadExecutor()
                    .submit(() -> database.connectionSettingsDao().findById(connectionId)).get();
            assertFalse(storedSettings.getShowProductsThumbnails());
            assertFalse(storedSettings.getNotifyNewCustomerRegistration());
            assertEquals(1, storedSettings.getNotNotifiedOrderStatusIds().size());
            assertEquals(1, (int) Executors.newSingleThreadExecutor().submit(() -> database.connectionDao().count()).get());

            // The update sent the changed notification choices with the device's token to the shop's new address.
            assertEquals(1, movedServer.data().pushConfigs().size());
            JsonObject config = movedServer.data().pushConfigs().get(0).getAsJsonObject();
            assertEquals(connectionId, config.get("app_connection_id").getAsString());
            assertEquals("device-token-1", config.get("registration_id").getAsString());
            assertTrue(config.get("new_order").getAsBoolean());
            assertTrue(config.get("order_status_changed").getAsBoolean());
            assertEquals(storedSettings.getNotNotifiedOrderStatusIds().iterator().next().longValue(),
                    config.getAsJsonArray("not_notified_order_statuses").get(0).getAsLong());
            assertFalse(config.get("new_customer").getAsBoolean());
        } finally {
            server.stop();
            movedServer.stop();
        }
    }

    /** A signed-in owner (verified e-mail, stored profile) adds the shop's connection through the wizard and lands on the main screen. */
    private static HostActivity connectThroughTheWizard(StoreServer server) throws Exception {
        signInWithVerifiedEmail();
        AppComponentHolder.component.getComponents().appPreferences().setShouldShowWizard(true);
        HostActivity activity = StartApp.start().get();
        assertEquals(R.id.wizardFragment, StartApp.currentDestinationId(activity));
        WizardFragment wizard = (WizardFragment) shownFragment(activity);
        wizard.getBinding().nextTextView.performClick();
        wizard.getBinding().nextTextView.performClick();
        waitFor(() -> wizard.getBinding().viewPager.getCurrentItem() == 2);
        ((UseQrCodeFragment) ((ViewPagerAdapter) wizard.getBinding().viewPager.getAdapter()).fragmentAt(2))
                .binding.enterManuallyButton.performClick();
        waitFor(() -> StartApp.currentDestinationId(activity) == R.id.addConnectionFragment);
        FragmentAddConnectionBinding form = ((AddConnectionFragment) shownFragment(activity)).getBinding();
        form.urlEditText.setText(server.url());
        form.loginEditText.setText("demo@harborlane.test");
        form.passwordEditText.setText("harbor-demo-2024");
        form.connectButton.performClick();
        waitFor(() -> StartApp.currentDestinationId(activity) == R.id.mainFragment);
        assertEquals(R.id.mainFragment, StartApp.currentDestinationId(activity));
        return activity;
    }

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
        StartApp.storeUserProfile();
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
