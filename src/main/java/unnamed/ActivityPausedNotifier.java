/*
 * When a() runs, reports the captured activity as paused to the service held in host.p.j, wrapping
 * the activity in an xb6 and passing along the inherited field q.
 */
package unnamed;

import android.app.Activity;

import java.util.Objects;

public final class ActivityPausedNotifier extends e1a {
    public final o1a host;
    public final Activity activity;

    public ActivityPausedNotifier(o1a host, Activity activity) {
        super(host.p, true);
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void a() {
        yz9 service = host.p.j;
        // Throws a NullPointerException right away if the service has not been set.
        Objects.requireNonNull(service, "null reference");
        Activity activity = this.activity;
        service.onActivityPaused(new xb6<>(activity), q);
    }
}
