// Stand-in for the shop's connector module (not the real module): a small local server used for running and
// testing the app here. A refused call: its reason goes to response_code (bad_token, auth_error, order_not_found...).
package storeserver;

final class ApiError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    final String reason;

    ApiError(String reason, String message) {
        super(message);
        this.reason = reason;
    }

    static ApiError incorrect(String message) {
        return new ApiError("action_incorrect", message);
    }
}
