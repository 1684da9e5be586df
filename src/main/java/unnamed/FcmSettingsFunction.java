/*
 * Saves notification settings for a connection set along with the stored FCM token, then emits
 * that same set once the save completes, as a Flowable subscribed on the io scheduler.
 */
package unnamed;

import com.melvirix.assistant.notification.service.FirebaseCloudMessagingService;

public final class FcmSettingsFunction implements ThrowingFunction {

    public final FirebaseCloudMessagingService service;

    public FcmSettingsFunction(FirebaseCloudMessagingService firebaseCloudMessagingService) {
        this.service = firebaseCloudMessagingService;
    }

    @Override
    public final Object apply(Object obj) {
        FirebaseCloudMessagingService firebaseCloudMessagingService = this.service;
        ConnectionSet set = (ConnectionSet) obj;
        // toSingleDefault turns the completion of the save into one emission of the input set.
        return firebaseCloudMessagingService.notificationRepository.saveNotificationSettings(set, set, firebaseCloudMessagingService.appPreferences.getFcmToken()).toSingleDefault(set).toFlowable().subscribeOn(AppSchedulers.io);
    }
}
