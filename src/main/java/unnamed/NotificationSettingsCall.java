/*
 * Wraps one push notification settings request as a function that sends it through a given client.
 */
package unnamed;

import com.melvirix.network.rest.servers.store.services.connection.responses.SetNotificationsSettingsResponse;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;

/** The call of push_notification_settings with the request (SaveChangesMapper sends it). */
public final class NotificationSettingsCall implements Function1<StoreApiClient, Single<Response<SetNotificationsSettingsResponse>>> {
    public final SetNotificationsSettingsRequest request;

    public NotificationSettingsCall(SetNotificationsSettingsRequest request) {
        this.request = request;
    }

    @Override
    public Single<Response<SetNotificationsSettingsResponse>> invoke(StoreApiClient client) {
        // The whole Retrofit Response is returned rather than only its body, so the caller can
        // also read the HTTP status.
        return client.pushNotificationSettings(request);
    }
}
