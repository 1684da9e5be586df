/*
 * Parcelable flag with a name, a string value and an enabled bit. The full constructor also parses
 * the value into the extras map. writeToParcel writes name, value and enabled as fields 1 to 3
 * inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class KeyValueFlag implements ParcelableModel {
	public final String name;
	public final String value;
	public boolean enabled;
	public Map<String, Object> extras;

	public static final Parcelable.Creator<KeyValueFlag> CREATOR = new KeyValueFlagCreator();

	public KeyValueFlag(String name, String value, boolean enabled) {
		ParcelHelper.checkNotNull(name);
		ParcelHelper.checkNotNull(value);
		this.name = name;
		this.value = value;
		this.extras = MapParsers.parse(value);
		this.enabled = enabled;
	}

	/**
	 * Leaves name, value and extras null, so only enabled is set.
	 */
	public KeyValueFlag(boolean enabled) {
		this.enabled = enabled;
		this.value = null;
		this.name = null;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int beginObjectHeader = ParcelHelper.beginObjectHeader(parcel, 20293);
		ParcelHelper.writeString(parcel, 1, this.name, false);
		ParcelHelper.writeString(parcel, 2, this.value, false);
		boolean z = this.enabled;
		// The header for field 3 declares a 4-byte payload for the int that follows.
		ParcelHelper.writeHeader(parcel, 3, 4);
		parcel.writeInt(z ? 1 : 0);
		ParcelHelper.finishObjectHeader(parcel, beginObjectHeader);
	}

	@Override
	public final int describeContents() {
		return 0;
	}
}
