/*
 * Keeps rkb entries in a hash map by key and tracks the largest index and timestamp seen so far,
 * plus a current elb sync state. Change sets of xkb keys are first recorded in a vjb tracker. They
 * are then forwarded one by one to the owner's delegate f. g stores an entry exactly as a does.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class InMemoryStore implements qkb {
    /**
     * Starts at 0 and only grows; replacing an entry with a lower index does not lower it, and the
     * same holds for maxTimestamp.
     */
    public int maxIndex;
    public final njb owner;
    public final Map<whb, rkb> entriesByKey = new HashMap<>();
    public final vjb changeTracker = new vjb();
    public elb syncState = elb.p;
    public long maxTimestamp = 0L;

    public InMemoryStore(njb njb) {
        this.owner = njb;
    }

    @Override
    public void a(rkb rkb) {
        // A later entry with the same key replaces the earlier one in the map.
        this.entriesByKey.put(rkb.a, rkb);
        int i = rkb.b;
        if (i > this.maxIndex) {
            this.maxIndex = i;
        }
        long j = rkb.c;
        if (j > this.maxTimestamp) {
            this.maxTimestamp = j;
        }
    }

    @Override
    public rkb b(whb whb) {
        return this.entriesByKey.get(whb);
    }

    @Override
    public int c() {
        return this.maxIndex;
    }

    @Override
    public zdb<xkb> d(int i) {
        return this.changeTracker.d(i);
    }

    @Override
    public elb e() {
        return this.syncState;
    }

    @Override
    public void f(zdb<xkb> keys, int i) {
        this.changeTracker.b(keys, i);
        // The delegate is read from the owner on every call, not cached.
        ujb delegate = this.owner.f;
        Iterator<xkb> it = keys.iterator();
        while (it.hasNext()) {
            delegate.h(it.next());
        }
    }

    @Override
    public void g(rkb rkb) {
        a(rkb);
    }

    @Override
    public void h(elb elb) {
        this.syncState = elb;
    }

    @Override
    public void i(zdb<xkb> keys, int i) {
        // Mirrors f, but calls f on the tracker and i on the delegate for each key.
        this.changeTracker.f(keys, i);
        ujb delegate = this.owner.f;
        Iterator<xkb> it = keys.iterator();
        while (it.hasNext()) {
            delegate.i(it.next());
        }
    }
}
