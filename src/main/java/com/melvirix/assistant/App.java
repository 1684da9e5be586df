/*
 * Application start-up. It builds the shared component graph, then reads the logging preference
 * from it, starts Crashlytics through Fabric, watches purchased SKUs for the life of the process
 * and initialises mobile ads. Each step that reads AppComponentHolder.appComponent throws an
 * uninitialized-property exception if the graph is not set.
 */
package com.melvirix.assistant;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.melvirix.assistant.prestashop.R;

import java.util.List;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import unnamed.FileLoggingTree;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import io.fabric.sdk.android.Fabric;
import unnamed.MiscUtils;
import unnamed.NetworkConstants;
import unnamed.RecentItemsObserver;
import unnamed.Result2;

public final class App extends Application {
    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        // This must run first, because every later step reads AppComponentHolder.appComponent.
        AppComponentHolder.instance.init(this);
        AppComponent appComponent = AppComponentHolder.appComponent;
        if (appComponent != null) {
            if (appComponent.getComponents().getUserPreferences().isLoggingEnabled()) {
                Timber.plant(new FileLoggingTree(this, 4));
            }
            Integer timeoutSeconds = NetworkConstants.DEFAULT_TIMEOUT_SECONDS;
            Intrinsics.checkNotNullExpressionValue(Boolean.FALSE, "isLoggingEnabled");
            // Crashlytics is switched on whatever the logging preference says, since its core is
            // built with disabled(false).
            Fabric.with(this, new Crashlytics.Builder().core(new CrashlyticsCore.Builder().disabled(false).build()).build());
            AppComponent appComponent2 = AppComponentHolder.appComponent;
            if (appComponent2 != null) {
                LiveData<Result2<List<String>>> urls = appComponent2.getComponents().getPurchaseRepository().getPurchasedSkus();
                // observeForever is never removed here, so the observer lives as long as the
                // process.
                urls.observeForever(new RecentItemsObserver(urls));
                // A SecurityException from ad set-up is reported and logged, and start-up still
                // completes.
                try {
                    MiscUtils.initializeMobileAds(this, getString(R.string.ad_mob_app_id));
                } catch (SecurityException e) {
                    Crashlytics.logException(e);
                    Timber.e(e);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
    }
}
