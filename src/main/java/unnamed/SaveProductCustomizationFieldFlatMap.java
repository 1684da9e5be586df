/*
 * RxJava mapping step that turns each SaveProductCustomizationFieldRequest into the result of
 * RestCallWithTokenRetry.callWithTokenRetry. It uses the repository's rest service, the captured
 * connection set, and a SaveProductCustomizationFieldCall built around the same request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class SaveProductCustomizationFieldFlatMap implements Function {
    public final CustomizationFieldRepository repository;

    public final ConnectionSet connectionSet;

    public SaveProductCustomizationFieldFlatMap(CustomizationFieldRepository productCustomizationRepository, ConnectionSet connectionSet) {
        this.repository = productCustomizationRepository;
        this.connectionSet = connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        CustomizationFieldRepository productCustomizationRepository = this.repository;
        ConnectionSet connectionSet = this.connectionSet;
        // An item that is not a SaveProductCustomizationFieldRequest fails here with
        // ClassCastException before any call is made.
        SaveProductCustomizationFieldRequest saveProductCustomizationFieldRequest = (SaveProductCustomizationFieldRequest) obj;
        Intrinsics.checkNotNullParameter(productCustomizationRepository, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$connectionSet");
        Intrinsics.checkNotNullParameter(saveProductCustomizationFieldRequest, "request");
        // The request is passed twice, once directly and once inside the call object; the two
        // nulls and the final 12 are forwarded as given.
        return RestCallWithTokenRetry.callWithTokenRetry(productCustomizationRepository.restService, connectionSet, saveProductCustomizationFieldRequest, null, null, new SaveProductCustomizationFieldCall(saveProductCustomizationFieldRequest), 12);
    }
}
