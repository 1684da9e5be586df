package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductAttachedFile;

import java.util.Collections;

import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;

/**
 * Stores an uploaded attached file of a product: its row (the shop's file id and mime; not attached to
 * the product, as the upload leaves it) and its titles/descriptions per language.
 */
public final class SaveAttachedFileBlock implements Function1<AppDatabase, Completable> {
    public final String connectionId;
    public final long productId;
    public final long fileId;
    public final String mime;
    public final ProductAttachedFileDto2 dto;

    public SaveAttachedFileBlock(String connectionId, long productId, long fileId, String mime, ProductAttachedFileDto2 dto) {
        this.connectionId = connectionId;
        this.productId = productId;
        this.fileId = fileId;
        this.mime = mime;
        this.dto = dto;
    }

    @Override
    public Completable invoke(final AppDatabase database) {
        return Completable.fromAction(() -> database.runInTransaction(() -> {
            database.getProductAttachedFileDao().insertAll(Collections.singletonList(
                    new DbProductAttachedFile(connectionId, productId, fileId, mime, false, 0L, 0x20)));
            if (dto.getLanguages() != null) {
                for (ProductAttachedFileToLanguageDto language : dto.getLanguages()) {
                    DaoSupport.execute(database, "DELETE FROM DbProductAttachedFileToLanguage WHERE connectionId = ? AND fileId = ? AND languageId = ?",
                            connectionId, fileId, language.getLanguageId());
                    DaoSupport.execute(database, "INSERT INTO DbProductAttachedFileToLanguage (connectionId, fileId, languageId, title, description, id) "
                            + "VALUES (?, ?, ?, ?, ?, NULL)", connectionId, fileId, language.getLanguageId(), language.getTitle(), language.getDescription());
                }
            }
        }));
    }
}
