/*
 * Declares what a measurement backend offers: logging events under an origin; setting, clearing
 * and listing conditional user properties; reading user properties; default event parameters; app,
 * GMP and screen identifiers; the user id; an event listener; and a clock.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementService {

  void logEvent(String origin, String name, Bundle params);

  void setConditionalUserProperty(String origin, String name, Bundle params);

  void clearConditionalUserProperty(String name);

  List<Bundle> getConditionalUserProperties(String origin, String name);

  Map<String, Object> getUserProperties(
      String origin, String name, boolean includeInternal);

  void setDefaultEventParameters(Bundle params);

  int getMaxUserProperties(String appId);

  String getAppInstanceId();

  String getGmpAppId();

  String getCurrentScreenName();

  String getCurrentScreenClass();

  void setUserId(String userId);

  void registerOnMeasurementEventListener(MeasurementEventListener onMeasurementEventListener);

  long currentTimeMillis();
}
