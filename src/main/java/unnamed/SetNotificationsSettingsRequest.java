package unnamed;

import com.google.gson.annotations.SerializedName;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of cf:push_notification_settings: the device registration for one app connection with the
 * connection's notification settings, which choose the pushes the shop sends to it (by the pushes'
 * notification_type: new_order, order_status_changed except for the statuses not notified,
 * new_customer).
 */
public final class SetNotificationsSettingsRequest extends ApiModel {
    @SerializedName("app_connection_id")
    public final String appConnectionId;

    @SerializedName("registration_id")
    public final String registrationId;

    @SerializedName("new_order")
    public final boolean newOrder;

    @SerializedName("order_status_changed")
    public final boolean orderStatusChanged;

    @SerializedName("not_notified_order_statuses")
    public final List<Long> notNotifiedOrderStatuses;

    @SerializedName("new_customer")
    public final boolean newCustomer;

    public SetNotificationsSettingsRequest(String appConnectionId, String registrationId, DbConnectionSettings settings) {
        Intrinsics.checkNotNullParameter(appConnectionId, "appConnectionId");
        Intrinsics.checkNotNullParameter(registrationId, "registrationId");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.appConnectionId = appConnectionId;
        this.registrationId = registrationId;
        this.newOrder = settings.getNotifyNewOrderCreation();
        this.orderStatusChanged = settings.getNotifyOrderStatusChanges();
        this.notNotifiedOrderStatuses = new ArrayList<>(settings.getNotNotifiedOrderStatusIds());
        this.newCustomer = settings.getNotifyNewCustomerRegistration();
    }
}
