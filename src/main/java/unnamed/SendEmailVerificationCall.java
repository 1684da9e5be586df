/*
 * Wraps a token and settings in an email-verification request and describes how to run it as the
 * sendEmailVerification call. On completion it delivers no value.
 */
package unnamed;

public final class SendEmailVerificationCall extends BaseAuthCall<Void, ResultHolder> {
    public final EmailVerificationRequest request;

    public SendEmailVerificationCall(String token, y0b settings) {
        super(6);
        o16.i(token, "token cannot be null or empty");
        this.request = new EmailVerificationRequest(token, settings);
    }

    @Override
    public final RequestCallSpec<AuthServiceClient, Void> createCallSpec() {
        RequestCallSpec.Builder builder = RequestCallSpec.builder();
        builder.autoResolve = false;
        // The AIDL-migration feature is required only when feature checks are enabled and fallback
        // mode is off; otherwise no features are listed.
        builder.features = !featureCheckDisabled && !fallbackMode
                ? new Feature2[] { FirebaseAuthVersions.FIREBASE_AUTH_AIDL_MIGRATION }
                : null;
        builder.callable = new SubscriptionCallback(this);
        return builder.build();
    }

    @Override
    public final void deliverResult() {
        complete(null);
    }

    @Override
    public final String getMethodName() {
        return "sendEmailVerification";
    }
}
