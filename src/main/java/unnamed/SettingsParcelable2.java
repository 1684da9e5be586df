/*
 * Parcelable settings record with thirteen fields. writeToParcel writes them as numbered entries
 * inside a block through o16 helpers, and CREATOR (jw9) is the Parcelable creator for this type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SettingsParcelable2 extends l96 {

	public static final Parcelable.Creator<SettingsParcelable2> CREATOR = new jw9();

	public boolean active;

	public List<nw9> accounts;

	public String description;

	public long createdAt;

	public String title;

	public String url;

	public String name;

	public String subtitle;

	public l6b thirdParty;

	public String id;

	public rw9 extras;

	public boolean enabled;

	public long updatedAt;

	/**
	 * Leaves every field at its default except extras, which gets an empty rw9.
	 */
	public SettingsParcelable2() {
		this.extras = new rw9();
	}

	public SettingsParcelable2(String id, String name, boolean enabled, String title, String subtitle, rw9 extras, String description, String url, long createdAt, long updatedAt, boolean active, l6b thirdPartValue, List<nw9> accounts) {
		this.id = id;
		this.name = name;
		this.enabled = enabled;
		this.title = title;
		this.subtitle = subtitle;
		// extras gets a fresh rw9 holding the argument's list items, not the argument itself. A
		// null argument or a null list gives an empty rw9.
		rw9 copiedExtras;
		if (extras == null) {
			copiedExtras = new rw9();
		} else {
			List<pw9> list = extras.p;
			copiedExtras = new rw9();
			if (list != null) {
				copiedExtras.p.addAll(list);
			}
		}
		this.extras = copiedExtras;
		this.description = description;
		this.url = url;
		this.createdAt = createdAt;
		this.updatedAt = updatedAt;
		this.active = active;
		this.thirdParty = thirdPartValue;
		// A null accounts argument is replaced by the shared lu9.r list.
		if (accounts == null) {
			su9<Object> emptyList = fu9.q;
			accounts = (List<nw9>) (List) lu9.r;
		}
		this.accounts = accounts;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The position returned by r0 is passed to m2 after all fields are written, which closes
		// the block r0 opened.
		int headerPosition = o16.r0(parcel, 20293);
		o16.f0(parcel, 2, this.id, false);
		o16.f0(parcel, 3, this.name, false);
		// For primitives, each n2 call passes the field number and then 4 or 8, which matches the
		// int or long written next. Booleans are written as 1 or 0.
		int enabledValue = this.enabled ? 1 : 0;
		o16.n2(parcel, 4, 4);
		parcel.writeInt(enabledValue);
		o16.f0(parcel, 5, this.title, false);
		o16.f0(parcel, 6, this.subtitle, false);
		o16.e0(parcel, 7, this.extras, flags, false);
		o16.f0(parcel, 8, this.description, false);
		o16.f0(parcel, 9, this.url, false);
		long l = this.createdAt;
		o16.n2(parcel, 10, 8);
		parcel.writeLong(l);
		long l2 = this.updatedAt;
		o16.n2(parcel, 11, 8);
		parcel.writeLong(l2);
		int activeValue = this.active ? 1 : 0;
		o16.n2(parcel, 12, 4);
		parcel.writeInt(activeValue);
		o16.e0(parcel, 13, this.thirdParty, flags, false);
		o16.j0(parcel, 14, this.accounts, false);
		o16.m2(parcel, headerPosition);
	}

}
