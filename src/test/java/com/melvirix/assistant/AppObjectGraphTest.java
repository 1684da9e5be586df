/*
 * Robolectric creates App as the test application and runs its onCreate before the test, so the
 * test only inspects the static holder afterwards.
 */
package com.melvirix.assistant;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;

/** App.onCreate builds the app's object graph through AppComponentHolder.init. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppObjectGraphTest {

    @Test
    public void onCreateBuildsTheObjectGraph() {
        // The cast holds because @Config makes Robolectric create App itself.
        App app = (App) RuntimeEnvironment.getApplication();
        AppComponent component = AppComponentHolder.appComponent;
        assertNotNull(component);
        // Both holder fields must point at one component, not at two built separately.
        assertSame(component, AppComponentHolder.component);
        // The component must return the running application object itself.
        assertSame(app, component.getApplication());
        // The graph hands out one shared instance per service.
        assertNotNull(component.getComponents().getUserPreferences());
        assertSame(component.getComponents().getAppPreferences(), component.getComponents().appPreferences());
    }
}
