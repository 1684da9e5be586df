package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A batch of mutations with its id and local write time.
 */
public final class MutationBatch {
    /**
     * The ID of this mutation batch.
     */
    public final int batchId;
    /**
     * The local write time of this batch.
     */
    public final TimestampValue localWriteTime;
    /**
     * Applied before the batch's own mutations. Their result is the base document those mutations
     * see.
     */
    public final List<DocumentMutation> baseMutations;
    /**
     * The mutations in this mutation batch.
     */
    public final List<DocumentMutation> mutations;

    /**
     * Applies the mutations in this MutationBatch that match the given key to the specified document.
     *
     * @param key      The key for the document to apply mutations to.
     * @param maybeDoc The document to apply mutations to.
     */
    public Gate applyToDocument(KeyPath2 key, Gate maybeDoc) {
        // A null document is allowed. When one is given, its key must match the requested key.
        if (maybeDoc != null) {
            Assertions.hardAssert(
                    maybeDoc.key.equals(key),
                    "applyToRemoteDocument: key %s doesn't match maybeDoc key %s",
                    key, maybeDoc.key);
        }

        int size = baseMutations.size();
        for (int i = 0; i < size; i++) {
            DocumentMutation mutation = baseMutations.get(i);
            if (mutation.key.equals(key)) {
                // Base mutations receive the running document as both the current and the base
                // view.
                maybeDoc = mutation.applyToLocalView(maybeDoc, maybeDoc, localWriteTime);
            }
        }

        // Snapshot taken after the base mutations. Every batch mutation gets this same base, not
        // the output of earlier mutations in the loop.
        Gate baseDoc = maybeDoc;
        size = mutations.size();
        for (int i = 0; i < size; i++) {
            DocumentMutation mutation = mutations.get(i);
            if (mutation.key.equals(key)) {
                maybeDoc = mutation.applyToLocalView(maybeDoc, baseDoc, localWriteTime);
            }
        }
        return maybeDoc;
    }

    /**
     * Returns a set of unique keys from the mutations in this batch.
     */
    public Set<KeyPath2> getKeys() {
        // Only the batch mutations contribute keys; keys touched only by base mutations are left
        // out. Duplicate keys collapse into one.
        Set<KeyPath2> set = new HashSet<>();
        for (DocumentMutation mutation : mutations) {
            set.add(mutation.key);
        }
        return set;
    }

    public MutationBatch(int batchId, TimestampValue localWriteTime, List<DocumentMutation> baseMutations, List<DocumentMutation> mutations) {
        // A batch needs at least one mutation, but baseMutations may be empty. Both lists are
        // stored as given.
        Assertions.hardAssert(!mutations.isEmpty(), "Cannot create an empty mutation batch");
        this.batchId = batchId;
        this.localWriteTime = localWriteTime;
        this.baseMutations = baseMutations;
        this.mutations = mutations;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MutationBatch.class != o.getClass()) return false;

        MutationBatch that = (MutationBatch) o;

        // All four fields take part, so batches sharing an id but differing in content are not
        // equal.
        return this.batchId == that.batchId
                && this.localWriteTime.equals(that.localWriteTime)
                && this.baseMutations.equals(that.baseMutations)
                && this.mutations.equals(that.mutations);
    }

    @Override
    public int hashCode() {
        int result = batchId;
        result = 31 * result + localWriteTime.hashCode();
        result = 31 * result + baseMutations.hashCode();
        result = 31 * result + mutations.hashCode();
        return result;
    }


    @Override
    public String toString() {
        return "MutationBatch(batchId=" + this.batchId + ", localWriteTime=" + this.localWriteTime + ", baseMutations=" + this.baseMutations + ", mutations=" + this.mutations + ')';
    }
}
