/*
 * Collects callbacks into a dp7 and settings into an ml8 through its setter overrides, then K5
 * turns them into an h88. K5 wraps the callbacks in a new bp7 and records two things in the
 * config: a code in config.g for each registered part, and the strings held by the bp7's g in
 * config.h. It defaults config.b to go9.X() when no listener was set. Setters count only if called
 * before K5, since K5 reads the current state once.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Objects;

public final class SessionBuilder extends hp9 {
    public final dp7 callbacks;
    public final Context context;
    public final o57 client;
    public final ml8 config = new ml8();
    public zo9 provider;

    public SessionBuilder(o57 client, Context context, String str) {
        this.callbacks = new dp7();
        this.client = client;
        this.config.d = str;
        this.context = context;
    }

    @Override
    public final void A6(sf6 callback) {
        this.callbacks.a = callback;
    }

    @Override
    public final void C0(String str, zf6 loadedListener, tf6 clickListener) {
        dp7 sessionCallbacks = this.callbacks;
        sessionCallbacks.f.put(str, loadedListener);
        sessionCallbacks.g.put(str, clickListener);
    }

    @Override
    public final void C4(yp9 handler) {
        this.config.c = handler;
    }

    @Override
    public final void D2(je6 value) {
        this.config.i = value;
    }

    @Override
    public final void K4(gg6 handler) {
        this.callbacks.c = handler;
    }

    @Override
    public final dp9 K5() {
        dp7 sessionCallbacks = this.callbacks;
        Objects.requireNonNull(sessionCallbacks);
        bp7 componentRegistry = new bp7(sessionCallbacks, null);
        ml8 sessionConfig = this.config;
        ArrayList<String> arrayList = new ArrayList<>();
        // Codes are appended in a fixed check order: "6" for d, "1" for b, "2" for c, "3" when g
        // has entries, and "7" for f. For example, with d and c set and two entries in g, config.g
        // is ["6", "2", "3"].
        if (componentRegistry.d != null) {
            arrayList.add(Integer.toString(6));
        }
        if (componentRegistry.b != null) {
            arrayList.add(Integer.toString(1));
        }
        if (componentRegistry.c != null) {
            arrayList.add(Integer.toString(2));
        }
        if (componentRegistry.g.v > 0) {
            arrayList.add(Integer.toString(3));
        }
        if (componentRegistry.f != null) {
            arrayList.add(Integer.toString(7));
        }
        sessionConfig.g = arrayList;
        ml8 sessionConfig2 = this.config;
        ArrayList<String> arrayList2 = new ArrayList<>(componentRegistry.g.v);
        int i = 0;
        while (true) {
            h6 functionTable = componentRegistry.g;
            if (i >= functionTable.v) {
                sessionConfig2.h = arrayList2;
                ml8 sessionConfig3 = this.config;
                // l3 may already have set config.b, so go9.X() fills it only when it is still
                // null.
                if (sessionConfig3.b == null) {
                    sessionConfig3.b = go9.X();
                }
                return new h88(this.context, this.client, this.config, componentRegistry, this.provider);
            }
            // Each element from g.h(i) must be a String, or the cast throws ClassCastException.
            arrayList2.add((String) functionTable.h(i));
            i++;
        }
    }

    @Override
    public final void U4(cj6 options) {
        this.config.n = options;
        // Each call also replaces e with a new cs9(false, true, false).
        this.config.e = new cs9(false, true, false);
    }

    @Override
    public final void X1(f16 value) {
        this.config.k = value;
        // A null value clears k but leaves f and l unchanged.
        if (value != null) {
            this.config.f = value.p;
            this.config.l = value.q;
        }
    }

    @Override
    public final void Y2(nf6 handler) {
        this.callbacks.b = handler;
    }

    @Override
    public final void l3(cg6 handler, go9 listener) {
        this.callbacks.d = handler;
        this.config.b = listener;
    }

    @Override
    public final void z4(ij6 handler) {
        this.callbacks.e = handler;
    }

    @Override
    public final void W3(zo9 provider) {
        this.provider = provider;
    }
}
