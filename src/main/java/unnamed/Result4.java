package unnamed;

/**
 * Holds either a value with its ResultInfo or a RequestException, never both, as the two
 * constructors set; handled is a mutable flag that starts false.
 */
public final class Result4<T> {
    public final ResultInfo error;
    public final T value;

    public final RequestException exception;

    public boolean handled = false;

    public Result4(T value, ResultInfo info) {
        this.value = value;
        this.error = info;
        this.exception = null;
    }

    public Result4(RequestException exception) {
        this.value = null;
        this.error = null;
        this.exception = exception;
    }
}
