/*
 * Binder interface (it extends IInterface) for recording and reading measurement data: it logs
 * events, sets user attributes and entities, manages sessions and default parameters, and queries
 * stored events and attributes. Most calls carry an AdRequestParcel2 for the requesting app; the
 * filtered query variants take plain strings instead, and logEventAndBundle returns a byte array.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MeasurementService2 extends IInterface {
    void logEvent(EventParcelable event, AdRequestParcel2 request);

    void registerApp(AdRequestParcel2 request);

    void setCurrentScreen(long timestamp, String screenName, String screenClass, String appId);

    void resetAppData(AdRequestParcel2 request);

    void setDefaultParameters(Bundle parameters, AdRequestParcel2 request);

    String getInstanceId(AdRequestParcel2 request);

    List<EntityParcelable> queryEvents(String str, String str2, AdRequestParcel2 request);

    List<UserAttributeParcelable> queryAttributes(String origin, String name, boolean includeAll, AdRequestParcel2 request);

    void setEntity(EntityParcelable entity, AdRequestParcel2 request);

    void startSession(AdRequestParcel2 request);

    List<EntityParcelable> queryEventsFiltered(String str, String str2, String str3);

    List<UserAttributeParcelable> queryAttributesFiltered(String appId, String origin, String name, boolean includeAll);

    byte[] logEventAndBundle(EventParcelable event, String appId);

    void endSession(AdRequestParcel2 request);

    void setAttribute(UserAttributeParcelable attribute, AdRequestParcel2 request);
}
