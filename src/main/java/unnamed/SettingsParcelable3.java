/*
 * Carries an ad type, width, height, padding, text, and size and color choices, and writes them to
 * a Parcel as numbered fields inside an object header. The first constructor derives the choices
 * from string flags. The second rebuilds them from stored indices by looking up the type in
 * AdType.values() and the size and color in lookup tables. Only the indices are written, and the
 * second constructor takes exactly those seven fields back.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.AdType;

/**
 * Parcelable with a type, sizes, a text and size and color lookups.
 */
public final class SettingsParcelable3 extends ParcelableBase {
    public static final Parcelable.Creator<SettingsParcelable3> CREATOR = new SettingsParcelable3Creator();
    public final int typeIndex;
    public final int width;
    public final int height;
    public final int padding;
    public final String text;
    public final int sizeIndex;
    public final int colorIndex;
    public final AdType type;
    public final int sizeValue;
    public final int colorValue;
    /**
     * These are lookup tables for the index-based constructor; colors is a copy of
     * SettingsConstants.COLORS.
     */
    public final AdType[] values = AdType.values();
    public final int[] sizes = SettingsConstants.getSizes();
    public final int[] colors = SettingsConstants.COLORS.clone();
    public final Context context;

    /**
     * Instantiates a new settings parcelable 3.
     *
     * @param context  the context
     * @param adSize   the type
     * @param width    the width
     * @param height   the height
     * @param padding  the padding
     * @param text     the text
     * @param flag     the flag
     * @param exitFrom the exitFrom
     */
    public SettingsParcelable3(final Context context, final AdType adSize, final int width,
                               final int height, final int padding, final String text, final String flag, final String exitFrom) {
        this.context = context;
        typeIndex = adSize.ordinal();
        type = adSize;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.text = text;

        // For example, flag "oldest" gives sizeValue 1 and sizeIndex 0, and any other flag,
        // including null, gives 2 and 1.
        sizeValue = "oldest".equals(flag) ? 1 : !"".equals(flag) && "".equals(flag) ? 3 : 2;
        sizeIndex = sizeValue - 1;

        "onAdClosed".equals(exitFrom);
        // In this constructor the color is fixed at value 1 and index 0, whatever exitFrom holds.
        colorValue = 1;
        colorIndex = 0;
    }

    public SettingsParcelable3(int typeIndex, int width, int height, int padding, String text,
                               int sizeIndex, int colorIndex) {
        this.context = null;
        this.typeIndex = typeIndex;
        // Each index is used directly on its array, so an out-of-range typeIndex, sizeIndex or
        // colorIndex throws ArrayIndexOutOfBoundsException.
        this.type = this.values[typeIndex];
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.text = text;
        this.sizeIndex = sizeIndex;
        this.sizeValue = this.sizes[sizeIndex];
        this.colorIndex = colorIndex;
        this.colorValue = this.colors[colorIndex];
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the position that finishObjectHeader needs, so the two calls
        // must enclose every field write.
        int valuePos = ParcelWriter.beginObjectHeader(dest, 20293);
        // Each value is preceded by a header with its field number, 1 through 7, in the order of
        // the second constructor's parameters.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.typeIndex);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.width);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.height);
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(this.padding);
        ParcelWriter.writeString(dest, 5, this.text, false);
        ParcelWriter.writeHeader(dest, 6, 4);
        dest.writeInt(this.sizeIndex);
        ParcelWriter.writeHeader(dest, 7, 4);
        dest.writeInt(this.colorIndex);
        ParcelWriter.finishObjectHeader(dest, valuePos);
    }
}
