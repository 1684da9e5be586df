/*
 * Declares the operations of a store of mutation batches: creating them, finding them by id, key
 * or query, acknowledging and removing them, plus start, a consistency check and a saved stream
 * token.
 */
package unnamed;

import com.google.firebase.firestore.core.Query;

import java.util.List;

public interface WriteBatchQueue {
	void checkConsistency();

	List<llb> findBatchesForKeys(Iterable<xkb> documentKeys);

	llb createBatch(m0b localWriteTime, List<klb> baseMutations, List<klb> mutations);

	List<llb> findBatchesForKey(xkb documentKey);

	void setLastStreamToken(tub streamToken);

	llb findBatchById(int batchId);

	llb findBatchAfterId(int batchId);

	void removeBatch(llb batch);

	List<llb> findBatchesForQuery(Query query);

	tub getLastStreamToken();

	/**
	 * Acknowledging takes the stream token together with the batch.
	 */
	void acknowledgeBatch(llb batch, tub streamToken);

	List<llb> getAllBatches();

	void start();
}
