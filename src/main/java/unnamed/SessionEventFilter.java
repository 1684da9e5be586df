package unnamed;

import com.crashlytics.android.answers.SessionEvent;

import java.util.HashSet;
import java.util.Set;

/**
 * Accepts session lifecycle events without a value in {@code a.e} whose {@code a.c} hash
 * is not a multiple of the modulus.
 */
public class SessionEventFilter implements SessionEventPredicate {
    public static final Set<SessionEvent.Type> trackedTypes = new HashSet<SessionEvent.Type>() {
        {
            add(SessionEvent.Type.START);
            add(SessionEvent.Type.RESUME);
            add(SessionEvent.Type.PAUSE);
            add(SessionEvent.Type.STOP);
        }
    };

    public final int modulus;

    public SessionEventFilter(int modulus) {
        this.modulus = modulus;
    }

    @Override
    public boolean shouldSend(SessionEvent sessionEvent) {
        boolean isTracked = trackedTypes.contains(sessionEvent.c) && sessionEvent.a.e == null;
        // Both checks always run, so a null a.c throws even for untracked events; with modulus 4
        // about one hash in four is dropped, and 0 throws.
        boolean passesSampling = Math.abs(sessionEvent.a.c.hashCode() % modulus) != 0;
        return isTracked && passesSampling;
    }
}
