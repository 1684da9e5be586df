/*
 * Immutable description of color data: color space, range, transfer and optional HDR static info
 * bytes, with value equality, a lazily cached hash and Parcel round-tripping. writeToParcel and
 * the Parcel constructor must stay in step: three ints, then a 0/1 presence flag, then the byte
 * array only when the flag is 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ColorInfo implements Parcelable {
    public static final Parcelable.Creator<ColorInfo> CREATOR = new ParcelConstructorCreator();
    public final int colorRange;
    public final int colorSpace;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;
    /**
     * Zero means not yet computed; a hash that truly comes out as 0 is simply recomputed on each
     * call.
     */
    public int hashCodeCache;

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ColorInfo.class == obj.getClass()) {
            ColorInfo colorInfo = (ColorInfo) obj;
            // HDR bytes are compared by content, so equal arrays, or two nulls, count as equal.
            return this.colorSpace == colorInfo.colorSpace && this.colorRange == colorInfo.colorRange && this.colorTransfer == colorInfo.colorTransfer && Arrays.equals(this.hdrStaticInfo, colorInfo.hdrStaticInfo);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.hashCodeCache == 0) {
            // Example: space 1, range 2, transfer 3 and null HDR info (array hash 0) give
            // 528*31=16368, +2 then *31 = 507470, +3 then *31 = 15731663.
            this.hashCodeCache = Arrays.hashCode(this.hdrStaticInfo) + ((((((this.colorSpace + 527) * 31) + this.colorRange) * 31) + this.colorTransfer) * 31);
        }
        return this.hashCodeCache;
    }

    @Override
    public final String toString() {
        int colorSpace = this.colorSpace;
        int colorRange = this.colorRange;
        int colorTransfer = this.colorTransfer;
        boolean hasHdrStaticInfo = this.hdrStaticInfo != null;
        // 55 is only the initial capacity; the builder grows if the text is longer.
        StringBuilder sb = new StringBuilder(55);
        sb.append("ColorInfo(");
        sb.append(colorSpace);
        sb.append(", ");
        sb.append(colorRange);
        sb.append(", ");
        sb.append(colorTransfer);
        sb.append(", ");
        // Only whether HDR info is present is printed, not its bytes.
        sb.append(hasHdrStaticInfo);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.colorSpace);
        parcel.writeInt(this.colorRange);
        parcel.writeInt(this.colorTransfer);
        parcel.writeInt(this.hdrStaticInfo != null ? 1 : 0);
        byte[] hdrStaticInfo = this.hdrStaticInfo;
        if (hdrStaticInfo != null) {
            parcel.writeByteArray(hdrStaticInfo);
        }
    }

    public ColorInfo(Parcel parcel) {
        this.colorSpace = parcel.readInt();
        this.colorRange = parcel.readInt();
        this.colorTransfer = parcel.readInt();
        // The flag must be read before createByteArray to mirror the write order; a flag of 0
        // yields null HDR info.
        this.hdrStaticInfo = (parcel.readInt() != 0 ? 1 : 0) != 0 ? parcel.createByteArray() : null;
    }
}
