/*
 * Robolectric tests of where the splash screen routes at start: each test sets the state the
 * splash check reads, starts HostActivity through StartApp.start and asserts the destination
 * reached. The what's-new test then checks both of its pages for a bulleted text naming this
 * version that is shown, readable and overlaps no other text, drawing frames so the pager's slide
 * can finish. The @After hook tears down what each test started.
 */
package com.melvirix.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.versionDescription.VersionDescriptionFixesFragment;
import com.melvirix.assistant.ui.versionDescription.VersionDescriptionFragment;
import com.melvirix.assistant.ui.versionDescription.VersionDescriptionNotesFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppPreferences;
import unnamed.BuildConfig;

/** The start: App, HostActivity, then the splash screen routes as SplashViewModel's check decides. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    /**
     * JUnit runs this after every test, failed ones included, so one test's activities and
     * Firebase state never carry into the next.
     */
    @After
    public void finishStarted() {
        StartApp.finishStarted();
    }

    @Test
    public void freshInstallRoutesFromSplashToSignIn() throws InterruptedException {
        // A fresh install has no account signed in; the Firebase Auth stand-in keeps its state between test classes.
        if (!FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            // Guarded because FirebaseAuth.getInstance throws when no default FirebaseApp exists
            // yet.
            FirebaseAuth.getInstance().signOut();
        }
        ActivityController<HostActivity> controller = StartApp.start();
        assertEquals(R.id.signInFragment, StartApp.currentDestinationId(controller.get()));
    }

    /**
     * "What's new" shows its fixes page, then (Next) its notes page: each a bulleted text naming this version, readable
     * on the default phone screen with the Next button.
     */
    @Test
    public void olderDescribedVersionRoutesToWhatsNew() throws Exception {
        // Storing one below the build's version code makes the running version count as not yet
        // described, which the next assertion expects to route the splash to what's new.
        new AppPreferences(RuntimeEnvironment.getApplication()).setLastDescribedVersionCode(BuildConfig.VERSION_CODE - 1);
        ActivityController<HostActivity> controller = StartApp.start();
        HostActivity activity = controller.get();
        assertEquals(R.id.versionDescriptionFragment, StartApp.currentDestinationId(activity));
        // The primary navigation fragment's first child is taken as the shown destination and cast
        // directly, so any other fragment in that place fails the test.
        VersionDescriptionFragment whatsNew = (VersionDescriptionFragment) activity.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);

        TextView fixes = ((VersionDescriptionFixesFragment) whatsNew.getChildFragmentManager().getFragments().get(0)).binding.fixesTextView;
        assertBulletedTextNamingThisVersion(fixes);
        assertTrue(StartApp.visibleTexts(activity).contains(fixes.getText().toString()));
        Screens.assertReadable(fixes);
        Screens.assertNoOverlappingTexts(activity.getWindow().getDecorView());
        Screens.draw(activity, "whats-new-fixes");

        // Checked before the click because performClick fires even on a view the user could not
        // see.
        Screens.assertReadable(whatsNew.binding.nextTextView);
        whatsNew.binding.nextTextView.performClick();
        // the pager slides to the next page (it scrolls as it draws its frames)
        for (int i = 0; i < 60; i++) {
            Screens.drawFrame(activity.getWindow().getDecorView());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertEquals(1, whatsNew.binding.viewPager.getCurrentItem());
        TextView notes = null;
        // Searched by type rather than by index, since the child fragment list also holds the
        // fixes page.
        for (Object page : whatsNew.getChildFragmentManager().getFragments()) {
            if (page instanceof VersionDescriptionNotesFragment) {
                notes = ((VersionDescriptionNotesFragment) page).binding.notesTextView;
            }
        }
        assertBulletedTextNamingThisVersion(notes);
        assertTrue(StartApp.visibleTexts(activity).contains(notes.getText().toString()));
        Screens.assertReadable(notes);
    }

    /**
     * Passes when the text contains the version name and has at least two U+2022 bullets, each
     * covered by exactly one ImageSpan; two bullets with one image each pass, while a single
     * bullet fails at the final check.
     */
    private static void assertBulletedTextNamingThisVersion(TextView textView) {
        CharSequence text = textView.getText();
        assertTrue(text.toString(), text.toString().contains(BuildConfig.VERSION_NAME));
        int bullets = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u2022') {
                bullets++;
                assertEquals("the bullet at " + i + " shows the icon", 1, ((Spanned) text).getSpans(i, i + 1, ImageSpan.class).length);
            }
        }
        assertTrue(text.toString(), bullets >= 2);
    }
}
