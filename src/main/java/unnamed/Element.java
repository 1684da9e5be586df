/*
 * A named node that can be simplified, copied and visited.
 */
package unnamed;

public interface Element extends Node {
    Name getName();
    Element simplified();
    Element copy();
    <R, D> R accept(Visitor<R, D> visitor, D context);
}
