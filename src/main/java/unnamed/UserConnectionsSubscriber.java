/*
 * Bridges a Firestore snapshot listener on a user's connections subcollection into a Flowable.
 * Subscribing registers a listener that pushes to the emitter, and cancelling the subscription
 * removes that listener.
 */
package unnamed;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Cancellable;
import io.reactivex.plugins.RxJavaPlugins;

import com.google.firebase.firestore.ListenerRegistration;

public final class UserConnectionsSubscriber implements FlowableOnSubscribe {
    public final String $userId;
    public final FirestoreUserRepository this$0;

    @Override
    public final void subscribe(FlowableEmitter emitter) {
        try {
            final ListenerRegistration registration = this.this$0.firestore.collection("users").document(this.$userId).collection("connections").addSnapshotListener(new ConnectionsListener(emitter));
            Cancellable cancelAction = () -> registration.remove();
            // Setting the cancellable ties the registration to the subscriber, so disposing stops
            // the snapshot updates.
            emitter.setCancellable(cancelAction);
        } catch (Exception e) {
            FlowableEmitter createEmitter = emitter;
            // A failure during registration goes downstream unless the emitter is already
            // cancelled, in which case it is dropped. If tryOnError refuses it, RxJavaPlugins
            // receives it instead.
            if (!createEmitter.isCancelled() && !createEmitter.tryOnError(e)) {
                RxJavaPlugins.onError(e);
            }
        }
    }

    public UserConnectionsSubscriber(FirestoreUserRepository firestoreUserRepository, String str) {
        this.this$0 = firestoreUserRepository;
        this.$userId = str;
    }
}
