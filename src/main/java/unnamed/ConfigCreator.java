/*
 * Rebuilds a ConfigValues from a parcel laid out as tagged fields. The value from Y bounds the
 * read loop. Each field starts with a header int whose low 16 bits pick which local receives it:
 * the int fields come from S, the booleans from O, and settings from t with
 * ConfigSettings.CREATOR. Locals start at 0, false or null, so a field absent from the parcel
 * keeps that default. The end value then goes to B before the object is built.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int collectionStyle = SafeParcelReader.Y(parcel);
        int enableAutoolocation = 0;
        boolean enableXButtonLogging = false;
        int enableGamepadSupport = 0;
        boolean enableBackButtonGPSupport = false;
        int displayedVersion = 0;
        ConfigSettings settings = null;
        boolean isEnabledInLauncher = false;
        int safeModeEnabled = 0;
        // Fields are read only while the read position is below the end value from Y, so nothing
        // past it is consumed.
        while (parcel.dataPosition() < collectionStyle) {
            int config = parcel.readInt();
            // Only the low 16 bits select the case. For example, a header of 0x00040006 masks to 6
            // and is read into settings.
            switch ('\uffff' & config) {
                case 1:
                    enableAutoolocation = SafeParcelReader.S(parcel, config);
                    break;
                case 2:
                    enableXButtonLogging = SafeParcelReader.O(parcel, config);
                    break;
                case 3:
                    enableGamepadSupport = SafeParcelReader.S(parcel, config);
                    break;
                case 4:
                    enableBackButtonGPSupport = SafeParcelReader.O(parcel, config);
                    break;
                case 5:
                    displayedVersion = SafeParcelReader.S(parcel, config);
                    break;
                case 6:
                    settings = SafeParcelReader.t(parcel, config, ConfigSettings.CREATOR);
                    break;
                case 7:
                    isEnabledInLauncher = SafeParcelReader.O(parcel, config);
                    break;
                case 8:
                    safeModeEnabled = SafeParcelReader.S(parcel, config);
                    break;
                // Headers whose masked id falls outside 1 to 8 go to W instead of being assigned.
                default:
                    SafeParcelReader.W(parcel, config);
            }
        }

        // B receives the same end value once the loop ends, and the object is built only if this
        // call returns normally.
        SafeParcelReader.B(parcel, collectionStyle);
        return new ConfigValues(
                enableAutoolocation,enableXButtonLogging,
                enableGamepadSupport,enableBackButtonGPSupport,
                displayedVersion,settings,
                isEnabledInLauncher,safeModeEnabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConfigValues[size];
    }
}
