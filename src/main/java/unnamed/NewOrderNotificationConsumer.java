/*
 * Builds and posts a notification for a new order once the order's status arrives. The constructor
 * captures the order model, the helper that supplies the context and notification manager, and the
 * connection settings. accept() writes the status name into the model and builds collapsed and
 * expanded custom views. It adds sound, vibration and a tap intent that opens the order details,
 * then posts under the model's notification id. A null status posts nothing.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.Spanned;
import android.view.View;
import android.widget.RemoteViews;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.orders.details.OrderDetailsArgs;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.core.app.NotificationCompat;

public final class NewOrderNotificationConsumer implements Consumer {
    /**
     * Shared order data; accept() overwrites its statusName each time it runs.
     */
    public final OrderNotificationModel $orderNotificationModel;
    public final NotificationHelper this$0;
    public final DbConnectionSettings $connectionSettings;

    /**
     * The incoming value is a BundleWrapper whose value is expected to be a DbOrderStatus.
     */
    @Override
    public final void accept(Object obj) {
        OrderNotificationModel orderNotificationModel = this.$orderNotificationModel;
        NotificationHelper notificationHelper = this.this$0;
        DbConnectionSettings dbConnectionSettings = this.$connectionSettings;
        BundleWrapper bundleWrapper = (BundleWrapper) obj;
        // These Kotlin checks throw if any captured value is null.
        Intrinsics.checkNotNullParameter(orderNotificationModel, "$orderNotificationModel");
        Intrinsics.checkNotNullParameter(notificationHelper, "this$0");
        Intrinsics.checkNotNullParameter(dbConnectionSettings, "$connectionSettings");
        final DbOrderStatus orderStatus = (DbOrderStatus) bundleWrapper.value;
        if (orderStatus != null) {
            // Set before the intent is built, so the order details extra carries this status name.
            orderNotificationModel.statusName = orderStatus.name;
            // On Android O and later the notification is bound to the "order_creation_channel_id"
            // channel. Earlier versions have no channels, so null is passed.
            NotificationCompat.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new NotificationCompat.Builder(notificationHelper.context, "order_creation_channel_id") : new NotificationCompat.Builder(notificationHelper.context, null);
            Spanned clientName = AppUtilsKt.toSpannedHtml(dbConnectionSettings.getConnectionName());
            CharSequence sequence = clientName;
            Integer limitedClientNameLength = clientName == null ? null : Integer.valueOf(clientName.length());
            // Throws when the connection name converts to null, so the settings must hold a name
            // that converts to a non-null value.
            Intrinsics.checkNotNull(limitedClientNameLength);
            // Content text is the client name, a newline, then "first last: total". A name longer
            // than 20 characters is cut to its first 20 followed by "...": a 25-character name
            // shows 20 characters plus "...".
            String str = StringUtils2.formatString(new Object[]{limitedClientNameLength > 20 ? Intrinsics.stringPlus(sequence != null ? sequence.subSequence(0, 20).toString() : null, "...") : sequence, orderNotificationModel.customerFirstName, orderNotificationModel.customerLastName, AppUtilsKt.toSpannedHtml(orderNotificationModel.total)}, 4, "%s\n%s %s: %s", "java.lang.String.format(this, *args)");
            builder.setSmallIcon(R.drawable.ic_notification);
            builder.setColor(MiscUtils.resolveThemeColor(notificationHelper.context, R.attr.colorAccent));
            // A decorated custom view style keeps the system header (icon, app name, time) around
            // the custom layouts set below.
            NotificationCompat.DecoratedCustomViewStyle b = new NotificationCompat.DecoratedCustomViewStyle();
            builder.setStyle(b);
            builder.setTicker(notificationHelper.context.getString(R.string.title_notification_new_order));
            // The subtext shows the full connection name, unlike the truncated name in the content
            // text.
            builder.setSubText(AppUtilsKt.toSpannedHtml(dbConnectionSettings.getConnectionName()));
            builder.setContentText(str);
            builder.setContentTitle(notificationHelper.context.getString(R.string.title_notification_new_order));
            // Collapsed layout: the title with a colon, the order total, and the customer's name
            // and email.
            RemoteViews contentSmall = new RemoteViews(notificationHelper.context.getPackageName(), R.layout.notification_small);
            StringUtils2.setFormattedText(new Object[]{notificationHelper.context.getString(R.string.title_notification_new_order)}, 1, "%s:", "java.lang.String.format(this, *args)", contentSmall, R.id.titleSecondary);
            contentSmall.setTextViewText(R.id.value1, AppUtilsKt.toSpannedHtml(orderNotificationModel.total));
            contentSmall.setTextViewText(R.id.value2, String.format("%s %s (%s)", Arrays.copyOf(new Object[]{orderNotificationModel.customerFirstName, orderNotificationModel.customerLastName, orderNotificationModel.customerEmail}, 3)));
            // value2 is made visible explicitly whenever this layout is used.
            contentSmall.setViewVisibility(R.id.value2, View.VISIBLE);
            builder.setCustomContentView(contentSmall);
            // Expanded layout: a "Total:" label, the customer line and the total value.
            RemoteViews contentBig = new RemoteViews(notificationHelper.context.getPackageName(), R.layout.notification_new_order);
            StringUtils2.setFormattedText(new Object[]{notificationHelper.context.getString(R.string.total)}, 1, "%s:", "java.lang.String.format(this, *args)", contentBig, R.id.totalTitleTextView);
            StringUtils2.setFormattedText(new Object[]{orderNotificationModel.customerFirstName, orderNotificationModel.customerLastName, orderNotificationModel.customerEmail}, 3, "%s %s (%s)", "java.lang.String.format(this, *args)", contentBig, R.id.customerNameTextView);
            contentBig.setTextViewText(R.id.totalValueTextView, AppUtilsKt.toSpannedHtml(orderNotificationModel.total));
            builder.setCustomBigContentView(contentBig);
            // Auto-cancel removes the notification when the user taps it.
            builder.setAutoCancel(true);
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            builder.setVibrate(NotificationHelper.vibratePattern);
            // The activity starts in a new, cleared task, and the PendingIntent takes the new extras. The
            // request code is the notification id, so each notification keeps the extras of its
            // own order.
            builder.setContentIntent(PendingIntent.getActivity(notificationHelper.context, orderNotificationModel.notificationId, new Intent(notificationHelper.context, HostActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("extras_from_notification", "to_order_details").putExtra("connection_id", orderNotificationModel.connectionId)
                    .putExtra("order_details", new OrderDetailsArgs(orderNotificationModel.orderId,
                            orderNotificationModel.orderNumber, StringUtils2.formatString(new Object[]{orderNotificationModel.customerFirstName, orderNotificationModel.customerLastName}, 2, "%s %s", "java.lang.String.format(this, *args)"), orderNotificationModel.statusName, null, orderNotificationModel.orderDate, orderNotificationModel.total, orderNotificationModel.productsCount, null, 256)), PendingIntent.FLAG_UPDATE_CURRENT));
            Notification build = builder.build();
            // Notification.FLAG_INSISTENT repeats the sound until the notification is
            // cancelled or opened.
            if (dbConnectionSettings.getLoopNotificationSound()) {
                // Keep the other flags (auto-cancel) while making the sound repeat
                build.flags |= Notification.FLAG_INSISTENT;
            }
            // Posting with an id already in use replaces that notification, so distinct orders
            // need distinct notification ids.
            notificationHelper.notificationManager.notify(orderNotificationModel.notificationId, build);
        }
    }

    public NewOrderNotificationConsumer(OrderNotificationModel orderNotificationModel, NotificationHelper notificationHelper, DbConnectionSettings dbConnectionSettings) {
        this.$orderNotificationModel = orderNotificationModel;
        this.this$0 = notificationHelper;
        this.$connectionSettings = dbConnectionSettings;
    }
}
