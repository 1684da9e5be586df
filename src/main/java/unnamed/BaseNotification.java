package unnamed;

import androidx.annotation.NonNull;

import com.melvirix.assistant.notification.model.NotificationType;

import kotlin.jvm.internal.Intrinsics;

/**
 * A store event pushed by the shop's connector module (FCM data message), as the app shows it: its kind,
 * the id of the system notification it becomes (a later one with the same id replaces it) and the id of
 * the app connection the event belongs to.
 */
public abstract class BaseNotification {
    public final NotificationType notificationType;
    public final int notificationId;
    public final String connectionId;

    public BaseNotification(@NonNull NotificationType notificationType, int notificationId, @NonNull String connectionId) {
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        this.notificationType = notificationType;
        this.notificationId = notificationId;
        this.connectionId = connectionId;
    }
}
