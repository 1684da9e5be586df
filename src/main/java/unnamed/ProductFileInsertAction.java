/*
 * Builds one language row per entry of the upload's languages. Then, in a single transaction, it
 * reads the product's file count, saves the file row and its language rows through
 * AttachedFileSaveTask with the editor from the DAO factory, and writes the count back raised by
 * one.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductAttachedFile;
import com.melvirix.databaseSchema.entities.DbProductAttachedFileToLanguage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores a file uploaded to the shop as attached to the product, with its titles and descriptions per language,
 * and counts it among all the shop's files of the product (ProductFileInsertTask's callable).
 */
public final class ProductFileInsertAction implements Callable<Unit> {
    public final AppDatabase database;
    public final String connectionId;
    public final long productId;
    public final long fileId;
    public final String mime;
    public final ProductAttachedFileUploadDto dto;

    public ProductFileInsertAction(AppDatabase database, String connectionId, long productId, long fileId, String mime,
            ProductAttachedFileUploadDto dto) {
        this.database = database;
        this.connectionId = connectionId;
        this.productId = productId;
        this.fileId = fileId;
        this.mime = mime;
        this.dto = dto;
    }

    @Override
    public final Unit call() {
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        List<DbProductAttachedFileToLanguage> languages = new ArrayList<>();
        // A null language list gives a file with no language rows, and a null title or description
        // is stored as an empty string.
        if (dto.getLanguages() != null) {
            for (ProductAttachedFileToLanguageDto language : dto.getLanguages()) {
                languages.add(new DbProductAttachedFileToLanguage(connectionId, fileId, language.getLanguageId(),
                        language.getTitle() == null ? "" : language.getTitle(),
                        language.getDescription() == null ? "" : language.getDescription(), 0L, 0x20));
            }
        }
        ProductEditor editor = (ProductEditor) database.getDaoFactory().productEditor.getValue();
        // Reading the count and writing count + 1 in the same transaction as the save means a
        // throwing save rolls back without bumping it, e.g. a count of 4 becomes 5 only after the
        // task has run.
        database.runInTransaction(() -> {
            int allFilesCount = database.productOptionsDao().selectAllFilesCount(connectionId, productId);
            new AttachedFileSaveTask(editor, new DbProductAttachedFile(connectionId, productId, fileId, mime, true, 0L, 0x20), languages).run();
            database.productOptionsDao().updateAllFilesCount(connectionId, productId, allFilesCount + 1);
        });
        return Unit.INSTANCE;
    }
}
