/*
 * Immutable pair of a DataSource and its string label.
 */
package unnamed;

public final class SourceNamePair {
    public final DataSource dataSource;
    public final String label;

    public SourceNamePair(DataSource dataSource, String label) {
        this.dataSource = dataSource;
        this.label = label;
    }
}
