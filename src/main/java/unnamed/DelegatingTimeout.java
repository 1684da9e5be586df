/*
 * Wraps an owd and sends each overridden call straight to the current delegate, returning its
 * result unchanged.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

// Timeout that forwards every call to a replaceable delegate.
public class DelegatingTimeout extends owd {

    /**
     * Public and non-final, so assigning another owd redirects every later call.
     */
    public owd delegate;

    public DelegatingTimeout(owd delegate) {
        tpc.f(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public owd a() {
        return delegate.a();
    }

    @Override
    public owd b() {
        return delegate.b();
    }

    @Override
    public long c() {
        return delegate.c();
    }

    @Override
    public owd d(long time) {
        // Returns the delegate's return value rather than this wrapper, so chained calls continue
        // on that object.
        return delegate.d(time);
    }

    @Override
    public boolean e() {
        return delegate.e();
    }

    @Override
    public void f() throws InterruptedIOException {
        delegate.f();
    }

    @Override
    public owd g(long timeout, TimeUnit unit) {
        tpc.f(unit, "unit");
        return delegate.g(timeout, unit);
    }
}
