/*
 * An auth request named "linkFederatedCredential" that takes a credential. execute creates a
 * handle from the app and config, stores it under the callback context, sets linked and then
 * reports the result. build supplies the call spec, whose feature list depends on two skip flags.
 */
package unnamed;

public final class LinkFederatedCredentialClient extends AuthRequest<SharedCallback, EventListener4> {

    public final CredentialHelper credentialHelper;

    public LinkFederatedCredentialClient(final AbstractNavigable credential) {
        super(2);
        o16.l(credential, "credential cannot be null");

        this.credentialHelper = Preconditions2.createHelper(credential, null);
    }

    @Override
    public final String getRequestName() {
        return "linkFederatedCredential";
    }

    @Override
    public final void execute() {
        final CredentialHandle handle = FirebaseAuthInitializer.createComponents(this.firebaseApp, this.config);

        this.credentialStore.store(this.callbackContext, handle);

        final CombinedParcelable result = new CombinedParcelable(handle);

        // linked is set before the callback, so code run from onResult already sees it as true.
        this.linked = true;
        this.callbacks.onResult(result, null);
    }

    @Override
    public final RequestCallSpec<AuthApiClient, SharedCallback> build() {
        final RequestCallSpec.Builder builder = RequestCallSpec.builder();
        builder.enabled = false;
        // If either skip flag is set, no features are requested. Otherwise the spec asks for
        // exactly one feature.
        builder.features = this.skipLegacyFlow || this.skipMultiFactor ? null : new Feature2[]{FirebaseAuthVersions.FIREBASE_AUTH_AIDL_MIGRATION};
        builder.callable = new ResultConsumer17(this);
        return builder.build();
    }
}
