/*
 * Interface that returns a long id for a given int position.
 */
package unnamed;

public interface IdProvider {

    long getIdAt(int pos);
}
