/*
 * Builds database entity objects from one product's attached-files response but never writes them.
 * The connection id comes from the set's first element and the product id from the constructor, so
 * every row built by one instance shares both.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbProductAttachedFile;
import com.melvirix.databaseSchema.entities.DbProductAttachedFileToLanguage;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductAttachedFilesResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductAttachedFileDto;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductAttachedFileToLanguageDto;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Turns an attached-files response into a pair: the count of all files the store reports, and each
 * file row with its language rows, keyed by the set's connection id and this product id.
 */
public final class ProductAttachedFilesWithCountMapper implements ThrowingFunction<Response<GetProductAttachedFilesResponse>,
        ComponentResult<Integer, List<ComponentResult<DbProductAttachedFile, List<DbProductAttachedFileToLanguage>>>>> {
    public final ConnectionSet connectionSet;
    public final long productId;

    public ProductAttachedFilesWithCountMapper(ConnectionSet connectionSet, long productId) {
        this.connectionSet = connectionSet;
        this.productId = productId;
    }

    @Override
    public ComponentResult<Integer, List<ComponentResult<DbProductAttachedFile, List<DbProductAttachedFileToLanguage>>>> apply(
            Response<GetProductAttachedFilesResponse> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        GetProductAttachedFilesResponse body = response.body();
        // A response with no body fails here with NullPointerException instead of producing an
        // empty result.
        Intrinsics.checkNotNull(body);
        // The set's first element must be a DbConnection, or this cast throws.
        String connectionId = ((DbConnection) connectionSet.first).id;
        List<ComponentResult<DbProductAttachedFile, List<DbProductAttachedFileToLanguage>>> files = new ArrayList<>();
        // getFiles() and each getLanguages() are iterated directly, so neither may be null; an
        // empty files list gives an empty row list.
        for (ProductAttachedFileDto dto : body.getFiles()) {
            DbProductAttachedFile file = new DbProductAttachedFile(connectionId, productId, dto.getFileId(), dto.getMime(),
                    dto.isAssigned(), 0L, 0x20);
            List<DbProductAttachedFileToLanguage> languages = new ArrayList<>();
            for (ProductAttachedFileToLanguageDto language : dto.getLanguages()) {
                // Each language row is keyed by its file's id, which links it to the file row
                // built just above.
                languages.add(new DbProductAttachedFileToLanguage(connectionId, dto.getFileId(), language.getLanguageId(),
                        language.getTitle(), language.getDescription(), 0L, 0x20));
            }
            // Pairs keep the response order: the file first, then its language rows.
            files.add(new ComponentResult<>(file, languages));
        }
        // The count comes from the response's own field, not from files.size(), so the two can
        // differ: 3 files with allFilesCount 10 give (10, three pairs).
        return new ComponentResult<>(body.getAllFilesCount(), files);
    }
}
