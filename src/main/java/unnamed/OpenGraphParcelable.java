/*
 * Parcelable content that adds an Open Graph preview model and a title to the base content. The
 * parcel constructor reads the base fields, then the preview, then the title, in the same order
 * that writeToParcel writes them. Changing one side without the other corrupts every field read
 * afterwards.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class OpenGraphParcelable extends ParcelableContent {
    public static final Parcelable.Creator<OpenGraphParcelable> CREATOR = new Parcelable.Creator() {

        @Override // android.os.Parcelable.Creator
        public OpenGraphParcelable createFromParcel(Parcel parcel) {
            return new OpenGraphParcelable(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public OpenGraphParcelable[] newArray(int i) {
            return new OpenGraphParcelable[i];
        }
    };
    public final ParcelableBuilderModel preview;
    public final String title;

    public OpenGraphParcelable(Parcel parcel) {
        super(parcel);
        ParcelableBuilderModel.Builder builder = new ParcelableBuilderModel.Builder();
        // ParcelableBuilderModel's class loader is supplied so the nested parcelable can be
        // recreated. A null here leaves the builder empty, so preview is still non-null.
        BundleModel model = (ParcelableBuilderModel) parcel.readParcelable(ParcelableBuilderModel.class.getClassLoader());

        if (model != null) {
            // The builder receives a copy of the stored bundle's entries, and og:type is then put
            // again from the source bundle.
            builder.bundle.putAll((Bundle) model.bundle.clone());
            String string = model.bundle.getString("og:type");
            builder.bundle.putString("og:type", string);
        }

        this.preview = new ParcelableBuilderModel(builder, null);
        // The title is read last, matching writeToParcel, and may come back null.
        this.title = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(this.preview, 0);
        parcel.writeString(this.title);
    }
}
