/*
 * Completes the task held in ConnectionCallback2 from stream events. A message sets the task's
 * result. A close with an error status fails the task with an error converted from that status. A
 * close with an OK status fails the task only if nothing has completed it yet.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestoreException;

import io.grpc.Status;

import java.util.Objects;

public class FirestoreStreamListener extends ChannelHandle.Listener {
    public final ChannelHost errorPolicy;

    public final ConnectionCallback2 state;

    public FirestoreStreamListener(ChannelHost errorPolicy, ConnectionCallback2 observer) {
        this.errorPolicy = errorPolicy;
        state = observer;
    }

    @Override
    public void onClose(Status status, ResponseMetadata trailers) {
        if (status.isOk()) {
            // An OK close after a message has set the result leaves the task as it is; an OK close
            // with no message fails it with an INTERNAL error.
            if (!state.task.isComplete()) {
                state.task.setException(new FirebaseFirestoreException(
                        "Received onClose with status OK, but no message.",
                        FirebaseFirestoreException.Code.INTERNAL));
            }
        } else {
            // errorPolicy must be non-null here or this throws; the status goes through
            // StatusInspector.inspect before the task is failed.
            Objects.requireNonNull(errorPolicy);
            StatusInspector.inspect(status);
            state.task.setException(FirestoreUtils.toFirestoreException(status));
        }
    }

    @Override
    public void onNext(Object call) {
        state.task.setResult(call);
    }
}
