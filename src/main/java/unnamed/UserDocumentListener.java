package unnamed;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import io.reactivex.FlowableEmitter;

/**
 * Passes each snapshot of users/{userId} to the emitter, wrapped so a snapshot can be taken apart
 * as (snapshot); a listener error ends the stream. Nothing is sent once cancelled.
 */
public final class UserDocumentListener implements EventListener<DocumentSnapshot> {
    public final FlowableEmitter emitter;

    public UserDocumentListener(FlowableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException exception) {
        if (!emitter.isCancelled()) {
            if (exception != null) {
                emitter.onError(exception);
            } else if (snapshot != null) {
                emitter.onNext(new BundleWrapper<>(snapshot));
            }
        }
    }
}
