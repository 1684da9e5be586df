/*
 * Parcelable pair of a label and an integer code, written as an object header, the label as field
 * 1, and the code as field 2 with a declared size of 4 matching the four-byte int that writeInt
 * follows with; finishObjectHeader then closes the header opened first.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairParcel extends ParcelableBase {
	public static final Parcelable.Creator<PairParcel> CREATOR = new ResultParcelCreator();

	public final String label;
	public final int code;
    
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		int i = SafeParcelWriter.beginObjectHeader(dest, 20293);
		SafeParcelWriter.writeString(dest, 1, this.label, false);
		int j = this.code;
		SafeParcelWriter.writeHeader(dest, 2, 4);
		dest.writeInt(j);
		SafeParcelWriter.finishObjectHeader(dest, i);
	}

	public PairParcel(String label, int code) {
		// A null label is stored as an empty string, so label is never null.
		this.label = label == null ? "" : label;
		this.code = code;
	}
}
