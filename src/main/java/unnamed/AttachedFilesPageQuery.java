/*
 * Builds, for a given database, a deferred Single that reads one page of a product's attached
 * files, each with its title and description in one language and a flag for whether it is
 * assigned. The query is inside a callable, so it runs only when the Single is subscribed; invoke
 * itself reads nothing.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A page of a product's stored attached files, in file id order, with their title and description in the given
 * language (0: the connection's default language) and whether each is attached to the product.
 */
public final class AttachedFilesPageQuery extends Lambda<Single<List<Item>>> implements Function1<AppDatabase, Single<List<Item>>> {
    public final String connectionId;
    public final long productId;
    public final long languageId;
    public final int limit;
    public final int offset;

    public AttachedFilesPageQuery(String connectionId, long productId, long languageId, int limit, int offset) {
        super(1);
        this.connectionId = connectionId;
        this.productId = productId;
        this.languageId = languageId;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public Single<List<Item>> invoke(AppDatabase database) {
        // Placeholders bind in order: languageId twice for the CASE, connectionId for the
        // default-language subquery and then the file filter, then productId, limit and offset.
        // With languageId 0 the subquery picks the default language. The LEFT JOIN keeps files
        // that have no row in that language, so their title and description come back null.
        // Columns 0 to 4 follow the SELECT order.
        return new SingleFromCallable<>(() -> DaoSupport.list(database,
                cursor -> new Item(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getInt(4) != 0),
                "SELECT f.fileId, l.title, l.description, f.mime, f.isAssigned FROM DbProductAttachedFile f "
                        + "LEFT JOIN DbProductAttachedFileToLanguage l ON l.connectionId = f.connectionId AND l.fileId = f.fileId AND l.languageId = "
                        + "(CASE WHEN ? > 0 THEN ? ELSE (SELECT languageId FROM DbLanguage WHERE connectionId = ? AND isDefault = 1 LIMIT 1) END) "
                        + "WHERE f.connectionId = ? AND f.productId = ? ORDER BY f.fileId LIMIT ? OFFSET ?",
                languageId, languageId, connectionId, connectionId, productId, limit, offset));
    }
}
