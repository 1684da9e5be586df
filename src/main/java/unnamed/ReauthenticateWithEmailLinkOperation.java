/*
 * Firebase Auth operation that reauthenticates the current user with an email-link credential.
 * createCall builds a call spec that does not auto-resolve and that requires the email-link
 * feature unless features are disabled or bypassed. handleResponse parses the returned user and
 * reports success only when its id matches the current user's id, ignoring case. Otherwise it
 * marks the operation failed and reports status 17024 through the result callback.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ReauthenticateWithEmailLinkOperation extends AuthRequest<Void, EventListener4> {
    public final EmailLinkRequest request;

    public ReauthenticateWithEmailLinkOperation(EmailLinkCredential credential) {
        super(2);
        ArgChecks.checkNotNull(credential, "Credential cannot be null");
        this.request = new EmailLinkRequest(credential);
    }

    @Override
    public final RequestCallSpec<ResultHolder, Void> createCall() {
        RequestCallSpec.Builder builder = RequestCallSpec.builder();
        builder.autoResolve = false;
        builder.features = this.featuresDisabled || this.featuresBypassed ? null : new Feature2[]{FirebaseAuthVersions.emailLinkFeature};
        builder.call = new ReauthenticateCall(this);
        return builder.build();
    }

    @Override
    public final String operationName() {
        return "reauthenticateWithEmailLink";
    }

    @Override
    public final void handleResponse() {
        ParsedUser createComponents = FirebaseAuthInitializer.createComponents(this.response, this.tokenInfo);
        if (this.currentUser.getUserId().equalsIgnoreCase(createComponents.details.userId)) {
            this.listener.onUpdate(this.tokenData, createComponents);
            setResult(null);
        } else {
            Status status = new Status(17024);
            this.failed = true;
            this.resultCallback.onResult(null, status);
        }
    }
}
