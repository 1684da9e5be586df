/*
 * Contract for supplying device identifiers keyed by the Fabric IdManager identifier type.
 */
package unnamed;

import io.fabric.sdk.android.services.common.IdManager;

import java.util.Map;

public interface DeviceIdsProvider {
  Map<IdManager.DeviceIdentifierType, String> getDeviceIdentifiers();
}
