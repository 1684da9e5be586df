/*
 * Product view adding availability, quantity and image URLs to Countable.
 */
package unnamed;

public interface ProductInfo extends Countable {
    boolean isAvailable();
    int getQuantity();
    String[] getImageUrls();
}
