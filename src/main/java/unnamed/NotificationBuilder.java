/*
 * Collects notification settings and then builds an android.app.Notification. Some setters write
 * straight into the wrapped Notification, others store values in fields, and text setters cut
 * their input to 5120 characters. build2 hands this builder to PlatformNotificationBuilder and
 * lets the style apply itself and supply content, big and heads-up views. It then lays those views
 * over the notification the platform built.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;

import me.dm7.barcodescanner.core.R;

public class NotificationBuilder {

    /**
     * Holds the values that setters write directly: time, sound and audio settings, flags and
     * ticker text.
     */
    public Notification notification;
    @Deprecated
    public ArrayList<String> people;
    public ArrayList<NotificationAction> actions = new ArrayList<NotificationAction>();
    public ArrayList<NotificationAction> invisibleActions = new ArrayList<NotificationAction>();
    public boolean showWhen = true;
    public boolean localOnly = false;
    public int color = 0;
    public String channelId;
    public int visibility = 0;
    public boolean autoCancel;
    public Context context;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public int number;
    public int priority;
    public NotificationStyle style;
    public CharSequence subText;
    public RemoteViews contentView;
    public RemoteViews bigContentView;
    public Bundle extras;

    /**
     * autoCancel starts true here, but FLAG_AUTO_CANCEL is only placed on notification by
     * setAutoCancel.
     */
    public NotificationBuilder(Context context, String channelId) {
        notification = new Notification();
        this.context = context;
        this.channelId = channelId;

        // Set defaults to match the defaults of a Notification
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = AudioManager.USE_DEFAULT_STREAM_TYPE;
        this.priority = 0;
        this.people = new ArrayList<String>();
        this.autoCancel = true;
    }

    /**
     * null is returned unchanged; longer text keeps its first 5120 characters, so a 6000-character
     * title becomes 5120 characters.
     */
    public static CharSequence limitCharSequence(CharSequence cs) {
        // Texts are cut to at most 5120 characters
        if (cs == null || cs.length() <= 5120) {
            return cs;
        }
        return cs.subSequence(0, 5120);
    }

    /**
     * Changes only FLAG_AUTO_CANCEL on notification; the autoCancel field keeps its value.
     */
    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        if (autoCancel) {
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
        return this;
    }

    /**
     * Builds through PlatformNotificationBuilder, and the style applies itself before any views
     * are requested from it.
     */
    public Notification build2() {
        PlatformNotificationBuilder compatBuilder = new PlatformNotificationBuilder(this);
        NotificationStyle style = compatBuilder.builder.style;
        if (style != null) {
            style.apply(compatBuilder);
        }
        RemoteViews contentView;
        if (style != null) {
            contentView = style.makeContentView(compatBuilder);
        } else {
            contentView = null;
        }
        int sdk = Build.VERSION.SDK_INT;
        Notification n;
        // From API 24 the platform builder's result is used as it is. Below that, extras are set
        // first, and the platform builder's content and big views are copied onto the result after
        // build.
        if (sdk >= 26 || sdk >= 24) {
            n = compatBuilder.platformBuilder.build();
        } else {
            compatBuilder.platformBuilder.setExtras(compatBuilder.extras);
            n = compatBuilder.platformBuilder.build();
            if (compatBuilder.contentView != null) {
                n.contentView = compatBuilder.contentView;
            }
            if (compatBuilder.bigContentView != null) {
                n.bigContentView = compatBuilder.bigContentView;
            }
        }
        // A view made by the style wins over one set on the builder
        if (contentView != null || (contentView = compatBuilder.builder.contentView) != null) {
            n.contentView = contentView;
        }
        // A big or heads-up view from the style replaces the earlier one only when the style
        // returns a non-null view.
        if (style != null) {
            RemoteViews bigView = style.makeBigContentView(compatBuilder);
            if (bigView != null) {
                n.bigContentView = bigView;
            }
        }
        if (style != null) {
            RemoteViews headsUpView = compatBuilder.builder.style.makeHeadsUpContentView(compatBuilder);
            if (headsUpView != null) {
                n.headsUpContentView = headsUpView;
            }
        }
        if (style != null) {
            Bundle extras = n.extras;
        }
        return n;
    }

    public NotificationBuilder setLargeIcon(Bitmap icon) {
        Bitmap largeIconDisplayed = icon;
        // Before API 27, icons larger than the dimension limits are scaled down with their aspect
        // ratio kept, and Math.max(1, ...) avoids division by zero. With a 64x64 limit, a 200x100
        // icon gives ratio min(0.32, 0.64) = 0.32 and becomes 64x32.
        if (icon != null && Build.VERSION.SDK_INT < 27) {
            Resources resources = context.getResources();
            int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
            int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
            if (icon.getWidth() > maxWidth
                    || icon.getHeight() > maxHeight) {
                double ratio = Math.min(
                        (double) maxWidth / Math.max(1, icon.getWidth()),
                        (double) maxHeight / Math.max(1, icon.getHeight()));
                largeIconDisplayed = Bitmap.createScaledBitmap(icon,
                        (int) Math.ceil(icon.getWidth() * ratio),
                        (int) Math.ceil(icon.getHeight() * ratio),
                        true /* filter */);
            }
        }
        // Null, icons within the limits, and all icons from API 27 on are stored as given.
        largeIcon = largeIconDisplayed;
        return this;
    }

    public NotificationBuilder setContentText(CharSequence text) {
        this.contentText = limitCharSequence(text);
        return this;
    }

    /**
     * Returns 0 instead of the stored time when showWhen is false.
     */
    public long getWhen() {
        return showWhen ? notification.when : 0;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        this.contentTitle = limitCharSequence(title);
        return this;
    }

    /**
     * Also resets the stream type and attaches sonification and notification-usage audio
     * attributes, replacing any set earlier.
     */
    public NotificationBuilder setSound(Uri sound) {
        notification.sound = sound;
        notification.audioStreamType = AudioManager.USE_DEFAULT_STREAM_TYPE;
        notification.audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        return this;
    }

    public NotificationBuilder setSubText(CharSequence text) {
        this.subText = limitCharSequence(text);
        return this;
    }

    public NotificationBuilder setTicker(CharSequence tickerText) {
        // Ticker text goes straight into the notification and is cut like the other texts.
        notification.tickerText = limitCharSequence(tickerText);
        return this;
    }
}
