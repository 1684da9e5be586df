package unnamed;

import java.util.Comparator;

/**
 * Orders the product type popup's choices: by product type (standard, pack, virtual), a standard
 * product without combinations before one with combinations.
 */
public final class ProductTypeItemComparator implements Comparator<ProductTypeItem> {
    @Override
    public int compare(ProductTypeItem first, ProductTypeItem second) {
        int byType = first.productType.compareTo(second.productType);
        if (byType != 0) {
            return byType;
        }
        return Boolean.compare(first.hasCombinations, second.hasCombinations);
    }
}
