/*
 * Immutable pairing of a RequestData source with an int index.
 */
package unnamed;

public final class SourceIndexPair {
	public final RequestData source;
	public final int index;
	
	public SourceIndexPair(final RequestData source, final int index) {
		this.source = source;
		this.index = index;
	}
}
