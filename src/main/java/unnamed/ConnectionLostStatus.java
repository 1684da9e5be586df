/*
 * Holds one shared Play services Status, code 8, reporting a lost connection.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ConnectionLostStatus
{
    public static final Status CONNECTION_LOST;

    static {
        CONNECTION_LOST = new Status(8, "The connection to Google Play services was lost");
    }
}
