/*
 * Error mapper for an attestation token fetch. It casts the input to an Exception, reports it
 * under the tag ATTESTATION_TOKEN_FETCH through a reporter built from the provider's request
 * factory, and returns null as the mapped value.
 */
package unnamed;

public final class AttestationErrorHandler implements BitmapMapper {
    public final TimeoutSignalProvider provider;

    public AttestationErrorHandler(TimeoutSignalProvider timeoutSignalProvider) {
        this.provider = timeoutSignalProvider;
    }

    @Override
    public final Object apply(Object obj) {
        TimeoutSignalProvider signalProvider = this.provider;
        Exception e = (Exception) obj;
        RequestFactory requestFactory = signalProvider.requestFactory;
        ErrorReporterFactory.create(requestFactory.errorSource, requestFactory.errorConfig).report(e, "ATTESTATION_TOKEN_FETCH");
        return null;
    }
}
