/*
 * Completes a pending task with a one-time query snapshot. onEvent fails the task when an
 * exception arrives. Otherwise it waits for the listener registration task and removes that
 * registration. It then either fails the task with UNAVAILABLE, when a server-only read got a
 * cached snapshot, or sets the snapshot as the result.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Source;

import java.util.concurrent.ExecutionException;

public final class QueryResultListener implements SnapshotEventListener {

    public final ConnectionCallback2 taskSource;
    public final ConnectionCallback2 listenerRegistration;

    public final Source source;

    public QueryResultListener(
            ConnectionCallback2 taskCompletionSource,
            ConnectionCallback2 listenerRegistration,
            Source source
    ) {

        taskSource = taskCompletionSource;
        this.listenerRegistration = listenerRegistration;
        this.source = source;
    }

    @Override
    public void onEvent(Object result, FirebaseFirestoreException exception) {
        // The cast runs before the exception check, so result must be a SnapshotEntry or null.
        SnapshotEntry querySnapshot = (SnapshotEntry) result;
        if (exception != null) {
            taskSource.task.setException(exception);
            return;
        }

        // Awaiting blocks until the registration task is done; if that task failed, the
        // ExecutionException lands in the catch below.
        try {
            // Remove the listener registration first
            ((Removable) TasksUtil.await(listenerRegistration.task)).remove();

            // A snapshot served from the local cache does not satisfy a server-only request.
            if (querySnapshot.metadata.fromCache && source == Source.SERVER) {
                String str = "Failed to get documents from server. (However, these documents may exist in the local cache. Run again without setting source to SERVER to retrieve the cached documents.)";
                FirebaseFirestoreException serverException = new FirebaseFirestoreException(str, FirebaseFirestoreException.Code.UNAVAILABLE);
                taskSource.task.setException(serverException);
            } else {
                taskSource.task.setResult(querySnapshot);
            }
        } catch (ExecutionException executionException) {
            String str2 = "Failed to register a listener for a query result";
            FailureUtil.fail(executionException, str2);
            throw null;
        } catch (InterruptedException interruptedException) {
            // Restores the interrupt flag, which was cleared when InterruptedException was thrown,
            // before reporting the failure.
            Thread.currentThread().interrupt();
            FailureUtil.fail(interruptedException, "Failed to register a listener for a query result");
            throw null;
        }
    }
}
