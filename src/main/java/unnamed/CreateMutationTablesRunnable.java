/*
 * Creates three SQLite tables on the helper's database for queued mutations: per-uid
 * acknowledgement state, mutation batches keyed by uid and batch id, and a per-document index
 * keyed by uid, path and batch id.
 */
package unnamed;

public final class CreateMutationTablesRunnable implements Runnable {
    public final SchemaHelper helper;

    public CreateMutationTablesRunnable(SchemaHelper schemaHelper) {
        this.helper = schemaHelper;
    }

    @Override
    public void run() {
        this.helper.database.execSQL("CREATE TABLE mutation_queues (uid TEXT PRIMARY KEY, last_acknowledged_batch_id INTEGER, last_stream_token BLOB)");
        this.helper.database.execSQL("CREATE TABLE mutations (uid TEXT, batch_id INTEGER, mutations BLOB, PRIMARY KEY (uid, batch_id))");
        this.helper.database.execSQL("CREATE TABLE document_mutations (uid TEXT, path TEXT, batch_id INTEGER, PRIMARY KEY (uid, path, batch_id))");
    }
}
