/*
 * Stateless mapper, shared through INSTANCE, that unwraps a Retrofit Response into its
 * GetWidgetDataResponse body.
 */
package unnamed;

import com.melvirix.network.rest.servers.store.services.widget.responses.GetWidgetDataResponse;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class WidgetDataMapper implements ThrowingFunction {
    public static final WidgetDataMapper INSTANCE = new WidgetDataMapper();

    @Override
    public final Object apply(Object obj) {
        Response responseWrapper = (Response) obj;
        Intrinsics.checkNotNullParameter(responseWrapper, "it");
        GetWidgetDataResponse body = (GetWidgetDataResponse) responseWrapper.body();
        // A null body, which Retrofit returns for an unsuccessful response, throws here instead of
        // passing null downstream.
        Intrinsics.checkNotNull(body);
        return body;
    }
}
