/*
 * Identifies a database by project id and database name. Equality, hashing and ordering all use
 * both fields, project id first, and every one of them dereferences both fields, so neither may be
 * null.
 */
package unnamed;

public final class DatabaseId implements Comparable<DatabaseId> {
    public final String databaseName;
    public final String projectId;

    public DatabaseId(String projectId, String databaseName) {
        this.projectId = projectId;
        this.databaseName = databaseName;
    }

    @Override
    public int compareTo(DatabaseId other) {
        // Project id decides first, and database name only breaks ties: ("a", "z") sorts before
        // ("b", "a").
        int cmp = this.projectId.compareTo(other.projectId);
        return cmp != 0 ? cmp : this.databaseName.compareTo(other.databaseName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DatabaseId that = (DatabaseId) o;
        if (this.projectId.equals(that.projectId)) {
            return this.databaseName.equals(that.databaseName);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal ids always hash equally.
        return (this.projectId.hashCode() * 31) + this.databaseName.hashCode();
    }

    @Override
    public String toString() {
        return StringUtils2.appendAndBuild(StringUtils2.newBuilder("DatabaseId(").append(this.projectId).append(", "), this.databaseName, ")");
    }
}
