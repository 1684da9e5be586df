/*
 * Final exception that wraps another throwable through ChainedException's constructor.
 */
package unnamed;

public final class BaseRuntimeException extends ChainedException {
    public BaseRuntimeException(Throwable e) {
        super(e);
    }

}
