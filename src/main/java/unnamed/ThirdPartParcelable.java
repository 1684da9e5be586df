/*
 * Parcelable credential model holding a title, id token, email, web sign-in credential and profile
 * strings, written as numbered fields inside a safe-parcel header. An instance can be built with
 * only a web credential, and getParent returns a new copy with the same field values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ThirdPartParcelable extends BaseModel {
    public static final Parcelable.Creator<ThirdPartParcelable> CREATOR = new ThirdPartParcelableCreator();
    public final String title;
    public final String idToken;
    public final String email;
    public final WebSignInCredential webSignInCredential;
    public final String displayName;
    public final String photoUrl;
    public final String familyName;

    public ThirdPartParcelable(String title, String idToken, String email, WebSignInCredential webSignInCredential, String displayName, String photoUrl, String familyName) {
        this.title = title;
        this.idToken = idToken;
        this.email = email;
        this.webSignInCredential = webSignInCredential;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.familyName = familyName;
    }

    public static ThirdPartParcelable fromWebSignInCredential(WebSignInCredential credential) {
        // The credential is the only required value here; every other field is set to null.
        SafeParcelHelper.checkNotNull(credential, "Must specify a non-null webSignInCredential");
        return new ThirdPartParcelable((String) null, (String) null, (String) null, credential, (String) null, (String) null, (String) null);
    }

    @Override
    public final AbstractNavigable getParent() {
        // Field references are copied, so the copy shares the same credential object and strings.
        return new ThirdPartParcelable(this.title, this.idToken, this.email, this.webSignInCredential, this.displayName, this.photoUrl, this.familyName);
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned position is later handed to finishHeader to close the header around
        // everything written.
        int header = SafeParcelHelper.beginHeader(parcel, 20293);
        // Field numbers 1 to 7 tag each value in the parcel, so renumbering or reordering them
        // changes the format other readers expect.
        SafeParcelHelper.writeString(parcel, 1, this.title, false);
        SafeParcelHelper.writeString(parcel, 2, this.idToken, false);
        SafeParcelHelper.writeString(parcel, 3, this.email, false);
        SafeParcelHelper.writeParcelable(parcel, 4, this.webSignInCredential, flags, false);
        SafeParcelHelper.writeString(parcel, 5, this.displayName, false);
        SafeParcelHelper.writeString(parcel, 6, this.photoUrl, false);
        SafeParcelHelper.writeString(parcel, 7, this.familyName, false);
        SafeParcelHelper.finishHeader(parcel, header);
    }
}
