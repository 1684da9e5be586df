/*
 * Handles Firebase Cloud Messaging callbacks. For each incoming message it builds a multi-line
 * debug log of the header extras and data entries. It then parses the message into a
 * BaseNotification, queries its connection on the io scheduler and passes the result to
 * NotificationDisplayAction. For a new token it stores the token under "fcm_token", then loads
 * connection sets on the io scheduler and maps them through FcmSetMapper. The constructor and both
 * callbacks read the global AppComponentHolder.appComponent, which must be set before the service
 * exists.
 */
package com.melvirix.assistant.notification.service;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Objects;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AppPreferences;
import unnamed.AppSchedulers;
import io.reactivex.Completable;
import unnamed.ConnectionSetSelector;
import unnamed.DataEntryFormatter;
import unnamed.ErrorLogger;
import unnamed.FcmSetMapper;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import unnamed.MiscUtils;
import unnamed.NotificationDisplayAction;
import unnamed.NotificationHelper;
import unnamed.BaseNotification;
import unnamed.ConnectionSelector;
import unnamed.PreferenceStore;
import com.google.firebase.messaging.RemoteMessage;
import kotlin.collections.CollectionsKt;
import unnamed.SetsErrorAction;
import unnamed.SetsSuccessAction;
import unnamed.ConnectionOwner;
import unnamed.StringUtils2;

public final class FirebaseCloudMessagingService extends FirebaseMessagingService {

    public final AppPreferences appPreferences;
    public final ConnectionOwner notificationRepository;

    public static final int defaultPriority = 0;

    public FirebaseCloudMessagingService() {
        // The system builds the service; if the app component is not yet set, construction throws
        // UninitializedPropertyAccessException.
        AppComponent appComponent = AppComponentHolder.appComponent;
        if (appComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        this.appPreferences = appComponent.getComponents().getAppPreferences();

        AppComponent appComponent2 = AppComponentHolder.appComponent;
        if (appComponent2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        this.notificationRepository = appComponent2.getComponents().getStoreDataSynchronizer();
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onMessageReceived(RemoteMessage message) {

        Intrinsics.checkNotNullParameter(message, "message");
        String str = "received Firebase message with parameters:\n"
                + "from: " + message.toIntent().getStringExtra("from") + ";\n"
                + "to: " + message.toIntent().getStringExtra("google.to") + ";\n";

        // Prefers the "google.message_id" extra and falls back to "message_id".
        String messageId = message.toIntent().getStringExtra("google.message_id");
        if (messageId == null) {
            messageId = message.toIntent().getStringExtra("message_id");
        }

        StringBuilder sb = new StringBuilder(str);
        sb.append("messageId: " + messageId + ";\n");
        sb.append("messageType: "
                + message.toIntent().getStringExtra("message_type") + ";\n");

        String string = message.toIntent().getStringExtra("google.delivered_priority");

        // 1 = high, 2 = normal, 0 = unknown
        int messagePriority;
        // Delivered priority wins when present. Without it, a "1" in priority_reduced forces
        // normal; otherwise "google.priority" is used. For example, with no delivered value,
        // reduced "1" and priority "high", the result is 2.
        if (string == null && "1".equals(message.toIntent().getStringExtra("google.priority_reduced"))) {
            messagePriority = 2;
        } else {
            if (string == null) {
                string = message.toIntent().getStringExtra("google.priority");
            }

            if ("high".equals(string)) {
                messagePriority = 1;
            } else if ("normal".equals(string)) {
                messagePriority = 2;
            } else {
                messagePriority = 0;
            }
        }
        sb.append("priority: " + messagePriority + ";\n");

        long sentTime;
        // The sent time may arrive as a Long or a String. An unparsable string logs a warning and
        // becomes 0; any other type also becomes 0.
        Object value = message.toIntent().getExtras().get("google.sent_time");
        if (!(value instanceof Long)) {
            if (value instanceof String) {
                try {
                    sentTime = Long.parseLong((String) value);
                } catch (NumberFormatException unused) {
                    String valueOf = String.valueOf(value);
                    // The capacity adds 19, the length of the "Invalid sent time: " prefix.
                    StringBuilder sb3 = new StringBuilder(valueOf.length() + 19);
                    sb3.append("Invalid sent time: ");
                    sb3.append(valueOf);
                    Log.w("FirebaseMessaging", sb3.toString());
                    sentTime = 0;
                }
            } else {
                sentTime = 0;
            }
        } else {
            sentTime = (Long) value;
        }

        sb.append("sentTime: " + sentTime + ";\n");

        // Each data entry is formatted by DataEntryFormatter. The first entry is prefixed with "\t
        // " and the rest are separated by ";\n\t ". A limit of -1 means no truncation, so "..."
        // never appears. appendAll then adds a final ";\n".
        String logMessage = StringUtils2.appendAll(sb.append("data:\n"),
                CollectionsKt.joinToString(message.getData().entrySet(), ";\n\t ", "\t ", "", -1, "...", DataEntryFormatter.INSTANCE),
                ";\n");

        Timber.d(logMessage);
        // UninitializedPropertyAccessException is a RuntimeException, so a missing component is
        // logged by the catch below rather than crashing; parse failures are logged the same way.
        try {
            AppComponent appComponent = AppComponentHolder.appComponent;
            if (appComponent != null) {
                NotificationHelper notificationHelper = appComponent.getNotifications().notificationHelper;
                BaseNotification parseNotification = MiscUtils.parseNotification(message);
                Objects.requireNonNull(notificationHelper);
                Intrinsics.checkNotNullParameter(parseNotification, "baseNotificationModel");
                // Runs asynchronously; failures after subscription go to ErrorLogger, not to this
                // catch block.
                notificationHelper.getComponent().query(new ConnectionSelector(parseNotification.connectionId)).subscribeOn(AppSchedulers.io).subscribe(new NotificationDisplayAction(parseNotification, notificationHelper), ErrorLogger.INSTANCE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
        } catch (Exception exc) {
            Timber.e(exc);
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        AppComponent appComponent2 = AppComponentHolder.appComponent;
        if (appComponent2 != null) {
            PreferenceStore preferenceStore = appComponent2.getComponents().getAppPreferences();
            // A null preference store throws NullPointerException here.
            Objects.requireNonNull(preferenceStore);
            Timber.d("Setting fcmToken");
            // The token is stored synchronously, before the update chain is built.
            preferenceStore.putString("fcm_token", token);

            AppComponent appComponent22 = AppComponentHolder.appComponent;
            if (appComponent22 != null) {
                // Loads the connection sets and turns them into one Completable through
                // FcmSetMapper, which receives this service.
                Completable updateSettings = appComponent22.getComponents().getDatabaseMediator().query(ConnectionSetSelector.INSTANCE).flatMapCompletable(new FcmSetMapper(this));
                Intrinsics.checkNotNullExpressionValue(updateSettings, "Injector.component.components.databaseMediator.select {\n            Single.fromCallable { aggregators.connectionSet.select() }\n        }\n            .flatMapCompletable { sets ->\n                Flowable.fromIterable(sets)\n                    .flatMap({ set ->\n                        repository.updateNotificationsSettings(set, set, appPreferences.fcmToken)\n                            .toSingleDefault(set)\n                            .toFlowable()\n                            .subscribeOn(ioScheduler)\n                    }, true, 16)\n                    .collect({ mutableListOf<DbConnectionState>() }, { list, item ->\n                        list.add(item.third)\n                    })\n                    .flatMapCompletable { states ->\n                        Injector.component.components.connectionsRepository.updateStates(states)\n                    }\n            }");
                // onNewToken returns at once; success and failure are reported only through the
                // two actions.
                updateSettings.subscribeOn(AppSchedulers.io).subscribe(SetsSuccessAction.INSTANCE, SetsErrorAction.INSTANCE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        // Unlike onMessageReceived, a missing component here is not caught and propagates out of
        // the callback.
        Intrinsics.throwUninitializedPropertyAccessException("component");
        throw null;
    }
}
