/*
 * Provider whose get builds a new DeviceInfo each time. It uses the timestamp provider and session
 * tracker from two injected providers, the name of the clock from the third, and the next id taken
 * from the tracker's counter.
 */
package unnamed;

import java.math.BigInteger;

public final class SessionProvider3 implements Provider2 {
    public final Provider4<TimestampProvider> configProvider;
    public final Provider4<SessionTracker> sequencerProvider;
    public final Provider4<Clock> infoProvider;

    public SessionProvider3(
            Provider4<TimestampProvider> configProvider,
            Provider4<SessionTracker> sequencerProvider,
            Provider4<Clock> infoProvider) {
        this.configProvider = configProvider;
        this.sequencerProvider = sequencerProvider;
        this.infoProvider = infoProvider;
    }

    @Override
    public Object get() {
        // All three providers are asked again on every get, so whether those instances are shared
        // is up to them.
        TimestampProvider timestampProvider = configProvider.get();
        SessionTracker sessionTracker = sequencerProvider.get();
        String name = this.infoProvider.get().name;
        IdCounter counter = sessionTracker.counter;
        String id;
        // Hands out the next sequential id and remembers it as the last one issued
        synchronized (counter) {
            id = counter.next.toString();
            counter.next = counter.next.add(BigInteger.ONE);
            counter.last = id;
        }
        return new DeviceInfo(timestampProvider, sessionTracker, id, name);
    }
}
