/*
 * Base parcelable model whose describeContents always reports 0.
 */
package unnamed;

public abstract class ParcelableBase implements ParcelableModel {
    @Override
    public final int describeContents() {
        return 0;
    }
}
