/*
 * Declares no members; it only gives subclasses an abstract base type over AbstractNavigable.
 */
package unnamed;

public abstract class BaseModel extends AbstractNavigable {
}
