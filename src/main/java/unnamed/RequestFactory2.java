/*
 * Builds a typed marketplace request for a marketplace and a PropertyInfo.
 */
package unnamed;

public interface RequestFactory2 {

	MarketplaceRequest<?> create(Marketplace marketplace, PropertyInfo mediaItem);
}
