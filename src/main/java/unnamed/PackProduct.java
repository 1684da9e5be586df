package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * A product (or one combination of it) found by the pack's product search, as its row shows it and
 * as the adding dialog receives it: the dialog sets the quantity to add to the pack.
 */
public final class PackProduct implements Serializable {
    /** The found product's id on the shop. */
    public final long id;
    /** The combination's id, 0 for a product without combinations. */
    public final long combinationId;
    public final String name;
    public final String reference;
    public final String imageUrl;
    /** The formatted retail price without tax. */
    public final String retailPrice;
    /** The stock quantity in the search results; in the dialog, the quantity to add to the pack. */
    public int quantity;

    public PackProduct(long id, long combinationId, String name, String reference, String imageUrl, String retailPrice, int quantity) {
        this.id = id;
        this.combinationId = combinationId;
        this.name = name;
        this.reference = reference;
        this.imageUrl = imageUrl;
        this.retailPrice = retailPrice;
        this.quantity = quantity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackProduct)) {
            return false;
        }
        PackProduct product = (PackProduct) other;
        return id == product.id && combinationId == product.combinationId && quantity == product.quantity
                && Objects.equals(name, product.name) && Objects.equals(reference, product.reference)
                && Objects.equals(imageUrl, product.imageUrl) && Objects.equals(retailPrice, product.retailPrice);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, combinationId, name, reference, imageUrl, retailPrice, quantity);
    }

    @Override
    public String toString() {
        return "PackProduct(id=" + id + ", combinationId=" + combinationId + ", name=" + name + ", quantity=" + quantity + ')';
    }
}
