package unnamed;

import com.melvirix.network.rest.servers.store.services.connection.responses.GetTokenResponse;

import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * Keeps the token that cf:get_token sent in the connection, so the next attempt of the call carries it.
 */
public final class SaveTokenAction implements Consumer<Response<GetTokenResponse>> {
    public final FetchTokenAction action;

    public SaveTokenAction(FetchTokenAction action) {
        this.action = action;
    }

    @Override
    public void accept(Response<GetTokenResponse> response) {
        action.connection.token = response.body().getToken();
    }
}
