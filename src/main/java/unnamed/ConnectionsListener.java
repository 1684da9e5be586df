package unnamed;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.FlowableEmitter;

/**
 * Passes each snapshot of users/{userId}/connections to the emitter, wrapped so a snapshot can be
 * taken apart as (snapshot); a listener error ends the stream. Nothing is sent once cancelled.
 */
public final class ConnectionsListener implements EventListener<QuerySnapshot> {
    public final FlowableEmitter emitter;

    public ConnectionsListener(FlowableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException exception) {
        if (!emitter.isCancelled()) {
            if (exception != null) {
                emitter.onError(exception);
            } else if (snapshot != null) {
                emitter.onNext(new BundleWrapper<>(snapshot));
            }
        }
    }
}
