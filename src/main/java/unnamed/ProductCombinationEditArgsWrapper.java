package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.ProductCombinationEditArgs;

/**
 * The combination edit screen's navigation arguments: the "combinationEdit" argument that the combinations tab puts
 * into the bundle (the combination's id and name).
 */
public final class ProductCombinationEditArgsWrapper {
    public final ProductCombinationEditArgs args;

    public ProductCombinationEditArgsWrapper(ProductCombinationEditArgs args) {
        this.args = args;
    }
}
