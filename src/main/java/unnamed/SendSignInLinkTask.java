/*
 * Auth API task registered under the name sendSignInLinkToEmail. The constructor rejects a null
 * credential and wraps it in a CredentialRequest. createCallSpec builds a call that runs
 * SendSignInLinkCall. deliverResult turns the API response into a credential handle, notifies the
 * update callback, marks the task completed and passes the wrapped handle to the result callback.
 */
package unnamed;

public final class SendSignInLinkTask extends AuthApiTask<UserAuthResult, EventListener4> {

    public final CredentialRequest authProvider;

    public SendSignInLinkTask(EmailAuthCredential credential) {
        super(2);

        ArgumentChecks.checkNotNull(credential, "credential cannot be null");

        this.authProvider = new CredentialRequest(credential);
    }

    @Override
    public final RequestCallSpec<ResultHolder, UserAuthResult> createCallSpec() {

        RequestCallSpec.Builder builder = RequestCallSpec.builder();
        builder.enabled = false;
        // The AIDL migration feature is requested only when features are neither disabled nor
        // skipped; otherwise features stays null.
        builder.features = !featuresDisabled && !featuresSkipped ? new Feature2[]{FirebaseAuthVersions.FIREBASE_AUTH_AIDL_MIGRATION} : null;
        builder.callable = new SendSignInLinkCall(this);
        return builder.build();
    }

    @Override
    public final String zza() {
        return "sendSignInLinkToEmail";
    }

    @Override
    public final void deliverResult() {
        CredentialHandle sendEmailLinkRequest = FirebaseAuthInitializer.createComponents(api, apiResponse);

        updateCallback.onUpdated(updateTarget, sendEmailLinkRequest);
        CombinedParcelable response = new CombinedParcelable(sendEmailLinkRequest);

        // completed is set before resultCallback runs, so the callback already sees the task as
        // finished.
        completed = true;

        resultCallback.onResult(response, null);
    }
}
