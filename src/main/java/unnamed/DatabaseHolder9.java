package unnamed;

import com.melvirix.database.AppDatabase;

/**
 * Holds a reference to the app database.
 */
public final class DatabaseHolder9 {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final AppDatabase database;

    public DatabaseHolder9(AppDatabase database) {
        this.database = database;
    }
}
