/*
 * Maps a Retrofit response to a Triple of download id, file name and MIME type, all read from its
 * body, through one shared stateless instance.
 */
package unnamed;

import retrofit2.Response;

import com.melvirix.network.rest.servers.store.services.products.responses.SaveProductQuantitySettingsResponse;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadInfoMapper implements ThrowingFunction {
    public static final DownloadInfoMapper INSTANCE = new DownloadInfoMapper();

    @Override
    public final Object apply(Object p1) {
        Response response = (Response) p1;
        Intrinsics.checkNotNullParameter(response, "response");
        SaveProductQuantitySettingsResponse saveProductQuantitySettingsResponse = (SaveProductQuantitySettingsResponse) response.body();
        // A response without a body, such as a non-2xx status in Retrofit, fails this null check
        // instead of producing a Triple.
        Intrinsics.checkNotNull(saveProductQuantitySettingsResponse);
        return new Triple<>(saveProductQuantitySettingsResponse.getDownloadId(), saveProductQuantitySettingsResponse.getFilename(), saveProductQuantitySettingsResponse.getMime());
    }
}
