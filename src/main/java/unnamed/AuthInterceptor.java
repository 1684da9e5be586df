/*
 * Holds the metadata key for the "Authorization" header, encoded with the string marshaller,
 * together with the asynchronous token source given at construction.
 */
package unnamed;

public final class AuthInterceptor extends ClientCallHandler {
    public static final HeaderMetadata.HeaderCodec<String> AUTHORIZATION_KEY = HeaderMetadata.HeaderCodec.create("Authorization", HeaderMetadata.stringMarshaller);
    public final AsyncTaskSource tokenProvider;

    public AuthInterceptor(AsyncTaskSource provider) {
        this.tokenProvider = provider;
    }
}
