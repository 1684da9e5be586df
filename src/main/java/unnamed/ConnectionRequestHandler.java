/*
 * Implements i28 with two entry points that take the same request, config and adapter. a passes
 * values from config and request, plus a wrapper around the stored context and a g48 callback, to
 * the adapter's po6 target. It turns any RemoteException into ol8. b wraps a listener around that
 * target, runs the request through the lm7 executor, and hands parts of the resulting provider to
 * the listener and to the adapter's q38.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class ConnectionRequestHandler implements i28 {
    public final Context context;
    public final lm7 requestExecutor;

    public ConnectionRequestHandler(Context context, lm7 requestExecutor) {
        this.context = context;
        this.requestExecutor = requestExecutor;
    }

    @Override
    public final void a(gl8 request, tk8 config, h28 adapter) throws ol8 {
        try {
            // the adapter calls below may raise RemoteException
            if (false) {
                throw (RemoteException) null;
            }
            ((po6) adapter.b).Q5(config.Q);
            ((po6) adapter.b).W0(config.K, config.s.toString(), request.a.a.d, new xb6<>(this.context), new g48(this, adapter), (an6) adapter.c);
        } catch (RemoteException e) {
            // Wrapping keeps ol8 the only checked exception that callers of a see.
            throw new ol8(e);
        }
    }

    @Override
    public final Object b(gl8 request, tk8 config, h28 adapter) {
        b48 listener = new b48(config, (po6) adapter.b, false);
        rl7 provider = this.requestExecutor.a(new zc7(request, config, adapter.a), new ul7(listener));
        // The listener needs the provider's d() value, so it can only be set after the executor
        // has returned the provider.
        listener.d = provider.d();
        ((q38) adapter.c).F6(provider.g());
        return provider.i();
    }
}
