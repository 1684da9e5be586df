/*
 * Used as a flat-map step. Each DeleteProductCustomizationFieldRequest it receives is sent through
 * RestCallWithTokenRetry, using the repository's restCall and the captured connection set.
 * Whatever that call returns becomes the step's output. The repository and set are fixed at
 * construction, so one instance serves every request for that connection.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a DeleteProductCustomizationFieldRequest to a REST call against connectionSet. The same
 * request is also passed to the CallStoreServerAction.
 */
public final class DeleteCustomizationFieldFlatMap implements ThrowingFunction {
    public final ConnectionSet connectionSet;
    public final CustomizationFieldRepository owner;

    /**
     * The repository comes first and the connection set second, the reverse of the field order
     * above.
     */
    public DeleteCustomizationFieldFlatMap(CustomizationFieldRepository connectionsetowner, ConnectionSet connectionset) {
        this.owner = connectionsetowner;
        this.connectionSet = connectionset;
    }

    @Override
    public final Object apply(Object obj) {
        CustomizationFieldRepository connectionSetOwner = this.owner;
        ConnectionSet connectionset = this.connectionSet;
        // Any input that is not this request type throws ClassCastException here, before the null
        // checks.
        DeleteProductCustomizationFieldRequest deleteProductCustomizationFieldRequest = (DeleteProductCustomizationFieldRequest) obj;
        Intrinsics.checkNotNullParameter(connectionSetOwner, "this$0");
        Intrinsics.checkNotNullParameter(connectionset, "$connectionSet");
        Intrinsics.checkNotNullParameter(deleteProductCustomizationFieldRequest, "request");
        // The two nulls and 12 go to execute$default as they stand. The CallStoreServerAction is
        // built from the same request object that is being sent.
        return RestCallWithTokenRetry.execute$default(connectionSetOwner.restCall, connectionset, deleteProductCustomizationFieldRequest, null, null, new CallStoreServerAction(deleteProductCustomizationFieldRequest), 12);
    }
}
