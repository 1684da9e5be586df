/*
 * Parcelable user attribute: a name, a timestamp, an origin and a value held in at most one of
 * three typed slots. getValue reads the slots in a fixed order: long, then double, then string.
 * Writing to a parcel goes through UserAttributeParcelCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttributeParcel extends ParcelableBase {

    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new UserAttributeParcelCreator();
    public final int versionCode;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    /**
     * Parcel-side constructor: for version 1 a float value replaces doubleValue, so a passed
     * doubleValue is ignored. For example, version 1 with floatValue 1.5f stores 1.5.
     */
    public UserAttributeParcel(int versionCode, String name, long timestamp, Long longValue, Float floatValue,
            String stringValue, String origin, Double doubleValue) {
        int version = versionCode;
        this.versionCode = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Version 1 stored the value as a float.
        if (version == 1) {
            if (floatValue != null) {
                doubleValue = Double.valueOf((double) floatValue.floatValue());
            } else {
                doubleValue = null;
            }
        }
        this.doubleValue = doubleValue;
        this.stringValue = stringValue;
        this.origin = origin;
    }

    /**
     * Returns null when all three slots are empty. The public constructors fill at most one slot.
     */
    public final Object getValue() {
        Long l = this.longValue;
        if (l != null) {
            return l;
        }
        Double d2 = this.doubleValue;
        if (d2 != null) {
            return d2;
        }
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        UserAttributeParcelCreator.writeToParcel(this, parcel, i);
    }

    public UserAttributeParcel(UserAttributeData data) {
        this(data.name, data.timestamp, data.value, data.origin);
    }

    /**
     * Always sets version 2. The value's runtime type chooses the slot: null fills none. Only
     * Long, String and Double are accepted, so for example an Integer 5 throws
     * IllegalArgumentException.
     */
    public UserAttributeParcel(String name, long timestamp, Object obj, String origin) {
        ParcelUtils.checkNotEmpty(name);
        this.versionCode = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (obj == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (obj instanceof Long) {
            this.longValue = (Long) obj;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (obj instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) obj;
        } else if (obj instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) obj;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }
}
