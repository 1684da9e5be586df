package unnamed;

import com.melvirix.network.rest.servers.store.components.BaseResponse;
import com.melvirix.network.rest.servers.store.components.NetworkException;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Passes on a store response that worked and turns the others into a NetworkException: an HTTP error status
 * (reason "http"), no body ("invalid_response"), a response_code other than "success" (the reason is the code the
 * connector sent, e.g. bad_token or order_not_found, with its error_message), or a body whose validate() rejects
 * fields ("invalid_response").
 */
public final class StoreResponseHandler<R extends Response<?>> implements Function<R, SingleSource<R>> {
    public static final String SUCCESS = "success";

    @Override
    public SingleSource<R> apply(R response) {
        String url = response.raw().request().url().toString();
        if (!response.isSuccessful()) {
            return Single.error(new NetworkException(url, NetworkException.Type.HTTP, "http",
                    response.code() + " " + response.message(), null));
        }
        Object body = response.body();
        if (body == null) {
            return Single.error(new NetworkException(url, NetworkException.Type.SERVER, "invalid_response",
                    "empty body", null));
        }
        if (body instanceof BaseResponse) {
            BaseResponse base = (BaseResponse) body;
            String code = base.getResponseCode();
            if (!SUCCESS.equals(code)) {
                return Single.error(new NetworkException(url, NetworkException.Type.SERVER,
                        code == null ? "invalid_response" : code, base.getErrorMessage(), null));
            }
            ValidationResult result;
            try {
                result = base.validate();
            } catch (RuntimeException e) {
                // A field Gson left null where the class has none.
                return Single.error(new NetworkException(url, NetworkException.Type.SERVER, "invalid_response",
                        String.valueOf(e.getMessage()), e));
            }
            if (!result.isValid()) {
                return Single.error(new NetworkException(url, NetworkException.Type.SERVER, "invalid_response",
                        result.describe(), null));
            }
        }
        return Single.just(response);
    }
}
