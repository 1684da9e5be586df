/*
 * The constructor starts a dedicated HandlerThread, builds the connection lq8 on its looper with
 * this object as both callbacks, and calls o() on it. When x0 runs, the service from E() is
 * queried through t2 with the package name and client key, and the parsed response is put on the
 * queue d. A failure in that request, or an m0 or s0 callback, puts the fallback from b() on d
 * instead. After x0 handles a response, it runs a() and quits the thread.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import com.google.android.gms.internal.ads.zzbv$zza;

import java.util.concurrent.LinkedBlockingQueue;

public final class sp8 implements s86.a, s86.b {

    public final String b;
    public final String c;

    public lq8 a;
    public final LinkedBlockingQueue<zzbv$zza> d;

    public final HandlerThread e;

    public sp8(Context context, String packageName, String clientKey) {
        b = packageName;
        c = clientKey;

        HandlerThread handlerThread = new HandlerThread("GassClient");
        this.e = handlerThread;
        handlerThread.start();
        a =
                new lq8(context, this.e.getLooper(), this, this, 9200000);
        d = new LinkedBlockingQueue<>();
        a.o();
    }

    @Override
    public final void x0(Bundle bundle) {

        sq8 service;
        try {
            service = a.E();
        } catch (DeadObjectException | IllegalStateException deadObjectException) {
            service = null;
        }

        if (service != null) {
            try {
                qq8 response = service.t2(new oq8(b, c));

                // parse the raw bytes lazily on first access
                if (response.q == null) {
                    try {
                        response.q = zzbv$zza.x(response.r, p39.b());
                        // Clearing the raw bytes after parsing keeps only the parsed form; a parse
                        // failure becomes an IllegalStateException, which the outer catch turns
                        // into the fallback.
                        response.r = null;
                    } catch (m49 parseException) {
                        throw new IllegalStateException(parseException);
                    }
                }
                response.W();

                d.put(response.q);
            }
            catch  (Throwable th)  {
                // deliver a fallback result instead
                try {
                    d.put(b());
                }
                catch  (InterruptedException interruptedException)  { }
                catch  (Throwable throwable)  {
                    a();
                    e.quit();
                    throw throwable;
                }
            }

            a();

            e.quit();
        }
    }

    @Override
    public final void m0(int cause) {

        try {
            // d is an unbounded LinkedBlockingQueue, so put never waits and the empty
            // InterruptedException handler is not expected to run.
            d.put(b());
        } catch (InterruptedException interruptedException) {
        }
    }

    @Override
    public final void s0(c66 connectionResult) {

        try {
            d.put(b());
        } catch (InterruptedException interruptedException) {
        }
    }

    public final void a() {
        lq8 connection = this.a;
        if ((connection != null) && (connection.j() || this.a.d())) {
            this.a.g();
        }
    }

    public static zzbv$zza b() {
        zzbv$zza.a builder = zzbv$zza.U();
        builder.t(32768L);
        return  (zzbv$zza) (b49) builder.c();
    }
}
