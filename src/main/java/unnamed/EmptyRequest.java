/*
 * An ApiModel subclass that adds no fields and no behaviour.
 */
package unnamed;

public final class EmptyRequest extends ApiModel {
}
