/*
 * Wraps a fixed SQL string as a SupportSQLiteQuery. bindTo binds no arguments, so the string is
 * run exactly as given.
 */
package unnamed;

public final class NamedItem implements SupportSQLiteQuery {
    public final String query;

    public NamedItem(String query) {
        this.query = query;
    }

    @Override
    public String getSql() {
        return this.query;
    }

    @Override
    public void bindTo(SupportSQLiteProgram supportSQLiteProgram) {
    }
}
