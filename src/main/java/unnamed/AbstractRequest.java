/*
 * Request base bound to the sign-in service client, always built with the default request
 * settings.
 */
package unnamed;

public abstract class AbstractRequest<R extends StatusResult> extends BaseRequest<R, SignInServiceClient> {

    public AbstractRequest(ApiClient apiClient) {
        super(RequestDefaults.DEFAULT, apiClient);
    }

}
