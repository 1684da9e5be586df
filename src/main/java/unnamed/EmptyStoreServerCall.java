/*
 * Declares an ApiModel subtype that adds no fields or methods.
 */
package unnamed;

public final class EmptyStoreServerCall extends ApiModel {
}
