/*
 * Auth request that unlinks a named federated provider. The constructor requires a non-empty
 * provider and createCallSpec describes the call. execute builds the user from the app and account
 * info, notifies the listener, marks the result as set and reports it to the callback.
 */
package unnamed;

public final class UnlinkFederatedCredentialRequest extends AuthRequest<AuthCallResult, SharedCallback> {
    public String provider;

    public UnlinkFederatedCredentialRequest(String s) {
        super(2);
        GmsUtils.checkNotEmpty(s, "provider cannot be null or empty");
        this.provider = s;
    }

    @Override
    public final RequestCallSpec<ResultHolder, AuthCallResult> createCallSpec() {
        RequestCallSpec.Builder builder = RequestCallSpec.builder();
        builder.enabled = false;
        // The feature requirement is attached only when neither featuresDisabled nor
        // featuresBypassed is set; otherwise features stay null.
        Feature[] features = !featuresDisabled && !featuresBypassed ?
                new Feature[]{FirebaseAuthVersions.FIREBASE_AUTH_AIDL_MIGRATION} :
                null;
        builder.features = features;
        builder.callable = new EventListener6(this);

        return builder.build();
    }

    @Override
    public final void execute() {
        UserImpl user = FirebaseAuthInitializer.createComponents(app, accountInfo);
        listener.onUserChanged(tokenInfo, user);

        ResultWrapper result = new ResultWrapper(user);
        resultSet = true;
        callback.onResult(result, null);
    }

    @Override
    public final String getMethodName() {
        return "unlinkFederatedCredential";
    }
}
