/*
 * Parcelable creator that rebuilds an ar8 from tagged fields read up to the end position given by
 * o16.Y. Fields 1 and 3 are ints and field 2 is a byte array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator2 implements Parcelable.Creator {
	
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int validate = o16.Y(parcel);
		int header = 0;
		byte[] data = null;
		int responseCode = 0;
		while (parcel.dataPosition() < validate) {
			int position = parcel.readInt();
			// The low 16 bits of each header are the field id. Unknown ids are skipped through
			// o16.W, and absent fields keep their defaults of 0 and null.
			switch (0xFFFF & position) {
				default:
					o16.W(parcel, position);
					break;
				case 1:
					header = o16.S(parcel, position);
					break;
				case 2:
					data = o16.s(parcel, position);
					break;
				case 3:
					responseCode = o16.S(parcel, position);
					break;
			}
		}
		o16.B(parcel, validate);
		return new ar8(header, data, responseCode);
	}
	
	@Override
	public final Object[] newArray(int size) {
		return new ar8[size];
	}
}
