/*
 * Makes implementers restate equals and hashCode as part of this type's contract.
 */
package unnamed;

public interface EqualityContract {
    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
