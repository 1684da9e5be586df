/*
 * EntityBase that also exposes a Name through getName().
 */
package unnamed;

public interface NamedEntity extends EntityBase {
    Name getName();
}
