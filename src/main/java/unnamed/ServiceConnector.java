/*
 * An ApiClient that also accepts a ServiceHandler and can disconnect.
 */
package unnamed;

public interface ServiceConnector extends ApiDefinition.ApiClient {
    void setHandler(ServiceHandler handler);

    void disconnect();
}
