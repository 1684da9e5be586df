/*
 * Stores attached file titles and descriptions for each language as raw SQL through DaoSupport.
 * Each row is written as a delete followed by an insert, keyed on connection, file and language.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductAttachedFileToLanguage;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the language rows (title, description) of attached files; a row stored for the same file and language
 * is replaced.
 */
public final class AttachedFileLanguageStore {
    public final AppDatabase database;

    public AttachedFileLanguageStore(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }

    /**
     * Rows are written in list order, so if two rows share a key the later one wins. An empty list
     * writes nothing.
     */
    public final void save(List<DbProductAttachedFileToLanguage> languages) {
        for (DbProductAttachedFileToLanguage language : languages) {
            // Deleting by the full key first makes the insert below act as a replace, whether or
            // not the table has a unique key on these columns.
            DaoSupport.execute(database, "DELETE FROM DbProductAttachedFileToLanguage WHERE connectionId = ? AND fileId = ? AND languageId = ?",
                    language.connectionId, language.fileId, language.languageId);
            // The id column is always written as NULL; the deleted row's id is not carried over.
            DaoSupport.execute(database, "INSERT INTO DbProductAttachedFileToLanguage (connectionId, fileId, languageId, title, description, id) "
                    + "VALUES (?, ?, ?, ?, ?, NULL)", language.connectionId, language.fileId, language.languageId, language.title, language.description);
        }
    }
}
