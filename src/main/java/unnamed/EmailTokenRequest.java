/*
 * An auth request that carries an email payload and a token. It builds a call spec that runs
 * EmailTokenCall, and it finishes with a null result because its result type is Void.
 */
package unnamed;

public final class EmailTokenRequest extends AuthRequest<Void, EventListener4> {
    public final EmailPayload email;
    public final String token;

    public EmailTokenRequest(String email, EmailActionSettings settings, String extraValue, String token) {
        super(4);
        ArgChecks.checkNotEmpty(email, "email cannot be null or empty");
        this.email = new EmailPayload(email, settings, extraValue);
        this.token = token;
    }

    @Override
    public final void finish() {
        setResult(null);
    }

    @Override
    public final RequestCallSpec<ResultHolder, Void> createCallSpec() {
        RequestCallSpec.Builder builder = RequestCallSpec.builder();
        builder.enabled = false;
        // The migration feature is requested only when neither featuresDisabled nor
        // featuresOverridden is set; otherwise the feature list is left null.
        builder.features = (this.featuresDisabled || this.featuresOverridden) ? null : new Feature2[]{FirebaseAuthVersions.FIREBASE_AUTH_AIDL_MIGRATION};
        builder.callable = new EmailTokenCall(this);
        return builder.build();
    }

    @Override
    public final String getToken() {
        return this.token;
    }
}
