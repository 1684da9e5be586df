/*
 * A snapshot listener that settles a pending task with one document and then stops listening. On
 * an error it fails the task at once. Otherwise it waits for the listener registration, removes
 * it, and checks the snapshot's c() and d.b flags against the requested Source. Depending on that
 * check it either fails the task with UNAVAILABLE or sets the snapshot as the result.
 */
package unnamed;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Source;

import java.util.concurrent.ExecutionException;

public final class DocumentGetListener implements SnapshotListener {
    public final ConnectionCallback2 completion;
    public final ConnectionCallback2 registrationRef;
    public final Source source;

    public DocumentGetListener(ConnectionCallback2 task, ConnectionCallback2 reference, Source source) {
        this.completion = task;
        this.registrationRef = reference;
        this.source = source;
    }

    @Override // unnamed.SnapshotListener
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        ConnectionCallback2 task = this.completion;
        ConnectionCallback2 reference = this.registrationRef;
        Source source = this.source;
        DocumentSnapshot snapshot = (DocumentSnapshot) value;
        // An error event fails the task before the registration is awaited, so the registration is
        // not removed on this path.
        if (error != null) {
            task.pending.setException(error);
            return;
        }
        try {
            ((Removable) TasksUtil.await(reference.pending)).remove();
            // c() false with d.b set gives the offline error; c() and d.b both true fail only when
            // the caller asked for Source.SERVER.
            if (!snapshot.c() && snapshot.d.b) {
                task.pending.setException(new FirebaseFirestoreException("Failed to get document because the client is offline.", FirebaseFirestoreException.Code.UNAVAILABLE));
                return;
            }
            if (snapshot.c() && snapshot.d.b && source == Source.SERVER) {
                task.pending.setException(new FirebaseFirestoreException("Failed to get document from server. (However, this document does exist in the local cache. Run again without setting source to SERVER to retrieve the cached document.)", FirebaseFirestoreException.Code.UNAVAILABLE));
                return;
            }
            task.pending.setResult(snapshot);
        } catch (ExecutionException e) {
            // fail does not return normally
            FailureUtil.fail(e, "Failed to register a listener for a single document");
            throw null;
        } catch (InterruptedException e2) {
            // The interrupt flag is restored before failing so code further up can still see the
            // interruption.
            Thread.currentThread().interrupt();
            FailureUtil.fail(e2, "Failed to register a listener for a single document");
            throw null;
        }
    }
}
