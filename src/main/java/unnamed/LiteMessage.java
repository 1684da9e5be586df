/*
 * Marker interface that adds nothing to MetadataSource.
 */
package unnamed;

public interface LiteMessage extends MetadataSource {
}
