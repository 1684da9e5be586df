/*
 * A generic type built from a response wrapper and a throwable, keeping no state.
 */
package unnamed;

public final class ErrorResult<T> {

    public ErrorResult(ResponseWrapper<T> responseWrapper, Throwable th) {}
}
