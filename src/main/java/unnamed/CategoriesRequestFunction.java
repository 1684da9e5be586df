/*
 * Given a DeleteRelatedProductRequest, sends it through the owning repository's
 * RestCallWithTokenRetry for the captured connection set and returns whatever execute yields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CategoriesRequestFunction implements ThrowingFunction {
    public final RelatedProductsRepository owner;
    public final ConnectionSet set;

    public CategoriesRequestFunction(RelatedProductsRepository relatedProductsRepository, ConnectionSet connectionSet) {
        this.owner =
                relatedProductsRepository;
        this.set =
                connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        RelatedProductsRepository repository = this.owner;
        ConnectionSet set = this.set;
        DeleteRelatedProductRequest request  = (DeleteRelatedProductRequest) obj;
        // These checks cover the captured repository and set as well as the incoming request. Any
        // null throws before a network call starts.
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(request, "request");

        RestCallWithTokenRetry restClientMediator = repository.restClientMediator;
        // A RequestCallback built from this same request is attached; the remaining arguments pass
        // through unchanged.
        return RestCallWithTokenRetry.execute(restClientMediator, set, request,
                null, null, new RequestCallback(request), 12);
    }
}
