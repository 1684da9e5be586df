/*
 * Migration that adds a nullable extras BLOB column to transport_contexts and replaces the old
 * contexts_backend_priority index with a unique index over backend name, priority and extras. The
 * new index is created before the old one is dropped.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public final class TransportContextsMigration implements TransportSchema.Migration {
  public static final TransportContextsMigration INSTANCE = new TransportContextsMigration();

  @Override
  public final void migrate(SQLiteDatabase db) {
    List<TransportSchema.Migration> migrations = TransportSchema.MIGRATIONS;
    // Existing rows get NULL extras; SQLite treats NULLs as distinct in a unique index, so those
    // rows do not collide under the new index.
    db.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
    db.execSQL(
        "CREATE UNIQUE INDEX contexts_backend_priority_extras on "
            + "transport_contexts(backend_name, priority, extras)");
    db.execSQL("DROP INDEX contexts_backend_priority");
  }
}
