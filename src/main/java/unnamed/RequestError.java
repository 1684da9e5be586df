package unnamed;

/** Why a request failed, as RequestState keeps it. */
public final class RequestError {
    public final Throwable cause;

    public RequestError(Throwable cause) {
        this.cause = cause;
    }
}
