/*
 * Service client that also exposes a RemoteVerificationService result.
 */
package unnamed;

public interface ResultHolder extends ServiceApi.Client {
    RemoteVerificationService getResult();
}
