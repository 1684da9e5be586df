/*
 * A parcelable credential that holds one required token string, written with safe-parcel headers
 * and read back through the static CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class FacebookCredential extends AbstractNavigable {
    public static final Parcelable.Creator<FacebookCredential> CREATOR = new FacebookCredentialCreator();
    public final String token;

    @Override
    public String getTitle() {
        return "facebook.com";
    }

    /**
     * Returns a new instance built from the same token, not this object.
     */
    @Override
    public final AbstractNavigable getParent() {
        return new FacebookCredential(this.token);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here must be handed to finishObjectHeader once every field
        // is written; the token is field 1.
        int start = SafeParcelUtils.beginObjectHeader(parcel, 20293);
        SafeParcelUtils.writeString(parcel, 1, this.token, false);
        SafeParcelUtils.finishObjectHeader(parcel, start);
    }

    public FacebookCredential(String token) {
        SafeParcelUtils.checkNotNull(token);
        this.token = token;
    }
}
