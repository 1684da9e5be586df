/*
 * Drives the lifecycle of the Room-managed SQLite database. onCreate builds the tables, and
 * onUpgrade and onDowngrade either walk a chain of registered migrations or fall back to dropping
 * and recreating the tables. onOpen checks the stored identity hash, or validates a database that
 * has none, before wiring the database into the callback's outer object and starting its
 * invalidation tracker. migrationContainer is read only by onUpgrade and is cleared at the end of
 * onOpen. createRoomMasterTable records the hash that onOpen later checks, while table creation
 * and schema checks are left to the OpenCallback.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase_Impl$OpenCallbackImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class RoomOpenHelper extends DatabaseOpenHelper.Callback {
    /**
     * Holds the migration table and the canInvalidate check used by onUpgrade; it is set to null
     * once onOpen completes.
     */
    public DatabaseConfiguration migrationContainer;
    public final OpenCallback callback;

    /**
     * identityHash and the last argument are not stored; the hash checks use the literals in
     * onOpen and createRoomMasterTable.
     */
    public RoomOpenHelper(DatabaseConfiguration configuration,
            OpenCallback openCallback,
            String identityHash, String ignored) {
        // The callback's version is handed to the superclass as the target schema version, which
        // decides when onUpgrade or onDowngrade is called.
        super(openCallback.version);
        migrationContainer = configuration;
        callback = openCallback;
    }

    /**
     * Schema hooks this helper calls: createAllTables must build the tables, and validateSchema
     * reports whether the current schema matches, with a message when it does not.
     */
    public abstract static class OpenCallback {
        public final int version;

        public OpenCallback(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SupportDatabase supportDatabase);

        public abstract RoomOpenHelper.SchemaValidationResult validateSchema(SupportDatabase supportDatabase);
    }

    @Override
    public void onConfigure(SupportDatabase supportDatabase) {
    }

    @Override
    public void onCreate(SupportDatabase supportDatabase) {
        // Counts sqlite_master entries other than android_metadata, so a file that already holds
        // tables can be told apart from an empty one.
        boolean hasEmptySchema = false;
        Cursor query = ((SqliteDatabaseWrapper) supportDatabase).query(new NamedItem("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'"));
        try {
            // A count of 0 marks the database as empty; if moveToFirst fails, the database is
            // treated as non-empty and will be validated.
            if (query.moveToFirst() && query.getInt(0) == 0) {
                hasEmptySchema = true;
            }
        } finally {
            query.close();
        }
        // Tables are created in both cases, and the pre-packaged check then runs against the
        // result.
        callback.createAllTables(supportDatabase);
        // A database that already had tables is pre-packaged and must match the expected schema
        if (!hasEmptySchema) {
            SchemaValidationResult schemaValidationResult = callback.validateSchema(supportDatabase);
            if (!schemaValidationResult.valid) {
                throw new IllegalStateException(StringUtils2.startBuilder("Pre-packaged database has an invalid schema: ").append(schemaValidationResult.message).toString());
            }
        }
        // The master table is written last, so a failed validation throws before any identity hash
        // is stored.
        createRoomMasterTable(supportDatabase);
        OpenCallback openCallback = callback;
        // Each element of the outer object's list is only passed to requireNonNull here; none is
        // called.
        List<RoomDatabase.a> list = ((AppDatabase_Impl$OpenCallbackImpl) openCallback).outer.g;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                RoomDatabase.a remove3Migrations = ((AppDatabase_Impl$OpenCallbackImpl) openCallback).outer.g.get(i);
                Objects.requireNonNull(remove3Migrations);
            }
        }

    }

    @Override
    public void onUpgrade(SupportDatabase supportDatabase, int oldVersion, int newVersion) {
        // Becomes true only when a full migration path was found, run and validated.
        boolean migrated = false;
        // Without a configuration no path is searched, and the method ends in the exception below.
        if (this.migrationContainer != null) {
            RoomDatabase.b migrations = migrationContainer.callback;
            Objects.requireNonNull(migrations);
            List<Migration> list = null;
            // Equal versions need no steps: the empty list counts as a found path, so only trigger
            // cleanup, validation and the master table write run.
            if (oldVersion == newVersion) {
                list = Collections.emptyList();
            } else {
                boolean upgrade = newVersion > oldVersion;
                ArrayList<Migration> arrayList = new ArrayList<>();
                list = arrayList;
                // Example: from 1 to 4, with migrations registered from 1 to {2,3} and from 3 to
                // {4}. From 1 the descending keys give 3 (not above 4, above 1), and from 3 they
                // give 4, so the list holds 1→3 then 3→4.
                int currentVersion = oldVersion;
                // Walk the migration steps towards newVersion; a missing step leaves no path
                while (true) {
                    if (upgrade) {
                        if (currentVersion >= newVersion) {
                            break;
                        }
                    } else if (currentVersion <= newVersion) {
                        break;
                    }
                    // No migrations registered from currentVersion means no path, and list becomes
                    // null.
                    TreeMap<Integer, Migration> treeMap = migrations.a.get(currentVersion);
                    if (treeMap == null) {
                        list = null;
                        break;
                    }
                    // Upgrades scan target versions from high to low and downgrades from low to
                    // high, so the first acceptable key is always the longest jump toward
                    // newVersion.
                    Set<Integer> keySet = upgrade ? treeMap.descendingKeySet() : treeMap.keySet();
                    Iterator<Integer> keyIterator = keySet.iterator();
                    boolean found = false;
                    while (true) {
                        if (keyIterator.hasNext()) {
                            int intValue = keyIterator.next().intValue();
                            // An upgrade accepts currentVersion < key ≤ newVersion; a downgrade
                            // accepts newVersion ≤ key < currentVersion.
                            if (upgrade ? !(intValue > newVersion || intValue <= currentVersion) : !(intValue < newVersion || intValue >= currentVersion)) {
                                arrayList.add(treeMap.get(Integer.valueOf(intValue)));
                                found = true;
                                currentVersion = intValue;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    // If no key from currentVersion moves toward newVersion without overshooting
                    // it, the walk fails.
                    if (!found) {
                        list = null;
                        break;
                    }
                }
            }
            if (list != null) {
                OpenCallback openCallback = callback;
                // The cast throws ClassCastException unless the callback has that concrete type.
                Objects.requireNonNull((AppDatabase_Impl$OpenCallbackImpl) openCallback);
                // Trigger names are collected first, and the cursor is closed before any trigger
                // is dropped.
                ArrayList<String> arrayList = new ArrayList<>();
                Cursor query = supportDatabase.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (query.moveToNext()) {
                        arrayList.add(query.getString(0));
                    }
                } finally {
                    query.close();
                }
                for (String str : arrayList) {
                    // Only triggers whose names carry the room_fts_content_sync_ prefix are
                    // removed; all other triggers stay.
                    if (str.startsWith("room_fts_content_sync_")) {
                        supportDatabase.execSQL("DROP TRIGGER IF EXISTS " + str);
                    }
                }
                // Migrations run in walk order, each on the same database.
                Iterator<Migration> migrationIterator = list.iterator();
                while (migrationIterator.hasNext()) {
                    migrationIterator.next().migrate(supportDatabase);
                }
                // The schema is validated once, after all steps; a mismatch throws, and the master
                // table is then not rewritten.
                SchemaValidationResult validateSchema = callback.validateSchema(supportDatabase);
                if (!validateSchema.valid) {
                    throw new IllegalStateException(StringUtils2.startBuilder("Migration didn't properly handle: ").append(validateSchema.message).toString());
                }
                Objects.requireNonNull((AppDatabase_Impl$OpenCallbackImpl) callback);
                // Rewriting the master table stores the current identity hash for onOpen's check.
                createRoomMasterTable(supportDatabase);
                migrated = true;
            }
        }
        // Fallback: this throws when there is no configuration or canInvalidate(oldVersion,
        // newVersion) returns true. Otherwise the listed tables are dropped and recreated, losing
        // their stored data.
        if (!migrated) {
            if (this.migrationContainer == null || migrationContainer.canInvalidate(oldVersion, newVersion)) {
                throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.");
            }
            AppDatabase_Impl$OpenCallbackImpl openCallback2 = (AppDatabase_Impl$OpenCallbackImpl) callback;
            Objects.requireNonNull(openCallback2);
            // IF EXISTS lets the drops run against any earlier schema; a table created by
            // createAllTables but missing from this list is not dropped by the fallback.
            supportDatabase.execSQL("DROP TABLE IF EXISTS `DbConnection`");
            supportDatabase.execSQL("DROP TABLE IF EXISTS `DbConnectionState`");
            supportDatabase.execSQL("DROP TABLE IF EXISTS `DbConnectionSettings`");
            supportDatabase.execSQL("DROP TABLE IF EXISTS `DbShopGroup`");
            StringUtils2.execStatements(supportDatabase, "DROP TABLE IF EXISTS `DbShop`", "DROP TABLE IF EXISTS `DbCurrency`",
                    "DROP TABLE IF EXISTS `DbOrderStatus`", "DROP TABLE IF EXISTS `DbLanguage`");
            StringUtils2.execStatements(supportDatabase, "DROP TABLE IF EXISTS `DbCarrier`", "DROP TABLE IF EXISTS `DbCarrierLanguage`",
                    "DROP TABLE IF EXISTS `DbPredefinedOrderMessage`", "DROP TABLE IF EXISTS `DbEmployee`");
            StringUtils2.execStatements(supportDatabase, "DROP TABLE IF EXISTS `DbManufacturer`", "DROP TABLE IF EXISTS `DbManufacturerToShop`",
                    "DROP TABLE IF EXISTS `DbTaxRulesGroup`", "DROP TABLE IF EXISTS `DbTaxRulesGroupToShop`");
            StringUtils2.execStatements(supportDatabase, "DROP TABLE IF EXISTS `DbCountry`", "DROP TABLE IF EXISTS `DbCountryToShop`",
                    "DROP TABLE IF EXISTS `DbCountryToLanguage`", "DROP TABLE IF EXISTS `DbGroup`");
            StringUtils2.execStatements(supportDatabase, "DROP TABLE IF EXISTS `DbGroupToLanguage`", "DROP TABLE IF EXISTS `DbConnectionStatistics`",
                    "DROP TABLE IF EXISTS `DbGraphDot`", "DROP TABLE IF EXISTS `DbOrderStatusStatistics`");
            StringUtils2.execStatements(supportDatabase, "DROP TABLE IF EXISTS `DbOrder`", "DROP TABLE IF EXISTS `DbOrdersTotals`",
                    "DROP TABLE IF EXISTS `DbOrderTimeline`", "DROP TABLE IF EXISTS `DbOrderMessage`");
            StringUtils2.execStatements(supportDatabase, "DROP TABLE IF EXISTS `DbOrderHistory`", "DROP TABLE IF EXISTS `DbOrderProductToShop`",
                    "DROP TABLE IF EXISTS `DbOrderPickingProduct`", "DROP TABLE IF EXISTS `DbOrderPayment`");
            StringUtils2.execStatements(supportDatabase, "DROP TABLE IF EXISTS `DbCustomer`", "DROP TABLE IF EXISTS `DbCustomersTotals`",
                    "DROP TABLE IF EXISTS `DbProduct`", "DROP TABLE IF EXISTS `DbProductsTotals`");
            StringUtils2.execStatements(supportDatabase, "DROP TABLE IF EXISTS `DbOrderProduct`", "DROP TABLE IF EXISTS `DbProductImage`",
                    "DROP TABLE IF EXISTS `DbProductLanguage`", "DROP TABLE IF EXISTS `DbProductToShop`");
            StringUtils2.execStatements(supportDatabase, "DROP TABLE IF EXISTS `DbProductImageToProduct`", "DROP TABLE IF EXISTS `DbProductEdit`",
                    "DROP TABLE IF EXISTS `DbProductEditToShop`", "DROP TABLE IF EXISTS `DbProductEditLanguageValues`");
            StringUtils2.execStatements(supportDatabase, "DROP TABLE IF EXISTS `DbProductCarrier`", "DROP TABLE IF EXISTS `DbProductCombination`",
                    "DROP TABLE IF EXISTS `DbProductCombinationToShop`",
                    "DROP TABLE IF EXISTS `DbProductCombinationToImage`");
            StringUtils2.execStatements(supportDatabase, "DROP TABLE IF EXISTS `DbProductEditImage`", "DROP TABLE IF EXISTS `DbProductEditImageToShop`",
                    "DROP TABLE IF EXISTS `DbProductEditImageLanguageValues`",
                    "DROP TABLE IF EXISTS `DbProductQuantitySettings`");
            StringUtils2.execStatements(supportDatabase, "DROP TABLE IF EXISTS `DbProductQuantitySettingsToShop`",
                    "DROP TABLE IF EXISTS `DbProductQuantitySettingsToLanguage`",
                    "DROP TABLE IF EXISTS `DbProductPricingSettingsToShop`",
                    "DROP TABLE IF EXISTS `DbProductSpecificPrice`");
            StringUtils2.execStatements(supportDatabase, "DROP TABLE IF EXISTS `DbProductSpecificPriceCombination`",
                    "DROP TABLE IF EXISTS `DbProductDescriptionToLanguage`",
                    "DROP TABLE IF EXISTS `DbProductShortDescriptionToLanguage`",
                    "DROP TABLE IF EXISTS `DbProductOptions`");
            StringUtils2.execStatements(supportDatabase, "DROP TABLE IF EXISTS `DbProductOptionsToShop`",
                    "DROP TABLE IF EXISTS `DbProductTagsToLanguage`",
                    "DROP TABLE IF EXISTS `DbProductCustomizationField`",
                    "DROP TABLE IF EXISTS `DbProductCustomizationFieldToLanguage`");
            StringUtils2.execStatements(supportDatabase, "DROP TABLE IF EXISTS `DbPackItem`", "DROP TABLE IF EXISTS `DbSearchProductToAddInPack`",
                    "DROP TABLE IF EXISTS `DbSearchPackProductsTotals`", "DROP TABLE IF EXISTS `DbProductAttachedFile`");
            StringUtils2.execStatements(supportDatabase, "DROP TABLE IF EXISTS `DbProductAttachedFileToLanguage`",
                    "DROP TABLE IF EXISTS `DbRelatedProduct`", "DROP TABLE IF EXISTS `DbSearchRelatedProduct`",
                    "DROP TABLE IF EXISTS `DbSearchRelatedProductTotals`");
            StringUtils2.execStatements(supportDatabase, "DROP TABLE IF EXISTS `DbAssignedProductCategory`", "DROP TABLE IF EXISTS `DbProductCategory`",
                    "DROP TABLE IF EXISTS `DbProductFeature`", "DROP TABLE IF EXISTS `DbFeature`");
            StringUtils2.execStatements(supportDatabase, "DROP TABLE IF EXISTS `DbFeatureToShop`", "DROP TABLE IF EXISTS `DbFeatureToLanguage`",
                    "DROP TABLE IF EXISTS `DbFeatureValue`", "DROP TABLE IF EXISTS `DbFeatureValueToLanguage`");
            StringUtils2.execStatements(supportDatabase, "DROP TABLE IF EXISTS `DbAddress`", "DROP TABLE IF EXISTS `DbAbandonedCart`",
                    "DROP TABLE IF EXISTS `DbAbandonedCartsTotals`", "DROP TABLE IF EXISTS `DbAbandonedCartProduct`");
            supportDatabase.execSQL("DROP TABLE IF EXISTS `DbAbandonedCartProductToShop`");
            supportDatabase.execSQL("DROP TABLE IF EXISTS `DbSearchProductViaBarcode`");
            // As in onCreate, each element of this list is only checked for null.
            List<RoomDatabase.a> list2 = openCallback2.outer.g;
            if (list2 != null) {
                int size2 = list2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    RoomDatabase.a remove = openCallback2.outer.g.get(i2);
                    Objects.requireNonNull(remove);
                }
            }
            // Recreating the tables leaves them empty; room_master_table is neither dropped nor
            // rewritten in this branch.
            callback.createAllTables(supportDatabase);
        }

    }

    @Override
    public void onDowngrade(SupportDatabase db, int oldVersion, int newVersion) {
        // A downgrade uses the same path search with the direction flag false, so it needs
        // migrations registered from higher to lower versions, or it ends in the fallback.
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SupportDatabase supportDatabase) {
        // Whether room_master_table exists decides between the hash check and first-time
        // validation.
        boolean hasRoomMasterTable = false;
        Cursor masterQuery = ((SqliteDatabaseWrapper) supportDatabase).query(new NamedItem("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'"));
        try {
            if (masterQuery.moveToFirst() && masterQuery.getInt(0) != 0) {
                hasRoomMasterTable = true;
            }
        } finally {
            masterQuery.close();
        }
        if (hasRoomMasterTable) {
            // Row id 42 is the row that createRoomMasterTable writes.
            Cursor query = ((SqliteDatabaseWrapper) supportDatabase).query(new NamedItem("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1"));
            String string = null;
            try {
                if (query.moveToFirst()) {
                    string = query.getString(0);
                }
            } finally {
                query.close();
            }
            // Either of the two known identity hashes is accepted
            if (!"7e63d9de1f3ed30dc8ceedeb83bc1934".equals(string) && !"58ffa5314476f7111670411f70e4c5f2".equals(string)) {
                // A missing row leaves string null, which matches neither hash and also throws.
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. You can simply fix this by increasing the version number.");
            }
        } else {
            // With no master table the file is treated as pre-packaged: it must pass
            // validateSchema, and it then gets the master table so that later opens take the hash
            // branch.
            SchemaValidationResult validateSchema = callback.validateSchema(supportDatabase);
            if (!validateSchema.valid) {
                throw new IllegalStateException(StringUtils2.startBuilder("Pre-packaged database has an invalid schema: ").append(validateSchema.message).toString());
            }
            Objects.requireNonNull((AppDatabase_Impl$OpenCallbackImpl) callback);
            createRoomMasterTable(supportDatabase);
        }
        AppDatabase_Impl$OpenCallbackImpl openCallback = (AppDatabase_Impl$OpenCallbackImpl) callback;
        openCallback.outer.a = supportDatabase;
        SqliteDatabaseWrapper databaseWrapper = (SqliteDatabaseWrapper) supportDatabase;
        // Foreign key enforcement is switched on at every open, because SQLite keeps it off per
        // connection by default.
        databaseWrapper.database.execSQL("PRAGMA foreign_keys = ON");
        InvalidationTracker InvT = openCallback.outer.d;
        // Tracker setup runs under the tracker's lock and only once; a second open only logs an
        // error and keeps the existing log table and statement.
        synchronized (InvT) {

            if (InvT.initialized) {
                Log.e("ROOM", "Invalidation tracker is initialized twice :/.");
            } else {
                // temp_store MEMORY keeps temporary tables such as the modification log in memory,
                // and recursive triggers are enabled before syncTriggers runs.
                databaseWrapper.database.execSQL("PRAGMA temp_store = MEMORY;");
                SqliteDatabaseWrapper triggerWrapper = (SqliteDatabaseWrapper) supportDatabase;
                triggerWrapper.database.execSQL("PRAGMA recursive_triggers='ON';");
                SqliteDatabaseWrapper logTableWrapper = (SqliteDatabaseWrapper) supportDatabase;
                // As a TEMP table, room_table_modification_log exists only for this connection.
                logTableWrapper.database.execSQL("CREATE TEMP TABLE room_table_modification_log(table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
                InvT.syncTriggers(supportDatabase);
                SqliteDatabaseWrapper statementWrapper = (SqliteDatabaseWrapper) supportDatabase;
                // The precompiled statement resets rows marked invalidated = 1 back to 0.
                InvT.cleanupStatement = new SupportSQLiteStatementWrapper(statementWrapper.database.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1 "));
                // initialized is set last, so a failure above leaves the tracker uninitialized for
                // the next attempt.
                InvT.initialized = true;
            }
        }
        List<RoomDatabase.a> list = openCallback.outer.g;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                RoomDatabase.a remove = openCallback.outer.g.get(i);
                Objects.requireNonNull(remove);
            }
        }
        // Once the configuration is cleared, a later onUpgrade on this helper finds none and
        // throws.
        migrationContainer = null;
    }

    /**
     * Creates room_master_table if needed and stores the first accepted hash under id 42; INSERT
     * OR REPLACE keeps a single row across repeated calls.
     */
    public final void createRoomMasterTable(SupportDatabase supportDatabase) {
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT OR REPLACE INTO room_master_table (id,identity_hash)");
        sb.append(" VALUES(42, '");
        sb.append("7e63d9de1f3ed30dc8ceedeb83bc1934");
        sb.append("'");
        sb.append(")");
        supportDatabase.execSQL(sb.toString());
    }

    /**
     * Result of validateSchema: when valid is false, message is appended to the text of the thrown
     * IllegalStateException.
     */
    public static class SchemaValidationResult {
        public final boolean valid;
        public final String message;

        public SchemaValidationResult(boolean valid, String message) {
            this.valid = valid;
            this.message = message;
        }
    }
}
