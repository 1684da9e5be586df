/*
 * Builds and posts a system notification when an order's status changes, once the status record
 * for it has been looked up. The found status name is written into the shared notification model,
 * then used in the collapsed text, two custom layouts and the order-details arguments carried by
 * the tap intent. Tapping opens the host activity in a fresh task aimed at that order. When no
 * status record was found, nothing is posted.
 */
package unnamed;

import android.view.View;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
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

public final class OrderStatusNotifier implements Consumer {
    /**
     * Order data shown in the notification; its status name is overwritten by each accepted
     * status.
     */
    public final OrderNotificationModel $orderNotificationModel;
    public final NotificationHelper this$0;
    /**
     * Connection whose name is shown and whose settings decide whether the sound loops.
     */
    public final DbConnectionSettings $connectionSettings;

    @Override
    public final void accept(Object object) {
        final OrderNotificationModel orderNotificationModel = this.$orderNotificationModel;
        final NotificationHelper notificationHelper = this.this$0;
        final DbConnectionSettings dbConnectionSettings = this.$connectionSettings;
        final BundleWrapper bundleWrapper = (BundleWrapper) object;
        Intrinsics.checkNotNullParameter(orderNotificationModel, "$orderNotificationModel");
        Intrinsics.checkNotNullParameter(notificationHelper, "this$0");
        Intrinsics.checkNotNullParameter(dbConnectionSettings, "$connectionSettings");
        // The wrapped value is null when no matching status was found; the whole notification is
        // then skipped.
        final DbOrderStatus dbOrderStatus = (DbOrderStatus) bundleWrapper.value;
        if (dbOrderStatus != null) {
            orderNotificationModel.statusName = dbOrderStatus.name;
            // From Android O on, notifications need a channel, so the builder is tied to the order
            // status channel; older versions get none.
            final NotificationCompat.Builder builder = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? new NotificationCompat.Builder(notificationHelper.context, "order_status_changes_channel_id") : new NotificationCompat.Builder(notificationHelper.context, null);
            final CharSequence spannedHtml = AppUtilsKt.toSpannedHtml(dbConnectionSettings.getConnectionName());
            final CharSequence charSequence = spannedHtml;
            Integer value = null;
            if (charSequence != null) {
                value = spannedHtml.length();
            }
            // A null connection name after HTML conversion fails here rather than producing empty
            // text.
            Intrinsics.checkNotNull(value);
            CharSequence charSequence3;
            final CharSequence charSequence2 = charSequence3 = spannedHtml;
            // Connection names longer than 20 characters are shortened with an ellipsis
            if (value > 20) {
                // For a 25-character name the first 20 characters are kept and three dots
                // appended, giving 23 characters; a name of exactly 20 stays whole.
                charSequence3 = Intrinsics.stringPlus(charSequence2.subSequence(0, 20).toString(), "...");
            }
            // Customer line in the form "first last: total", with the total converted from HTML.
            final String customerTotal = StringUtils2.formatString(new Object[]{orderNotificationModel.customerFirstName, orderNotificationModel.customerLastName, AppUtilsKt.toSpannedHtml(orderNotificationModel.total)}, 3, "%s %s: %s", "java.lang.String.format(this, *args)");
            builder.setSmallIcon(R.drawable.ic_notification);
            builder.setColor(MiscUtils.resolveThemeColor(notificationHelper.context, R.attr.colorAccent));
            final NotificationCompat.DecoratedCustomViewStyle notificationBigViewStyle = new NotificationCompat.DecoratedCustomViewStyle();
            builder.setStyle(notificationBigViewStyle);
            builder.setTicker(notificationHelper.context.getString(R.string.title_notification_order_status_changed));
            builder.setSubText(AppUtilsKt.toSpannedHtml(dbConnectionSettings.getConnectionName()));
            // Collapsed text has three lines: the possibly shortened connection name, the status
            // label with the status name, and the customer line.
            final String format = String.format("%s\n%s: %s\n%s", Arrays.copyOf(new Object[]{charSequence3, notificationHelper.context.getString(R.string.hint_status), orderNotificationModel.statusName, customerTotal}, 4));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
            builder.setContentText(format);
            builder.setContentTitle(notificationHelper.context.getString(R.string.title_notification_order_status_changed));
            // Compact custom layout shows a title ending in a colon, the status name and the
            // customer line, whose view is made visible explicitly.
            final RemoteViews remoteViews = new RemoteViews(notificationHelper.context.getPackageName(), R.layout.notification_small);
            StringUtils2.setFormattedText(new Object[]{notificationHelper.context.getString(R.string.title_notification_order_status_changed)}, 1, "%s:", "java.lang.String.format(this, *args)", remoteViews, R.id.titleSecondary);
            remoteViews.setTextViewText(R.id.value1, orderNotificationModel.statusName);
            remoteViews.setTextViewText(R.id.value2, customerTotal);
            remoteViews.setViewVisibility(R.id.value2, View.VISIBLE);
            builder.setCustomContentView(remoteViews);
            // Expanded layout shows the status, the customer name with the email in parentheses,
            // and a labelled total.
            final RemoteViews bigContentView = new RemoteViews(notificationHelper.context.getPackageName(), R.layout.notification_order_status_changed);
            bigContentView.setTextViewText(R.id.orderStatusTextView, orderNotificationModel.statusName);
            StringUtils2.setFormattedText(new Object[]{orderNotificationModel.customerFirstName, orderNotificationModel.customerLastName, orderNotificationModel.customerEmail}, 3, "%s %s (%s)", "java.lang.String.format(this, *args)", bigContentView, R.id.customerNameTextView);
            StringUtils2.setFormattedText(new Object[]{notificationHelper.context.getString(R.string.total)}, 1, "%s:", "java.lang.String.format(this, *args)", bigContentView, R.id.totalTitleTextView);
            bigContentView.setTextViewText(R.id.totalValueTextView, AppUtilsKt.toSpannedHtml(orderNotificationModel.total));
            builder.setCustomBigContentView(bigContentView);
            // Tapping the notification also removes it.
            builder.setAutoCancel(true);
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            builder.setVibrate(NotificationHelper.vibratePattern);
            final Context context = notificationHelper.context;
            final Intent intent = new Intent(notificationHelper.context, HostActivity.class);
            // Clearing the task means the host activity starts fresh, with the extras below
            // telling it to open order details.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("extras_from_notification", "to_order_details");
            intent.putExtra("connection_id", orderNotificationModel.connectionId);
            // Order details arguments are built from the same model, including the customer name
            // as "first last" and the total as a string.
            intent.putExtra("order_details", new OrderDetailsArgs(orderNotificationModel.orderId, orderNotificationModel.orderNumber, StringUtils2.formatString(new Object[]{orderNotificationModel.customerFirstName, orderNotificationModel.customerLastName}, 2, "%s %s", "java.lang.String.format(this, *args)"), orderNotificationModel.statusName, null, orderNotificationModel.orderDate, String.valueOf(AppUtilsKt.toSpannedHtml(orderNotificationModel.total)), orderNotificationModel.productsCount, null, 256));
            // The notification id is also the request code, so each order notification keeps its
            // own pending intent, while a repeat for the same id replaces the extras through
            // FLAG_UPDATE_CURRENT.
            builder.setContentIntent(PendingIntent.getActivity(context, orderNotificationModel.notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT));
            final Notification build2 = builder.build();
            if (dbConnectionSettings.getLoopNotificationSound()) {
                // An insistent notification repeats its sound until it is cancelled or the
                // notification window is opened.
                build2.flags |= Notification.FLAG_INSISTENT;
            }
            // Posting under the same id replaces an earlier notification for it instead of adding
            // another.
            notificationHelper.notificationManager.notify(orderNotificationModel.notificationId, build2);
        }
    }

    public OrderStatusNotifier(final OrderNotificationModel $orderNotificationModel, final NotificationHelper this$0, final DbConnectionSettings $connectionSettings) {
        this.$orderNotificationModel = $orderNotificationModel;
        this.this$0 = this$0;
        this.$connectionSettings = $connectionSettings;
    }
}
