/*
 * Runtime exception for an API response. It keeps the raw response's status code and message as
 * fields.
 */
package unnamed;

import java.util.Objects;

/**
 * Exception for an unexpected HTTP response.
 */
public class HttpException extends RuntimeException {
    public final int code;
    public final String message;

    public HttpException(ApiResponse<?> response) {
        // The message is built in a static helper because super must run first. A response with
        // code 404 and message Not Found gives "HTTP 404 Not Found".
        super(getMessage(response));
        Objects.requireNonNull(response, "response == null");
        RawResponse rawResponse = response.rawResponse;
        code = rawResponse.code;
        message = rawResponse.message;
    }

    private static String getMessage(ApiResponse<?> response) {
        Objects.requireNonNull(response, "response == null");
        RawResponse rawResponse = response.rawResponse;
        return "HTTP " + rawResponse.code + " " + rawResponse.message;
    }
}
