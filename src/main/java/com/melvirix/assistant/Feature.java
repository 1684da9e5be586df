package com.melvirix.assistant;

import com.melvirix.assistant.prestashop.R;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.BaseRegistry;
import unnamed.ItemRegistry;
import unnamed.AppComponents;

/**
 * The app's feature modules: each has its screens (navigation destinations, with the name of the
 * screen) and the registry that holds its module while one of them is shown. HostActivity keeps
 * the current one; NavVisibilityListener releases its module when the user leaves its screens.
 */
public enum Feature {
    SPLASH(ItemRegistry.INSTANCE, R.id.splashFragment, "splash"),
    APP_SETTINGS(AppComponents.INSTANCE, R.id.appSettingsFragment, "app_settings",
            R.id.generalSettingsFragment, "general_settings", R.id.aboutAppFragment, "about_app");

    private final BaseRegistry<?> injector;
    private final Map<Integer, String> screens;

    Feature(BaseRegistry<?> injector, Object... destinationsAndNames) {
        this.injector = injector;
        Map<Integer, String> map = new LinkedHashMap<>();
        for (int i = 0; i < destinationsAndNames.length; i += 2) {
            map.put((Integer) destinationsAndNames[i], (String) destinationsAndNames[i + 1]);
        }
        this.screens = Collections.unmodifiableMap(map);
    }

    public Map<Integer, String> getScreens() {
        return screens;
    }

    public BaseRegistry<?> getInjector() {
        return injector;
    }
}
