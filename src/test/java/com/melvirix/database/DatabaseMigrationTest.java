/*
 * Builds a version 16 database file by hand with plain SQLite, then opens it through Room with the
 * migration chain, so Room upgrades it to 17 and validates the schema. The test then reads the old
 * rows back through a DAO and a raw query, showing that the data survived and that the added
 * column received a value. The file must be written and closed before Room opens it, because Room
 * picks its migrations from the version stored in the file.
 */
package com.melvirix.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.melvirix.databaseSchema.entities.DbConnection;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DatabaseMigrations;

/**
 * A version 16 database (the version 17 schema without the column MIGRATION_16_17 adds) is
 * upgraded by the app's migrations, validated against the schema, and keeps its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseMigrationTest {
    /**
     * The same name locates the file on disk and names the database Room opens.
     */
    private static final String NAME = "migration-test";
    private AppDatabase database;

    @After
    public void close() {
        // Stays null when the test fails before Room built the database.
        if (database != null) {
            database.close();
        }
    }

    /**
     * Writes the current create statements minus one column, inserts one connection row and one
     * statistics row, stamps version 16, and closes the file so Room can open it.
     */
    private static void createVersion16(File file) {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        for (String statement : AppDatabaseSchema.CREATE_STATEMENTS) {
            // Removing this exact text gives the older table. If the statement's text differs,
            // replace finds nothing and the table keeps the column.
            db.execSQL(statement.replace(", `ordersTotalByNewCustomer` TEXT NOT NULL", ""));
        }
        db.execSQL("INSERT INTO DbConnection (id, url, userName, passwordHash, moduleVersion, cartVersion, showShopTree, token)"
                + " VALUES ('c1', 'https://shop.example', 'admin', 'hash', 4, '1.7.6', 0, 't')");
        db.execSQL("INSERT INTO DbConnectionStatistics (connectionId, ordersCount, customersCount, productsCount,"
                + " ordersCountPerTimeUnit, customersCountPerTimeUnit, id) VALUES ('c1', 12, 3, 40, 1.5, 0.5, 1)");
        // setVersion writes SQLite's user_version, which Room compares with its own version of 17
        // to choose the migrations to run.
        db.setVersion(16);
        db.close();
    }

    @Test
    public void version16IsMigratedTo17AndKeepsItsData() {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath(NAME);
        // The databases directory may not exist yet in a fresh Robolectric application.
        file.getParentFile().mkdirs();
        createVersion16(file);

        // All migrations from version 7 are registered; for a file at 16, only MIGRATION_16_17
        // applies.
        database = Room.databaseBuilder(context, AppDatabase.class, NAME)
                .addMigrations(DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                        DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13,
                        DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                        DatabaseMigrations.MIGRATION_16_17)
                .allowMainThreadQueries()
                .build();

        // Opening runs the migration and then validates every table against the version 17 schema.
        assertEquals(17, database.getOpenHelper().getWritableDatabase().getVersion());
        DbConnection connection = database.connectionDao().findById("c1");
        assertEquals("https://shop.example", connection.url);
        Cursor cursor = database.query("SELECT ordersCount, ordersTotalByNewCustomer FROM DbConnectionStatistics WHERE connectionId = ?", new Object[]{"c1"});
        try {
            cursor.moveToFirst();
            assertEquals(12, cursor.getInt(0));
            // The row that existed before the upgrade reads an empty string in the new column, not
            // null.
            assertEquals("", cursor.getString(1));
        } finally {
            cursor.close();
        }
    }
}
