package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.melvirix.assistant.notification.model.NotificationType;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.assistant.ui.customers.details.CustomerDetailsArgs;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a pushed store event once the settings of its connection are read, as far as the connection asks
 * for it: a new order (notifyNewOrderCreation), an order status change (notifyOrderStatusChanges, and not
 * for the statuses the connection leaves out) or a new customer (notifyNewCustomerRegistration). Order
 * events first look up the stored order status (NewOrderNotificationConsumer / OrderStatusNotifier build
 * them). An event of a connection that is no longer in the app shows nothing.
 */
public final class NotificationDisplayAction implements Consumer {
    public final BaseNotification notification;
    public final NotificationHelper helper;

    public NotificationDisplayAction(BaseNotification notification, NotificationHelper helper) {
        this.notification = notification;
        this.helper = helper;
    }

    @Override
    public final void accept(Object obj) {
        BundleWrapper wrapper = (BundleWrapper) obj;
        Intrinsics.checkNotNullParameter(wrapper, "it");
        DbConnectionSettings settings = (DbConnectionSettings) wrapper.value;
        if (settings == null) {
            return;
        }
        NotificationType type = this.notification.notificationType;
        if (type == NotificationType.NEW_ORDER || type == NotificationType.ORDER_STATUS_CHANGED) {
            OrderNotificationModel model = (OrderNotificationModel) this.notification;
            Consumer notifier;
            if (type == NotificationType.NEW_ORDER) {
                if (!settings.getNotifyNewOrderCreation()) {
                    return;
                }
                notifier = new NewOrderNotificationConsumer(model, this.helper, settings);
            } else {
                if (!settings.getNotifyOrderStatusChanges() || settings.getNotNotifiedOrderStatusIds().contains(Long.valueOf(model.statusId))) {
                    return;
                }
                notifier = new OrderStatusNotifier(model, this.helper, settings);
            }
            // Runs on the thread that delivered the settings (the IO scheduler of the FCM service).
            try {
                notifier.accept(new ConnectionOrderCallable(this.helper.getComponent().database, settings, model).call());
            } catch (Exception exception) {
                throw new RuntimeException(exception);
            }
        } else if (type == NotificationType.NEW_CUSTOMER) {
            if (settings.getNotifyNewCustomerRegistration()) {
                showNewCustomer((CustomerNotification) this.notification, settings);
            }
        }
    }

    /**
     * "Name (e-mail)" under the connection name; a tap opens the customer's details in the app.
     */
    private void showNewCustomer(CustomerNotification customer, DbConnectionSettings settings) {
        NotificationHelper notificationHelper = this.helper;
        String title = notificationHelper.context.getString(R.string.new_customer_registration);
        String name = String.format("%s %s", customer.customerFirstName, customer.customerLastName);
        NotificationCompat.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new NotificationCompat.Builder(notificationHelper.context, "new_customer_registration_channel_id") : new NotificationCompat.Builder(notificationHelper.context, null);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setColor(MiscUtils.resolveThemeColor(notificationHelper.context, R.attr.colorAccent));
        builder.setTicker(title);
        builder.setContentTitle(title);
        builder.setSubText(AppUtilsKt.toSpannedHtml(settings.getConnectionName()));
        builder.setContentText(String.format("%s (%s)", name, customer.customerEmail));
        builder.setAutoCancel(true);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setVibrate(NotificationHelper.vibratePattern);
        // Request code 101 keeps these extras apart from the order notifications'.
        // The data URI keeps each customer notification's extras apart from the others'.
        builder.setContentIntent(PendingIntent.getActivity(notificationHelper.context, 101, new Intent(notificationHelper.context, HostActivity.class).setData(Uri.fromParts("customer", String.valueOf(customer.notificationId), null)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("extras_from_notification", "to_customer_details").putExtra("connection_id", customer.connectionId)
                .putExtra("customer_details", new CustomerDetailsArgs(customer.customerId, name, customer.customerEmail, null, customer.formattedOrdersTotal, Integer.valueOf(customer.ordersCount), null)), PendingIntent.FLAG_UPDATE_CURRENT));
        Notification build = builder.build();
        if (settings.getLoopNotificationSound()) {
            build.flags |= Notification.FLAG_INSISTENT;
        }
        notificationHelper.notificationManager.notify(customer.notificationId, build);
    }
}
