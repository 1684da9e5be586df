/*
 * Keeps a powerConnected flag that two broadcast receivers set to true on power connect and false
 * on disconnect. It also holds static intent filters and a registered flag that starts false.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.atomic.AtomicBoolean;

public class BatteryStateReceiver {
    /**
     * The filters are static and shared by all instances, one each for battery-changed,
     * power-connected and power-disconnected broadcasts.
     */
    public static final IntentFilter batteryChangedFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
    public static final IntentFilter powerConnectedFilter = new IntentFilter("android.intent.action.ACTION_POWER_CONNECTED");
    public static final IntentFilter powerDisconnectedFilter = new IntentFilter("android.intent.action.ACTION_POWER_DISCONNECTED");

    public final Context context;
    public final BroadcastReceiver connectedReceiver;
    public final BroadcastReceiver disconnectedReceiver;
    public final AtomicBoolean registered;

    /**
     * The flag is a plain non-volatile field written inside onReceive. It stays false until a
     * connected broadcast arrives.
     */
    public boolean powerConnected;

    public BatteryStateReceiver(Context context) {
        this.context = context;
        this.connectedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                powerConnected = true;
            }
        };
        this.disconnectedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                powerConnected = false;
            }
        };
        this.registered = new AtomicBoolean(false);
    }
}
