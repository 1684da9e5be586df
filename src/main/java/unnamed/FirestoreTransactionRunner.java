/*
 * Completion listener that finishes a transaction once its preceding task completes. A failed task
 * is handed straight to the store. On success it seals the shared TransactionState, builds a
 * Firestore Commit request from every entry, sends it over the datastore's channel, and chains the
 * result back to the store's queue. The state's entries list and committed flag are mutated here,
 * so this must run at most once per state.
 */
package unnamed;

import com.google.firestore.v1.Write;
import com.google.protobuf.GeneratedMessageLite;

import io.grpc.MethodDescriptor;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class FirestoreTransactionRunner implements CompleteListener {
    public final TransactionStore store;
    public final TransactionState state;

    public FirestoreTransactionRunner(TransactionStore store, TransactionState state) {
        this.store = store;
        this.state = state;
    }

    @Override
    public void addListener(Task2 task) {
        TransactionStore store = this.store;
        TransactionState state = this.state;
        if (!task.isSuccessful()) {
            store.handle(task);
        } else {
            // committed is set to true further down, so a second successful completion for the
            // same state throws here instead of committing twice.
            Preconditions.checkState(!state.committed, "A transaction object cannot be used after its update callback has been invoked.");
            // Keys that were read but not written get a verifying entry
            HashSet keySet = new HashSet(state.reads.keySet());
            // Removing every written key leaves only keys that were read and not written; e.g.
            // reads {a, b} with an entry for a leaves {b}, and b gets one extra entry carrying its
            // read value.
            for (TransactionEntry entry : state.entries) {
                keySet.remove(entry.key);
            }
            for (KeyPath2 key : (HashSet<KeyPath2>) keySet) {
                state.entries.add(new TransactionWriteEntry(key, state.readValue(key)));
            }
            // Marked before the request is sent, so the state stays unusable even if the commit
            // later fails.
            state.committed = true;

            AllowedHeaderNames datastore = state.datastore;
            List<TransactionEntry> writes = state.entries;
            Objects.requireNonNull(datastore);
            GeneratedMessageLite.b builder = (WriteBatchMessage.Builder) WriteBatchMessage.DEFAULT_INSTANCE.b();
            String resourcePath = datastore.serializer.databaseName;
            builder.n();
            WriteBatchMessage writeRequestProto = (WriteBatchMessage) builder.q;
            WriteBatchMessage writeRequestProtoDefaultInstance = WriteBatchMessage.DEFAULT_INSTANCE;
            Objects.requireNonNull(writeRequestProto);
            Objects.requireNonNull(resourcePath);
            writeRequestProto.name = resourcePath;
            // Entries become Writes in list order, so the verifying entries added above come after
            // the caller's own writes.
            for (TransactionEntry entry : writes) {
                Write write = datastore.serializer.toWrite(entry);

                builder.n();
                WriteBatchMessage request = (WriteBatchMessage) builder.q;
                WriteBatchMessage writeRequestProtoDefaultInstance2 = WriteBatchMessage.DEFAULT_INSTANCE;
                Objects.requireNonNull(request);
                ByteArrayUtils.ProtoList<Write> writesList = request.writes;
                // Before appending, the request's writes list is swapped for a new one whenever it
                // reports itself as not mutable.
                if (!((WriteList) writesList).isMutable) {
                    request.writes = GeneratedMessageLite.p(writesList);
                }
                ((WriteList) request.writes).add(write);
            }

            ChannelHost channel = datastore.channel;
            MethodDescriptor method = CommitMethodHolder.commitMethod;
            // Double-checked lazy creation: the second read inside the lock stops two threads that
            // both saw null from each building and storing a descriptor.
            if (method == null) {
                synchronized (CommitMethodHolder.class) {
                    method = CommitMethodHolder.commitMethod;
                    if (method == null) {
                        MethodDescriptor.b descriptorBuilder = MethodDescriptor.b();
                        descriptorBuilder.c = MethodDescriptor.MethodType.UNARY;
                        // A unary call to the Firestore service's Commit method, with request and
                        // response marshalled as protobuf messages.
                        descriptorBuilder.d = MethodDescriptor.a("google.firestore.v1.Firestore", "Commit");
                        descriptorBuilder.e = true;
                        WriteBatchMessage writeRequestProtoDefaultInstance3 = WriteBatchMessage.DEFAULT_INSTANCE;
                        descriptorBuilder.a = new ProtoMarshallers.MessageMarshaller(writeRequestProtoDefaultInstance3);
                        CommitResponse commitResponseDefaultInstance = (CommitResponse) CommitResponse.DEFAULT_INSTANCE;
                        descriptorBuilder.b = new ProtoMarshallers.MessageMarshaller(commitResponseDefaultInstance);
                        method = descriptorBuilder.a();
                        CommitMethodHolder.commitMethod = method;
                    }
                }
            }
            WriteBatchMessage commitRequest = (WriteBatchMessage) builder.k();
            Objects.requireNonNull(channel);

            // This completion source goes to ConnectionStateConsumer together with the request,
            // and its task is what the rest of the chain waits on.
            ConnectionCallback2 completionSource = new ConnectionCallback2();
            channel.callProvider.channelTask.continueWithTask(channel.callProvider.queue.executor, new JobRunner(channel.callProvider, method)).addOnCompleteListener(channel.queue.executor, new ConnectionStateConsumer(channel, completionSource, commitRequest));

            // The raw commit result passes through SuccessHandler on the datastore queue, then
            // ResultMapper, and finally reaches ResultCallback4 on the store queue along with the
            // original task.
            Task2 commitTask = completionSource.task.continueWith(datastore.queue.executor, new SuccessHandler(datastore));
            commitTask.continueWithTask(Executors2.DEFAULT, ResultMapper.INSTANCE).addOnCompleteListener(store.queue.executor, new ResultCallback4(store, task));
        }
    }
}
