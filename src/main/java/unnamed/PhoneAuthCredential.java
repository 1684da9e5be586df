/*
 * Holds phone sign-in credential fields, checks in the constructor that a usable combination of
 * them is present, and writes them to a Parcel as numbered fields, with CREATOR for reading them
 * back. clone and X build a copy through the same constructor, so copies pass the same check.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PhoneAuthCredential extends AuthCredential implements Cloneable {
    public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new MessageParcelCreator2();
    public String verificationProof;
    public String verificationCode;
    public boolean useTemporaryProof;
    public String sessionInfo;
    public boolean isEnrollment;
    public String enrollmentId;
    public String temporaryProof;

    @Override
    public Object clone() {
        return new PhoneAuthCredential(verificationProof, verificationCode, useTemporaryProof, sessionInfo, isEnrollment, enrollmentId, temporaryProof);
    }

    @Override
    public final AuthCredential X() {
        return (PhoneAuthCredential) clone();
    }

    @Override
    public String W() {
        // Provider id reported for this credential type.
        return "phone";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The returned header position is handed to finishObjectHeader at the end, so every field
        // write has to fall between the two calls.
        int i = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeString(out, 1, verificationProof, false);
        SafeParcelWriter.writeString(out, 2, verificationCode, false);
        boolean z = useTemporaryProof;
        // Booleans get an explicit header with field number and size 4, then go out as int 1 or 0.
        SafeParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(z ? 1 : 0);
        SafeParcelWriter.writeString(out, 4, sessionInfo, false);
        boolean z2 = isEnrollment;
        SafeParcelWriter.writeHeader(out, 5, 4);
        out.writeInt(z2 ? 1 : 0);
        SafeParcelWriter.writeString(out, 6, enrollmentId, false);
        SafeParcelWriter.writeString(out, 7, temporaryProof, false);
        SafeParcelWriter.finishObjectHeader(out, i);
    }


    public PhoneAuthCredential(String verificationProof, String verificationCode, boolean useTemporaryProof, String sessionInfo, boolean isEnrollment, String enrollmentId, String temporaryProof) {
        // Passes when useTemporaryProof is set and exactly one of sessionInfo and temporaryProof
        // is non-empty, or both verificationProof and verificationCode are non-empty, or both
        // sessionInfo and enrollmentId are non-empty. For example, verificationProof alone, with
        // no code, sessionInfo or temporary proof, fails and checkArgument gets false with the
        // message.
        SafeParcelWriter.checkArgument((useTemporaryProof && !TextUtils.isEmpty(sessionInfo) && TextUtils.isEmpty(temporaryProof)) || ((useTemporaryProof && TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(temporaryProof)) || !(TextUtils.isEmpty(verificationProof) || TextUtils.isEmpty(verificationCode)) || !(TextUtils.isEmpty(sessionInfo) || TextUtils.isEmpty(enrollmentId))), "Cannot create PhoneAuthCredential without either verificationProof, sessionInfo, temporary proof, or enrollment ID.");

        this.verificationProof = verificationProof;
        this.verificationCode = verificationCode;
        this.useTemporaryProof = useTemporaryProof;
        this.sessionInfo = sessionInfo;
        this.isEnrollment = isEnrollment;
        this.enrollmentId = enrollmentId;
        this.temporaryProof = temporaryProof;
    }
}
