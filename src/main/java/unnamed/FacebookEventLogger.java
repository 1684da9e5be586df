/*
 * Builds app-event records and hands them to the event queue. The constructors decide which access
 * token and app id pair keys this logger's events. The first construction also starts a one-thread
 * background executor that refreshes fetched settings daily for every app id currently in the
 * queue. logEvent and logImplicitEvent both go through logEventImpl, which drops blank names,
 * honours the app_events_killswitch flag, builds an AppEvent and passes it to dispatchEvent.
 * Static state (executor, flush behaviour, activate-app flag) is shared by all instances, and
 * reads of flushBehavior and creation of the executor go through lock.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.internal.FetchedAppSettingsManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class FacebookEventLogger {
    /**
     * Monitor for creating backgroundExecutor and for reading flushBehavior.
     */
    public static final Object lock = new Object();
    public static ScheduledThreadPoolExecutor backgroundExecutor;
    /**
     * Set when the first explicit "fb_mobile_activate_app" event is dispatched. Until then, every
     * other explicit event also logs an APP_EVENTS behaviour notice.
     */
    public static boolean activateAppLogged;
    public static AppEventsLogger.FlushBehavior flushBehavior = AppEventsLogger.FlushBehavior.AUTO;
    public static String contextName;
    public final String applicationId;
    /**
     * Key of this logger's events in the queue. The settings refresh reads its second value as the
     * app id.
     */
    public final StringPair accessTokenAppId;

    public FacebookEventLogger(Context context, String appId, AccessToken accessToken) {
        // Resolves the activity name from the context and delegates to the string constructor.
        this(Utility.getActivityName(context), appId, accessToken);
    }

    public FacebookEventLogger(String activityName, String appId, AccessToken accessToken) {
        SdkInitializer.ensureInitialized();
        // The field named applicationId receives the activity name, and it becomes the first
        // AppEvent argument.
        this.applicationId = activityName;
        // A null token argument falls back to the current global token.
        if (accessToken == null) {
            accessToken = AccessToken.getCurrentAccessToken();
        }
        // Use the access token if it is not expired and the app id is null or matches the token's app ID:
        if ((accessToken != null) && !accessToken.isExpired()
                && ((appId == null) || appId.equals(accessToken.appId))) {
            String token = accessToken.token;
            HashSet<LoggingBehavior> loggingBehaviors = ContextHelper.loggingBehaviors;
            SdkInitializer.ensureInitialized();
            // The pair takes the global application id from ContextHelper rather than appId, which
            // at this point is either null or equal to the token's app id.
            this.accessTokenAppId = new StringPair(token, ContextHelper.applicationId);
        } else {
            // With no usable token and no appId given, the id is read from application metadata.
            // Either way the token half of the pair is null.
            if (appId == null) {
                SdkInitializer.ensureInitialized();
                appId = Utility.getMetadataApplicationId(ContextHelper.applicationContext);
            }
            this.accessTokenAppId = new StringPair(null, appId);
        }
        // Every construction calls this, but only the first one creates and schedules the
        // executor.
        scheduleSettingsRefresh();
    }

    public static AppEventsLogger.FlushBehavior getFlushBehavior() {
        synchronized (lock) {
            return flushBehavior;
        }
    }

    public static void scheduleSettingsRefresh() {
        ScheduledThreadPoolExecutor executor;
        synchronized (lock) {
            // The null check and the creation are both done under lock, so concurrent constructors
            // create one executor. Scheduling then happens outside the lock on the local copy.
            if (backgroundExecutor != null) {
                return;
            }
            // First run starts at once (initial delay 0), then repeats every 86400 seconds on this
            // single thread.
            executor = backgroundExecutor = new ScheduledThreadPoolExecutor(1);
        }
        // Refresh the fetched app settings of every known application id once a day:
        executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Skips the run when CrashGuard reports this task as crashing; any throwable
                // inside is handed back to CrashGuard instead of killing the periodic task.
                if (CrashGuard.isObjectCrashing(this)) {
                    return;
                }
                try {
                    // Collecting into a set first means an app id shared by several token pairs is
                    // refreshed only once per run.
                    HashSet<String> applicationIds = new HashSet<>();
                    for (StringPair accessTokenAppId : AppEventQueue.eventCollection.getKeys()) {
                        applicationIds.add(accessTokenAppId.second);
                    }
                    for (String applicationId : applicationIds) {
                        FetchedAppSettingsManager.f(applicationId, true);
                    }
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(th, this);
                }
            }
        }, 0L, 86400L, TimeUnit.SECONDS);
    }

    /**
     * Explicit event: no value to sum, current session id.
     */
    public void logEvent(String eventName, Bundle bundle) {
        logEventImpl(eventName,
            null /* valueToSum */,
            bundle,
            false,
            ContextUtils.getSessionId());
    }

    /**
     * Implicit events skip the activate-app bookkeeping in dispatchEvent.
     */
    public void logImplicitEvent(String eventName, Double valueToSum, Bundle parameters) {
        logEventImpl(eventName, valueToSum,
            parameters,
            true,
            ContextUtils.getSessionId());
    }

    public void logEventImpl(String eventName, Double valueToSum, Bundle parameters,
                      boolean isImplicitlyLogged, UUID currentSessionId) {

        // Null or empty names are dropped without any notice.
        if (eventName == null || eventName.isEmpty()) {
            return;
        }

        HashSet<LoggingBehavior> loggingBehaviors = ContextHelper.loggingBehaviors;
        SdkInitializer.ensureInitialized();
        // With the killswitch on for the global application id (false when unknown), the event is
        // discarded and only an APP_EVENTS behaviour notice is logged.
        if (FeatureFlags2.isEnabled("app_events_killswitch", ContextHelper.applicationId, false)) {
            HashMap<String, String> replacements = LogStrings.replacements;
            ContextHelper.logBehavior(LoggingBehavior.APP_EVENTS);
            return;
        }

        try {
            // The sixth argument is true exactly when activeActivityCount is zero.
            AppEvent event = new AppEvent(applicationId, eventName, valueToSum,
                parameters, isImplicitlyLogged, ContextUtils.activeActivityCount == 0,
                currentSessionId);
            // A successful dispatch returns here; either caught exception falls through to the
            // behaviour notice below without queuing the event.
            dispatchEvent(event, accessTokenAppId);
            return;
        } catch (JSONException jsonException) {
            jsonException.toString();
        } catch (FacebookException e) {
            e.toString();
        }
        HashMap<String, String> replacements = LogStrings.replacements;
        ContextHelper.logBehavior(LoggingBehavior.APP_EVENTS);
    }

    public static void dispatchEvent(AppEvent event, StringPair stringPair) {
        // Storage happens later on AppEventQueue's executor, so this returns before the event is
        // in the queue.
        AppEventQueue.executor.execute(new AppEventAddRunnable(stringPair, event));
        // Only explicit events count. Example: an explicit "purchase" before any activate-app
        // event logs a notice, while an explicit "fb_mobile_activate_app" sets the flag and
        // silences later notices.
        if (!event.isImplicit && !activateAppLogged) {
            if (event.name.equals("fb_mobile_activate_app")) {
                activateAppLogged = true;
            } else {
                HashMap<String, String> replacements = LogStrings.replacements;
                ContextHelper.logBehavior(LoggingBehavior.APP_EVENTS);
            }
        }
    }
}
