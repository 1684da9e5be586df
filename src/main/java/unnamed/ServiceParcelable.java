/*
 * Parcelable holding a version code, a binder, a c66 value and two flags. writeToParcel writes
 * them field by field under numbered headers through o16 helpers, and ParcelableCreator reads them
 * back. getService turns the binder into a service through b96.a.s0. Equality compares the extra
 * value and those services, ignoring the version code and both flags.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class ServiceParcelable extends l96 {
	public final int versionCode;
    public IBinder binder;

    public c66 extra;

    public boolean autoStart;

    public boolean replaceExisting;

    public static final Parcelable.Creator<ServiceParcelable> CREATOR = new ParcelableCreator();

	@Override
	public void writeToParcel(Parcel parcel, int i) {
        // Field ids 1 to 5 and their order make up the parcel layout; the object header opened
        // here is closed by the final call.
        int objectHeader = o16.r0(parcel, 20293);
        int i2 = this.versionCode;
        o16.n2(parcel, 1, 4);
        parcel.writeInt(i2);
        o16.c0(parcel, 2, this.binder, false);
        o16.e0(parcel, 3, this.extra, i, false);
        boolean z = this.autoStart;
        o16.n2(parcel, 4, 4);
        parcel.writeInt(z ? 1 : 0);
        boolean z2 = this.replaceExisting;
        o16.n2(parcel, 5, 4);
        parcel.writeInt(z2 ? 1 : 0);
        o16.m2(parcel, objectHeader);
    }

	public ServiceParcelable(int i, IBinder iBinder, c66 connectionResult, boolean z, boolean z2) {
        this.versionCode = i;
        this.binder = iBinder;
        this.extra = connectionResult;
        this.autoStart = z;
        this.replaceExisting = z2;
    }
	
	public b96 getService() {
        return b96.a.s0(this.binder);
    }
	
	@Override
	public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceParcelable)) {
            return false;
        }
        ServiceParcelable other = (ServiceParcelable) obj;
        return this.extra.equals(other.extra) && getService().equals(other.getService());
    }
}
