/*
 * Holds an email credential: an email plus a password or email link, an optional tenant id and a
 * force-sign-in flag. writeToParcel writes these as five numbered fields. X returns a new
 * credential built from the same five values, and W always returns "password".
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class EmailAuthCredential extends a1b {
   public static final Parcelable.Creator<EmailAuthCredential> CREATOR = new CredentialCreator();
   public String email;
   public final String emailLink;
   public boolean forceSignIn;
   public String password;
   public String tenantId;

   public EmailAuthCredential(String email, String password, String emailLink, String tenantId, boolean forceSignIn) {
      o16.h(email);
      this.email = email;
      // At least one of password or emailLink must be non-empty. For example, a null password with
      // an empty emailLink reaches the throw below.
      if(!TextUtils.isEmpty(password) || !TextUtils.isEmpty(emailLink)) {
         this.password = password;
         this.emailLink = emailLink;
         this.tenantId = tenantId;
         this.forceSignIn = forceSignIn;
         return;
      }

      throw new IllegalArgumentException("Cannot create an EmailAuthCredential without a password or emailLink.");
   }

   @Override
   public String W() {
      return "password";
   }

   @Override
   public final a1b X() {
      return new EmailAuthCredential(this.email, this.password, this.emailLink, this.tenantId, this.forceSignIn);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The position returned by o16.r0 is passed to o16.m2 at the end, so every field write must
      // stay between those two calls.
      int headerPosition = o16.r0(parcel, 20293);
      o16.f0(parcel, 1, this.email, false);
      o16.f0(parcel, 2, this.password, false);
      o16.f0(parcel, 3, this.emailLink, false);
      o16.f0(parcel, 4, this.tenantId, false);
      // The flag is written as an int, 1 or 0, after o16.n2 is called with field number 5 and size
      // 4.
      int forceSignIn = this.forceSignIn ? 1 : 0;
      o16.n2(parcel, 5, 4);
      parcel.writeInt(forceSignIn);
      o16.m2(parcel, headerPosition);
   }
}
