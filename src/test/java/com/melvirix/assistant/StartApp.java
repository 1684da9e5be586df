package com.melvirix.assistant;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavDestination;

import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.provider.FirebaseInitProvider;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.repositories.firestore.entities.FsUser;
import com.melvirix.assistant.ui.HostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppComponentHolder;
import unnamed.FirestoreUserRepository;

/**
 * The app's start command: Robolectric is the device. The manifest's application (App) starts,
 * then the launcher activity HostActivity, which shows the splash screen; the main looper runs
 * until the splash screen has routed on (its check waits a one-second timer on a background
 * thread), and the texts of the screen it routed to are printed.
 * Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** What start() started in this test. */
    private static final List<ActivityController<HostActivity>> STARTED = new ArrayList<>();

    /**
     * Takes what start() started and the test left running through to destroyed, as a device does when the app's task
     * ends, and runs the main looper. Its views leave the window, so none of their timers (a sync view's hide timer)
     * posts a frame into the next test's start, where Robolectric has no activity thread yet. For each test's @After.
     */
    public static void finishStarted() {
        for (ActivityController<HostActivity> controller : STARTED) {
            controller.close();
        }
        STARTED.clear();
        // The Firebase stand-ins keep their user, accounts and documents for the whole run: the next test starts
        // signed out, with none, so no sync brings this test's connections into its database.
        com.google.firebase.firestore.FirestoreBackend.reset();
        com.google.firebase.auth.AuthBackend.reset();
        if (!FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseAuth.getInstance().signOut();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts HostActivity and runs the main looper until the splash screen has gone (at most 20 s). */
    public static ActivityController<HostActivity> start() throws InterruptedException {
        return start(null);
    }

    /** Starts HostActivity with the given intent (a notification's tap), as start() does. */
    public static ActivityController<HostActivity> start(Intent intent) throws InterruptedException {
        // A device starts the manifest's content providers with the app; Robolectric does not, so the
        // start does it for FirebaseInitProvider, which brings up the default FirebaseApp.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.buildContentProvider(FirebaseInitProvider.class)
                    .create("com.melvirix.assistant.prestashop.firebaseinitprovider");
        }
        // The same for the Facebook SDK's FacebookInitProvider.
        if (!FacebookSdk.isInitialized()) {
            Robolectric.buildContentProvider(FacebookInitProvider.class)
                    .create("com.melvirix.assistant.prestashop.FacebookInitProvider");
        }
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class, intent).setup();
        STARTED.add(controller);
        HostActivity activity = controller.get();
        long deadline = System.currentTimeMillis() + 20_000;
        while (currentDestinationId(activity) == R.id.splashFragment && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * The stored profile (Firestore users/{uid}, no e-mail or password change yet) that the app's sign-up writes for
     * every account: without it the running app takes the signed-in account for one deleted on another device and
     * signs out.
     */
    public static void storeUserProfile() {
        FirestoreUserRepository.saveUser(AppComponentHolder.component.getComponents().firestoreRepository(),
                FirebaseAuth.getInstance().getCurrentUser().getUid(), new FsUser(), null, 4).blockingAwait();
    }

    public static int currentDestinationId(HostActivity activity) {
        NavDestination destination = activity.getNavController().getCurrentDestination();
        return destination == null ? 0 : destination.getId();
    }

    /** The texts of the shown TextViews (buttons and fields included), top to bottom in view order. */
    public static List<String> visibleTexts(HostActivity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                texts.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    @Test
    public void run() throws InterruptedException {
        ActivityController<HostActivity> controller = start();
        HostActivity activity = controller.get();
        int id = currentDestinationId(activity);
        System.out.println("== " + activity.getString(R.string.app_name) + " started: App -> HostActivity -> splash -> "
                + (id == 0 ? "(none)" : activity.getResources().getResourceEntryName(id)));
        for (String text : visibleTexts(activity)) {
            System.out.println("  " + text);
        }
        controller.pause().stop().destroy();
    }
}
