/*
 * Shared, stateless mapper from a Retrofit upload response to a Kotlin Pair holding the uploaded
 * file's id and MIME type.
 */
package unnamed;

import kotlin.Pair;

import retrofit2.Response;

import com.melvirix.network.rest.servers.store.services.products.responses.UploadProductAttachedFileResponse;
import kotlin.jvm.internal.Intrinsics;

public final class UploadResponseMapper implements ThrowingFunction {
    public static final UploadResponseMapper instance;

    static {
        UploadResponseMapper mapper = new UploadResponseMapper();
        instance = mapper;
    }

    @Override
    public final Object apply(Object value) {
        Response response = (Response) value;
        Intrinsics.checkNotNullParameter(response, "response");

        // Retrofit's body() is null for unsuccessful HTTP responses, so checkNotNull throws there
        // instead of producing a pair.
        UploadProductAttachedFileResponse body = (UploadProductAttachedFileResponse) response.body();
        Intrinsics.checkNotNull(body);
        Long fileId = body.getFileId();
        String mime = body.getMime();
        // fileId is a boxed Long and may be null; the pair keeps whatever the body returned.
        return new Pair<>(fileId, mime);
    }
}
