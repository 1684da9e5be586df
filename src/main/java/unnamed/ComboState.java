/*
 * Immutable value made of a connection info, an enabled flag and three persistent key sets,
 * compared by value. equals requires the exact ComboState class, checks enabled first as the
 * cheapest test, then info and each key set. hashCode folds the same five fields with factor 31,
 * so equal states hash alike. Both methods call the fields directly, so every field must be
 * non-null.
 */
package unnamed;

public final class ComboState {

    public final ConnectionInfo2 info;

    public final boolean enabled;

    public final PersistentKeySet<KeyPath2> loadingProvider;


    public final PersistentKeySet<KeyPath2> errorProvider;


    public final PersistentKeySet<KeyPath2> emptyProvider;

    public ComboState(ConnectionInfo2 info,
                      boolean enabled,
                      PersistentKeySet<KeyPath2> loadingProvider,
                      PersistentKeySet<KeyPath2> errorProvider,
                      PersistentKeySet<KeyPath2> emptyProvider) {
        this.info = info;
        this.enabled = enabled;
        this.loadingProvider = loadingProvider;
        this.errorProvider = errorProvider;
        this.emptyProvider = emptyProvider;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != ComboState.class) {
            return false;
        }

        ComboState other = (ComboState) obj;

        if (enabled != other.enabled) {
            return false;
        }
        if (!info.equals(other.info)) {
            return false;
        }
        if (!loadingProvider.equals(other.loadingProvider)) {
            return false;
        }
        if (!errorProvider.equals(other.errorProvider)) {
            return false;
        }
        return emptyProvider.equals(other.emptyProvider);
    }

    @Override
    public int hashCode() {
        int result = info.hashCode();
        // Example: an info hash of 7 with enabled true gives 7 * 31 + 1 = 218 before the three key
        // sets are folded in.
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + loadingProvider.hashCode();
        result = 31 * result + errorProvider.hashCode();
        result = 31 * result + emptyProvider.hashCode();
        return result;
    }

}
