/*
 * One-argument lambda run against an AppDatabase (the "$this$modify" receiver) that wraps an
 * attached-file insert for a product in a Completable. It captures the connection id, product id,
 * file id, MIME type and upload DTO, and passes all of them, together with the database, to
 * ProductFileInsertAction. CompletableFromCallable runs that action only when the Completable is
 * subscribed, and again on each further subscription, so the caller decides when the write happens
 * and how many times.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class ProductFileInsertTask extends Lambda implements Function1 {

    public final String connectionId;

    public final long productId;

    public final long fileId;

    public final String mime;

    public final ProductAttachedFileUploadDto dto;

    public ProductFileInsertTask(String connectionId, long productId, long fileId, String mime, ProductAttachedFileUploadDto dto) {
        super(1);
        this.connectionId = connectionId;
        this.productId = productId;
        this.fileId = fileId;
        this.mime = mime;
        this.dto = dto;
    }

    @Override
    public Object invoke(Object o) {
        AppDatabase payload = (AppDatabase) o;
        Intrinsics.checkNotNullParameter(payload, "$this$modify");

        String string = connectionId;

        long id = productId;

        long fid = fileId;

        String strMime = mime;

        ProductAttachedFileUploadDto dt = dto;
        // productId and fileId are both long, so the compiler cannot catch them being passed to
        // this constructor in swapped order.
        ProductFileInsertAction ascDao

                = new ProductFileInsertAction(payload, string, id, fid, strMime, dt);
        CompletableFromCallable entity = new CompletableFromCallable(ascDao);
        // entity comes from a constructor and is never null, so this check always passes and its
        // long message is never used.
        Intrinsics.checkNotNullExpressionValue(entity,
                "fromCallable {\n                aggregators.productAttachedFileAggregator.insert(ProductAttachedFileWithRelations(\n                    DbProductAttachedFile(\n                        connectionId,\n                        productId,\n                        fileId,\n                        mime,\n                        true\n                    ),\n                    dto.languages?.map { language ->\n                        DbProductAttachedFileToLanguage(\n                            connectionId,\n                            fileId,\n                            language.languageId,\n                            language.title ?: \"\",\n                            language.description ?: \"\"\n                        )\n                    } ?: emptyList()\n                ))\n                productOptionsDao().apply {\n                    updateAllFilesCount(\n                        connectionId,\n                        productId,\n                        selectAllFilesCount(connectionId, productId) + 1\n                    )\n                }\n            }");
        return entity;
    }
}
