/*
 * Immutable request body naming one app connection and one device registration. Gson writes the
 * fields under the snake_case keys given by their annotations.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of cf:delete_push_config: the device registration of one app connection.
 */
public final class FcmConnectionUpdate extends ApiModel {
    @SerializedName("app_connection_id")
    public final String appConnectionId;

    @SerializedName("registration_id")
    public final String registrationId;

    /**
     * Both arguments are checked on construction, so a null throws before any request body exists.
     */
    public FcmConnectionUpdate(String appConnectionId, String registrationId) {
        Intrinsics.checkNotNullParameter(appConnectionId, "appConnectionId");
        Intrinsics.checkNotNullParameter(registrationId, "registrationId");
        this.appConnectionId = appConnectionId;
        this.registrationId = registrationId;
    }
}
