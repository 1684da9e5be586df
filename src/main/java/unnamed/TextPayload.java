/*
 * Parcelable holding one string. writeToParcel stores it as field 15 inside a header block opened
 * by o16.r0 and closed by o16.m2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextPayload extends l96 {

	public static final Parcelable.Creator<TextPayload> CREATOR = new bs9();

	public final String text;

	/**
	 * The no-argument constructor always throws, so usable instances come only from the String
	 * constructor.
	 */
	public TextPayload() {
		throw null;
	}

	public TextPayload(String text) {
		this.text = text;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		int headerPosition = o16.r0(parcel, 20293);
		o16.f0(parcel, 15, this.text, false);
		o16.m2(parcel, headerPosition);
	}
}
