/*
 * Maps each incoming ComponentResult to a product-group repository request. The request pairs the
 * result with the controller's connection id and its two stored arguments. Those values are read
 * on each apply call rather than at construction, so later changes to the controller affect
 * subsequent requests.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GroupMapper implements ThrowingFunction {
    public final ProductGroupsController controller;

    public GroupMapper(ProductGroupsController productGroupsController) {
        this.controller = productGroupsController;
    }

    @Override
    public final Object apply(Object obj) {
        ProductGroupsController productGroupsController = this.controller;
        ComponentResult pair = (ComponentResult) obj;
        Intrinsics.checkNotNullParameter(productGroupsController, "this$0");
        Intrinsics.checkNotNullParameter(pair, "it");
        return productGroupsController.repository.request(productGroupsController.state.connection.id, productGroupsController.firstArgument,
                productGroupsController.secondArgument, pair);
    }
}
