/*
 * Callable that queues Firestore writes into a transaction, one set of writes per connection in
 * the upload callback. For each connection it builds the document at
 * users/{userId}/connections/{connection id} and converts the pair to an FsConnection. It parses
 * that data as merge or set data according to the write options. It then appends the resulting
 * operations and the written key to the transaction. It returns Unit, and an empty connection list
 * queues nothing.
 */
package unnamed;

import com.melvirix.assistant.repositories.firestore.entities.FsConnection;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionUpdateTask implements Callable {
    public final FirestoreMessageOutput serializer;
    public final ResultCallback6 input;
    public final CoreTransaction transaction;

    public TransactionUpdateTask(FirestoreMessageOutput serializer, ResultCallback6 input, CoreTransaction transaction) {
        this.serializer = serializer;
        this.input = input;
        this.transaction = transaction;
    }

    @Override
    public Object call() {
        FirestoreMessageOutput firestoreMessageOutput = this.serializer;
        ResultCallback6 callback = this.input;
        CoreTransaction transaction = this.transaction;
        Objects.requireNonNull(transaction);
        Objects.requireNonNull(firestoreMessageOutput);
        // The input must be a ConnectionsUploadCallback; any other ResultCallback6 fails this
        // cast.
        ConnectionsUploadCallback uploadCallback = (ConnectionsUploadCallback) callback;
        Iterable connectionsWithSettings = uploadCallback.connectionsWithSettings;
        FirestoreUserRepository repository = uploadCallback.repository;
        String userId = uploadCallback.userId;
        WriteOptions options = uploadCallback.options;
        Intrinsics.checkNotNullParameter(connectionsWithSettings, "$connectionsWithSettings");
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$userId");
        Intrinsics.checkNotNullParameter(options, "$options");
        for (ComponentResult connectionPair : (Iterable<ComponentResult>) connectionsWithSettings) {
            DocumentRef documentRef = repository.firestore.collection("users").document(userId).collection("connections").document(((DbConnection) connectionPair.first).id);
            FsConnection fsConnection = PurchaseTypeMapper.toFsConnection(connectionPair);
            Preconditions2.checkNotNull(documentRef, "Provided DocumentReference must not be null.");
            // Identity check: a reference from another Firestore instance is rejected before any
            // data for this connection is parsed.
            if (documentRef.firestore != firestoreMessageOutput) {
                throw new IllegalArgumentException("Provided document reference is from a different Cloud Firestore instance.");
            }
            Preconditions2.checkNotNull(fsConnection, "Provided data must not be null.");
            Preconditions2.checkNotNull(options, "Provided options must not be null.");
            // Merge options parse the data with the options' field mask; otherwise the data is
            // parsed as a full set.
            ParsedData parsedData = options.merge ? firestoreMessageOutput.dataReader.parseMergeData(fsConnection, options.fieldMask) : firestoreMessageOutput.dataReader.parseSetData(fsConnection);
            DocKey key = documentRef.key;
            List<WriteOperation> operations = parsedData.createSteps(key, transaction.preconditionFor(key));
            // A committed transaction fails here before this connection's operations are added,
            // but operations queued for earlier connections stay in the transaction.
            FirestoreAssert.hardAssert(!transaction.committed, "A transaction object cannot be used after its update callback has been invoked.");
            transaction.mutations.addAll(operations);
            transaction.writtenDocs.add(key);
        }
        return Unit.INSTANCE;
    }
}
