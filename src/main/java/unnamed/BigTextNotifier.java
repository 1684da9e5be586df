/*
 * Wraps the compat builder's platform Notification.Builder in a BigTextStyle that shows bigText
 * when expanded, with a null big content title.
 */
package unnamed;

import android.app.Notification;

public class BigTextNotifier extends NotificationStyle {
    public CharSequence bigText;

    @Override
    public void apply(NotificationBuilder builder) {
        new Notification.BigTextStyle(((CompatNotificationBuilder) builder).builder)
            .setBigContentTitle(null)
            .bigText(bigText);
    }
}
