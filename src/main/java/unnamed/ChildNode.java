/*
 * Declares a node that can report its parent node and whether it has one.
 */
package unnamed;

public interface ChildNode extends NodeElement {
    NodeElement getParent();

    boolean hasParent();
}
