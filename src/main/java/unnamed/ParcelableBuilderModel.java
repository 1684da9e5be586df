/*
 * Parcelable model with no fields of its own: both constructors defer to the base class, from a
 * builder or from a parcel. CREATOR lets the platform rebuild instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBuilderModel extends BaseParcelableModel<ParcelableBuilderModel, ParcelableBuilderModel.Builder> {
    /**
     * The platform looks up this static CREATOR field by name when unparceling, so it must stay
     * public static.
     */
    public static final Parcelable.Creator<ParcelableBuilderModel> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            return new ParcelableBuilderModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int size) {
            // Returns an array of nulls for the platform to fill.
            return new ParcelableBuilderModel[size];
        }
    };

    public static final class Builder extends BaseParcelableModel.BaseBuilder<ParcelableBuilderModel, Builder> {
    }

    public ParcelableBuilderModel(Builder builder) {
        super(builder);
    }

    public ParcelableBuilderModel(Parcel parcel) {
        super(parcel);
    }
}
