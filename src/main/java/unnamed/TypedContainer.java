/*
 * Narrows Container so that getPrimary is declared to return an Element.
 */
package unnamed;

public interface TypedContainer extends Container {
    @Override
    Element getPrimary();
}
