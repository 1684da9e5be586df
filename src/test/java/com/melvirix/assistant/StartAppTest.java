package com.melvirix.assistant;

import static org.junit.Assert.assertEquals;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppPreferences;
import unnamed.BuildConfig;

/** The start: App, HostActivity, then the splash screen routes as SplashViewModel's check decides. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void freshInstallRoutesFromSplashToSignIn() throws InterruptedException {
        ActivityController<HostActivity> controller = StartApp.start();
        assertEquals(R.id.signInFragment, StartApp.currentDestinationId(controller.get()));
    }

    @Test
    public void olderDescribedVersionRoutesToWhatsNew() throws InterruptedException {
        new AppPreferences(RuntimeEnvironment.getApplication()).setLastDescribedVersionCode(BuildConfig.VERSION_CODE - 1);
        ActivityController<HostActivity> controller = StartApp.start();
        assertEquals(R.id.versionDescriptionFragment, StartApp.currentDestinationId(controller.get()));
    }
}
