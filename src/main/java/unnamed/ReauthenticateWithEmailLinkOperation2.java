/*
 * Reauthenticates with an email-link credential. The constructor wraps the credential in an
 * AuthHelper, buildOperationCall describes the remote call that carries this operation, and
 * runOperation checks that the resulting user has the current user's uid before it reports
 * success.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ReauthenticateWithEmailLinkOperation2 extends OperationBase<SharedCallback, EventListener4> {
   public final AuthHelper authHelper;

   public ReauthenticateWithEmailLinkOperation2(EmailLinkCredential credential) {
      super(2);
      ArgumentChecks.requireNotNull(credential, "credential cannot be null or empty");
      this.authHelper = new AuthHelper(credential);
   }

   @Override
   public final void runOperation() {
      CredentialHandle updatedUser = FirebaseAuthInitializer.createUser(this.app, this.accountInfo);
      // Uids are compared ignoring case; on a match, the token callback receives the new user
      // before the result listener does.
      if (this.currentUser.getUid().equalsIgnoreCase(updatedUser.userInfo.uid)) {
         this.tokenCallback.onTokenRefreshed(this.tokenResponse, updatedUser);
         CombinedParcelable result = new CombinedParcelable(updatedUser);
         this.resultSet = true;
         this.resultListener.onResult(result, null);
         return;
      }
      // The credential belongs to a different user.
      Status status = new Status(17024);
      // resultSet is set before onResult in both branches.
      this.resultSet = true;
      this.resultListener.onResult(null, status);
   }

   @Override
   public final RequestCallSpec<AuthApiClient, SharedCallback> buildOperationCall() {
      RequestCallSpec.Builder builder = RequestCallSpec.builder();
      builder.enabled = false;
      builder.features = !this.isLegacyApi && !this.skipFeatures ? new ApiFeature[]{FirebaseAuthVersions.FIREBASE_AUTH_AIDL_MIGRATION} : null;
      builder.callable = new ReauthenticateRemoteCall(this);
      return builder.build();
   }

   @Override
   public final String getOperationName() {
      return "reauthenticateWithEmailLinkWithData";
   }
}
