/*
 * Opens a Firestore snapshot listener on one user document each time the stream is subscribed, and
 * UserDocumentListener forwards its snapshots and errors to the emitter.
 */
package unnamed;

import com.google.firebase.firestore.ListenerRegistration;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * Listens to users/{userId} for as long as the stream is subscribed; cancelling the stream
 * removes the Firestore listener.
 */
public final class UserDocumentOnSubscribe implements FlowableOnSubscribe {
    public final FirestoreUserRepository repository;
    public final String userId;

    public UserDocumentOnSubscribe(FirestoreUserRepository repository, String userId) {
        this.repository = repository;
        this.userId = userId;
    }

    @Override
    public void subscribe(FlowableEmitter emitter) {
        try {
            // If building the reference or adding the listener throws, the error goes downstream
            // unless the subscriber has already cancelled.
            final ListenerRegistration registration = repository.firestore.collection("users").document(userId).addSnapshotListener(new UserDocumentListener(emitter));
            // Set right after the listener is added, so that cancelling removes it; without this
            // the listener keeps running after unsubscribe.
            emitter.setCancellable(registration::remove);
        } catch (Exception e) {
            if (!emitter.isCancelled()) {
                emitter.onError(e);
            }
        }
    }
}
