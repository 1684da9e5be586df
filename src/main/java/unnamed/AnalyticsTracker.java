package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.melvirix.assistant.core.components.analytics.AdType;
import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.core.components.analytics.ScreenName;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsTracker {
    public final Context context;
    public final Lazy instance;

    /**
     * FirebaseAnalytics is fetched from the stored context only on first use, not when the tracker
     * is built.
     */
    public AnalyticsTracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Creates the FirebaseAnalytics instance on first use
        final class FirebaseLoader extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return FirebaseAnalytics.getInstance(AnalyticsTracker.this.context);
            }

            public FirebaseLoader() {
                super(0);
            }
        }
        this.instance = LazyKt.lazy(new FirebaseLoader());
    }

    /**
     * The first call creates the instance and later calls reuse it.
     */
    public final FirebaseAnalytics getFirebase() {
        return (FirebaseAnalytics) this.instance.getValue();
    }

    /**
     * Logs a select_content event with the message as item_name and the ad type as content_type.
     * It shares the event name with logContentSelect.
     */
    public final void trackEvent(AdType adType, String str) {
        logAdSelect(adType, str);
    }

    public final void logAdSelect(AdType adType, String str) {
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(str, "message");
        Bundle bundle = new Bundle();
        bundle.putString("item_name", str);
        bundle.putString("content_type", adType.toString());
        getFirebase().logEvent("select_content", bundle);
    }

    /**
     * Uses the same select_content event as ad selection, but sends only content_type, with no
     * item_name.
     */
    public final void logContentSelect(ContentType contentType) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType.toString());
        getFirebase().logEvent("select_content", bundle);
    }

    /**
     * The screen name comes from the enum's toString, and no screen class override is passed.
     */
    public final void logScreen(Activity activity, ScreenName screenName) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        getFirebase().setCurrentScreen(activity, screenName.toString(), null);
    }

    /* logScreen and logContentSelect under the names the sign-up and restore password screens call them by. */

    public final void logScreenView(Activity activity, ScreenName screenName) {
        logScreen(activity, screenName);
    }

    public final void logContentEvent(ContentType contentType) {
        logContentSelect(contentType);
    }

    /** logContentSelect under the name some callers use. */
    public final void track(ContentType contentType) {
        logContentSelect(contentType);
    }

    /** logContentSelect under the name some callers use. */
    public final void logEvent(ContentType contentType) {
        logContentSelect(contentType);
    }

    /** logContentSelect under the name some callers use. */
    public final void sendEvent(ContentType contentType) {
        logContentSelect(contentType);
    }

    /** logContentSelect under the name some callers use. */
    public final void logContent(ContentType contentType) {
        logContentSelect(contentType);
    }

    /** logContentSelect under the name some callers use. */
    public final void trackContent(ContentType contentType) {
        logContentSelect(contentType);
    }

    /** logContentSelect under the name some callers use. */
    public final void log(ContentType contentType) {
        logContentSelect(contentType);
    }

    /** logContentSelect under the name the add-connection screen uses for a tapped button. */
    public final void logTap(ContentType contentType) {
        logContentSelect(contentType);
    }

    /** logScreen under the name the wizard screens use. */
    public final void trackScreen(Activity activity, ScreenName screenName) {
        logScreen(activity, screenName);
    }
}
