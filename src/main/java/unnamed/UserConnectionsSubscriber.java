package unnamed;

public final class UserConnectionsSubscriber implements EmitterSubscriber {
    public final String $userId;
    public final FirestoreUserRepository this$0;

    @Override
    public final void subscribe(ValueEmitter emitter) {
        try {
            // Listens to users/{userId}/connections in Firestore.
            final SnapshotRegistration registration = this.this$0.firestore.collection("users").document(this.$userId).collection("connections").addSnapshotListener(new ConnectionsListener(emitter));
            // Disposing the emitter removes the Firestore listener.
            CancelAction cancelAction = () -> registration.remove();
            ((CreateObservable.EmitterImpl) emitter).setCancellable(cancelAction);
        } catch (Exception e) {
            CreateObservable.EmitterImpl createEmitter = (CreateObservable.EmitterImpl) emitter;
            // Errors go to the emitter only while it is live; if it refuses them, they are
            // reported globally rather than lost.
            if (!createEmitter.isDisposed() && !createEmitter.tryOnError(e)) {
                CollectionUtils.reportError(e);
            }
        }
    }

    public UserConnectionsSubscriber(FirestoreUserRepository firestoreUserRepository, String str) {
        this.this$0 = firestoreUserRepository;
        this.$userId = str;
    }
}
