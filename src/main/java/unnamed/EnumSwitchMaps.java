/*
 * Lookup tables that turn enum ordinals into small case numbers for switch statements, one table
 * per enum type. Each table has a fixed size and is filled in the static initializer: three
 * constants of each enum map to 1, 2 and 3, and every other ordinal stays 0, which a switch treats
 * as no matching case.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeca;
import com.google.android.gms.internal.ads.zzecq;

public final class EnumSwitchMaps {

    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$zzecq;
    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$zzeca;

    static {
        zzecq.values();
        $SwitchMap$com$google$android$gms$internal$ads$zzecq = new int[10];
        // Each assignment has its own try, so a constant missing at runtime (NoSuchFieldError)
        // only leaves its slot at 0 and does not stop class initialization.
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzecq[zzecq.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, the slot at MESSAGE's ordinal holds 2, so a switch over this table
            // takes its case 2 branch.
            $SwitchMap$com$google$android$gms$internal$ads$zzecq[zzecq.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzecq[zzecq.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        zzeca.values();
        $SwitchMap$com$google$android$gms$internal$ads$zzeca = new int[4];
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzeca[zzeca.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzeca[zzeca.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzeca[zzeca.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
