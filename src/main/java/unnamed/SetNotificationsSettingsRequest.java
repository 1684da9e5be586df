package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of cf:push_notification_settings: the device registration for one app connection.
 */
public final class SetNotificationsSettingsRequest extends ApiModel {
    @SerializedName("app_connection_id")
    public final String appConnectionId;

    @SerializedName("registration_id")
    public final String registrationId;

    public SetNotificationsSettingsRequest(String appConnectionId, String registrationId) {
        Intrinsics.checkNotNullParameter(appConnectionId, "appConnectionId");
        Intrinsics.checkNotNullParameter(registrationId, "registrationId");
        this.appConnectionId = appConnectionId;
        this.registrationId = registrationId;
    }
}
