/*
 * Builds a platform Notification.BigPictureStyle in a() from the cast z7 builder's a field, with a
 * null big content title and the stored picture.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Bitmap;

public class BigPictureNotificationStyle extends y7 {
    public Bitmap bigLargeIcon;
    public Bitmap bigPicture;
    public boolean showBigLargeIcon;

    @Override
    public void a(s7 builder) {
        z7 notificationBuilder = (z7) builder;
        Notification.BigPictureStyle style =
                new Notification.BigPictureStyle(notificationBuilder.a)
                    .setBigContentTitle(null)
                    .bigPicture(bigPicture);
        // bigLargeIcon is applied only when this flag is true.
        if (showBigLargeIcon) {
            style.bigLargeIcon(bigLargeIcon);
        }
    }
}
