/*
 * Binder interface reporting a failure message, a key-value status, or a payload with a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultCallback16 extends IInterface {
   void onFailure(String message);

   void onStatus(String key, String value);

   void onPayload(String key, String value, Bundle extras);
}
