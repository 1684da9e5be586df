/*
 * Declares queries on a source's state, plus access to its iterator.
 */
package unnamed;

public interface BitSource extends gwc {

	boolean hasNext();

	boolean isEnabled();

	ead<?> getIterator();

	boolean isClosed();
}
