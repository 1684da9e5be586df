/*
 * Defines Room schema migrations for database versions 7 through 17, one Migration object per
 * single version step. Each migrate call receives the open SupportSQLiteDatabase and checks that
 * it is not null. It then runs raw SQL that adds columns, creates tables whose foreign keys point
 * back to connection, product or order rows, and builds unique indexes. Room picks migrations by
 * their start and end versions, so the order of the fields here does not set the order in which
 * they run; upgrading from 9 to 12, for example, chains 9_10, 10_11 and 11_12.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class DatabaseMigrations {
    /**
     * Adds the isDeleting flag to product combinations. SQLite rejects an added NOT NULL column
     * that has no default, so DEFAULT 0 satisfies that rule and also fills every existing row with
     * 0.
     */
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override // unnamed.Migration
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Kotlin's parameter check fails fast with an exception if a null database is passed
            // in.
            Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
            supportSQLiteDatabase.execSQL("\n            ALTER TABLE DbProductCombination ADD COLUMN isDeleting INTEGER NOT NULL DEFAULT 0\n        ");
        }
    };
    /**
     * Adds selectedDashboardOrderStatusesIds to the connection state rows; because it is a NOT
     * NULL TEXT column, the statement has to supply a default so that existing rows stay valid.
     */
    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override // unnamed.Migration
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
            supportSQLiteDatabase.execSQL("\n            ALTER TABLE DbConnectionState ADD COLUMN selectedDashboardOrderStatusesIds TEXT NOT NULL DEFAULT \"\"\n            ");
        }
    };
    /**
     * Creates the table holding products found by barcode search, each row owned by a connection.
     */
    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override // unnamed.Migration
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
            // connectionId references DbConnection(id); while SQLite foreign key enforcement is
            // on, deleting or re-keying a connection cascades to its rows here. ean13 is the only
            // nullable column.
            supportSQLiteDatabase.execSQL("\n            CREATE TABLE DbSearchProductViaBarcode (\n                id INTEGER NOT NULL,\n                connectionId TEXT NOT NULL,\n                productId INTEGER NOT NULL,\n                productName TEXT NOT NULL,\n                ean13 TEXT,\n                isAdding INTEGER NOT NULL,\n                PRIMARY KEY(id),\n                FOREIGN KEY(connectionId)\n                REFERENCES DbConnection(id) ON UPDATE CASCADE ON DELETE CASCADE\n            )\n        ");
            // Allows at most one row per (connectionId, ean13) pair, so a second row for
            // connection c1 with the same code is rejected; SQLite treats NULLs as distinct in
            // unique indexes, so many rows with a null ean13 can share one connection.
            supportSQLiteDatabase.execSQL("\n            CREATE UNIQUE INDEX index_DbSearchProductViaBarcode_connectionId_ean13\n            ON DbSearchProductViaBarcode(connectionId, ean13)\n        ");
        }
    };
    /**
     * Adds tax and shipping inclusion flags to connection settings, a name and a delay to orders,
     * and order picking sort and timestamp fields to connection state.
     */
    public static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override // unnamed.Migration
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
            // NOT NULL integer columns get DEFAULT 0 so that the ALTER is allowed and existing
            // rows read 0.
            supportSQLiteDatabase.execSQL("ALTER TABLE DbConnectionSettings ADD COLUMN taxIncl INTEGER NOT NULL DEFAULT 0");
            supportSQLiteDatabase.execSQL("ALTER TABLE DbConnectionSettings ADD COLUMN shippingIncl INTEGER NOT NULL DEFAULT 0");
            // Nullable TEXT columns need no default; existing orders read NULL for name and delay.
            supportSQLiteDatabase.execSQL("ALTER TABLE DbOrder ADD COLUMN name TEXT");
            supportSQLiteDatabase.execSQL("ALTER TABLE DbOrder ADD COLUMN delay TEXT");
            supportSQLiteDatabase.execSQL("ALTER TABLE DbConnectionState ADD COLUMN orderPickingSortType INTEGER NOT NULL DEFAULT 0");
            supportSQLiteDatabase.execSQL("ALTER TABLE DbConnectionState ADD COLUMN orderPickingSortDirection INTEGER NOT NULL DEFAULT 0");
            supportSQLiteDatabase.execSQL("ALTER TABLE DbConnectionState ADD COLUMN lastOrderPickingUpdateTimestamp INTEGER NOT NULL DEFAULT 0");
        }
    };
    /**
     * Adds defaultOnCombination to the combination-to-shop rows, set to 0 for rows already
     * present.
     */
    public static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override // unnamed.Migration
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
            supportSQLiteDatabase.execSQL("ALTER TABLE DbProductCombinationToShop ADD COLUMN defaultOnCombination INTEGER NOT NULL DEFAULT 0");
        }
    };
    /**
     * Adds ordersTotalByNewCustomer to connection statistics; the column is NOT NULL, so the
     * statement supplies a default for existing rows.
     */
    public static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override // unnamed.Migration
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
            supportSQLiteDatabase.execSQL("\n            ALTER TABLE DbConnectionStatistics ADD COLUMN ordersTotalByNewCustomer TEXT NOT NULL DEFAULT \"\"\n            ");
        }
    };
    /**
     * Creates related-product storage and adds a file counter to product options.
     */
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override // unnamed.Migration
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
            // The composite foreign key points at DbProductEdit(connectionId, productId); SQLite
            // only accepts such a reference when those parent columns form a primary key or carry
            // a unique index. Deleting a product edit row cascades to its related products.
            supportSQLiteDatabase.execSQL("\n            CREATE TABLE DbRelatedProduct (\n                id INTEGER NOT NULL,\n                connectionId TEXT NOT NULL,\n                productId INTEGER NOT NULL,\n                productItemId INTEGER NOT NULL,\n                name TEXT NOT NULL,\n                reference TEXT NOT NULL,\n                imageUrl TEXT NOT NULL,\n                quantity INTEGER NOT NULL,\n                formattedRetailPriceWithoutTax TEXT NOT NULL,\n                productType INTEGER NOT NULL,\n                combinationsCount INTEGER NOT NULL,\n                PRIMARY KEY(id),\n                FOREIGN KEY(connectionId, productId)\n                REFERENCES DbProductEdit(connectionId, productId) ON UPDATE CASCADE ON DELETE CASCADE                \n            )\n        ");
            // Allows one row per related item of a product within a connection, so (c1, 5, 9) can
            // appear only once.
            supportSQLiteDatabase.execSQL("\n            CREATE UNIQUE INDEX index_DbRelatedProduct_connectionId_productId_productItemId\n            ON DbRelatedProduct(connectionId, productId, productItemId)\n        ");
            // Existing option rows get allFilesCount 0.
            supportSQLiteDatabase.execSQL("\n            ALTER TABLE DbProductOptions ADD COLUMN allFilesCount INTEGER NOT NULL DEFAULT 0\n        ");
        }
    };
    /**
     * Rebuilds the order timeline and product edit tables and adds the product category tables.
     */
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override // unnamed.Migration
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
            // Plain DROP TABLE fails if the table is absent, so this step assumes DbOrderTimeline
            // exists at version 8; dropping and recreating it discards its stored rows, and the
            // new layout, with nullable status and cacheTimestamp, starts empty.
            supportSQLiteDatabase.execSQL("DROP TABLE DbOrderTimeline");
            supportSQLiteDatabase.execSQL("\n            CREATE TABLE DbOrderTimeline (\n                id INTEGER NOT NULL,\n                connectionId TEXT NOT NULL,\n                orderId INTEGER NOT NULL,\n                employeeId INTEGER NOT NULL,\n                customerThreadId INTEGER NOT NULL,\n                status INTEGER,\n                itemsCount INTEGER NOT NULL,\n                cacheTimestamp INTEGER,\n                PRIMARY KEY(id),\n                FOREIGN KEY(connectionId)\n                REFERENCES DbConnection(id) ON UPDATE CASCADE ON DELETE CASCADE                \n            )\n        ");
            // Allows one timeline row per (connectionId, orderId).
            supportSQLiteDatabase.execSQL("\n            CREATE UNIQUE INDEX index_DbOrderTimeline_connectionId_orderId\n            ON DbOrderTimeline(connectionId, orderId)\n        ");
            // Assigned categories belong to a product edit row through (connectionId, productId)
            // and cascade with it.
            supportSQLiteDatabase.execSQL("\n            CREATE TABLE DbAssignedProductCategory (\n                id INTEGER NOT NULL,\n                connectionId TEXT NOT NULL,\n                productId INTEGER NOT NULL,\n                shopId INTEGER NOT NULL,\n                categoryId INTEGER NOT NULL,\n                name TEXT NOT NULL,\n                path TEXT NOT NULL,\n                isMain INTEGER NOT NULL,\n                isOriginalMain INTEGER NOT NULL,\n                isSelected INTEGER NOT NULL,\n                PRIMARY KEY(id),\n                FOREIGN KEY(connectionId, productId)\n                REFERENCES DbProductEdit(connectionId, productId) ON UPDATE CASCADE ON DELETE CASCADE                \n            )\n        ");
            // Allows one assignment per shop and category for each product of a connection.
            supportSQLiteDatabase.execSQL("\n            CREATE UNIQUE INDEX index_DbAssignedProductCategory_connectionId_productId_shopId_categoryId\n            ON DbAssignedProductCategory(connectionId, productId, shopId, categoryId)\n        ");
            // The statements passed to StringUtils2.execAllSQL drop DbProductEdit, which loses its
            // rows, and recreate it with its unique (connectionId, productId) index. That index is
            // the parent key the category, feature and related-product tables reference. The same
            // call also gives DbProductEditToShop an assignedCategoriesCount column defaulting to
            // 0.
            StringUtils2.execAllSQL(supportSQLiteDatabase, "DROP TABLE DbProductEdit", "\n            CREATE TABLE DbProductEdit (\n                id INTEGER NOT NULL,\n                connectionId TEXT NOT NULL,\n                productId INTEGER NOT NULL,\n                productType INTEGER NOT NULL,\n                reference TEXT NOT NULL,\n                manufacturerId INTEGER,\n                relatedProductsCount INTEGER NOT NULL,\n                featuresCount INTEGER NOT NULL,\n                allShopsCombinationsCount INTEGER NOT NULL,\n                width REAL NOT NULL,\n                height REAL NOT NULL,\n                depth REAL NOT NULL,\n                weight REAL NOT NULL,\n                deliveryTime INTEGER NOT NULL,\n                packProductsCount INTEGER NOT NULL,\n                maxFileUploadSize INTEGER NOT NULL,\n                PRIMARY KEY(id),\n                FOREIGN KEY(connectionId)\n                REFERENCES DbConnection(id) ON UPDATE CASCADE ON DELETE CASCADE                \n            )\n        ", "\n            CREATE UNIQUE INDEX index_DbProductEdit_connectionId_productId\n            ON DbProductEdit(connectionId, productId)\n        ", "\n            ALTER TABLE DbProductEditToShop ADD COLUMN assignedCategoriesCount INTEGER NOT NULL DEFAULT 0\n        ");
            // Stores category tree rows per product and shop, with the parent category id and
            // flags for root, main and selected entries.
            supportSQLiteDatabase.execSQL("\n            CREATE TABLE DbProductCategory (\n                id INTEGER NOT NULL,\n                connectionId TEXT NOT NULL,\n                shopId INTEGER NOT NULL,\n                productId INTEGER NOT NULL,\n                categoryId INTEGER NOT NULL,\n                parentCategoryId INTEGER NOT NULL,\n                name TEXT NOT NULL,\n                path TEXT NOT NULL,\n                position INTEGER NOT NULL,\n                isSelected INTEGER NOT NULL,\n                isMain INTEGER NOT NULL,\n                isRoot INTEGER NOT NULL,\n                PRIMARY KEY(id),\n                FOREIGN KEY(connectionId, productId)\n                REFERENCES DbProductEdit(connectionId, productId) ON UPDATE CASCADE ON DELETE CASCADE                \n            )\n        ");
            // Uses the same uniqueness key as the assigned categories: one row per (connectionId,
            // productId, shopId, categoryId).
            supportSQLiteDatabase.execSQL("\n            CREATE UNIQUE INDEX index_DbProductCategory_connectionId_productId_shopId_categoryId\n            ON DbProductCategory(connectionId, productId, shopId, categoryId)\n        ");
        }
    };
    /**
     * Adds product features: feature definitions, their per-shop and per-language rows, feature
     * values with translations, and the link from products to feature values.
     */
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override // unnamed.Migration
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
            // This unique index lets DbFeatureToShop below use DbShop(connectionId, shopId) as a
            // foreign key parent; creating it fails if existing shop rows already repeat a pair.
            supportSQLiteDatabase.execSQL("\n            CREATE UNIQUE INDEX index_DbShop_connectionId_shopId\n            ON DbShop(connectionId, shopId)\n        ");
            // Each product feature row names a feature and a value, carries a deleted flag, and
            // cascades with its product edit row.
            supportSQLiteDatabase.execSQL("\n            CREATE TABLE DbProductFeature (\n                id INTEGER NOT NULL,\n                connectionId TEXT NOT NULL,\n                productId INTEGER NOT NULL,\n                featureId INTEGER NOT NULL,\n                featureValueId INTEGER NOT NULL,\n                deleted INTEGER NOT NULL,\n                PRIMARY KEY(id),\n                FOREIGN KEY(connectionId, productId)\n                REFERENCES DbProductEdit(connectionId, productId) ON UPDATE CASCADE ON DELETE CASCADE                \n            )\n        ");
            // A product can hold each feature and value pair once, but it can hold several values
            // for the same feature.
            supportSQLiteDatabase.execSQL("\n            CREATE UNIQUE INDEX index_DbProductFeature_connectionId_productId_featureId_featureValueId\n            ON DbProductFeature(connectionId, productId, featureId, featureValueId)\n        ");
            // Stores feature definitions per connection, each with a position.
            supportSQLiteDatabase.execSQL("\n            CREATE TABLE DbFeature (\n                id INTEGER NOT NULL,\n                connectionId TEXT NOT NULL,\n                featureId INTEGER NOT NULL,\n                position INTEGER NOT NULL,\n                PRIMARY KEY(id),\n                FOREIGN KEY(connectionId)\n                REFERENCES DbConnection(id) ON UPDATE CASCADE ON DELETE CASCADE                \n            )\n        ");
            // (connectionId, featureId) is the parent key that DbFeatureToShop,
            // DbFeatureToLanguage and DbFeatureValue reference.
            supportSQLiteDatabase.execSQL("\n            CREATE UNIQUE INDEX index_DbFeature_connectionId_featureId\n            ON DbFeature(connectionId, featureId)\n        ");
            // Shop and language links for features each carry two cascading foreign keys, so
            // removing either the shop or language or the feature removes the link; their unique
            // indexes keep one link per pair.
            StringUtils2.execAllSQL(supportSQLiteDatabase, "\n            CREATE TABLE DbFeatureToShop (\n                id INTEGER NOT NULL,\n                connectionId TEXT NOT NULL,\n                featureId INTEGER NOT NULL,\n                shopId INTEGER NOT NULL,\n                PRIMARY KEY(id),\n                FOREIGN KEY(connectionId, shopId)\n                REFERENCES DbShop(connectionId, shopId) ON UPDATE CASCADE ON DELETE CASCADE,\n                FOREIGN KEY(connectionId, featureId)\n                REFERENCES DbFeature(connectionId, featureId) ON UPDATE CASCADE ON DELETE CASCADE\n            )\n        ", "\n            CREATE UNIQUE INDEX index_DbFeatureToShop_connectionId_shopId_featureId\n            ON DbFeatureToShop(connectionId, shopId, featureId)\n        ", "\n            CREATE TABLE DbFeatureToLanguage (\n                id INTEGER NOT NULL,\n                connectionId TEXT NOT NULL,\n                featureId INTEGER NOT NULL,\n                languageId INTEGER NOT NULL,\n                name TEXT NOT NULL,\n                PRIMARY KEY(id),\n                FOREIGN KEY(connectionId, languageId)\n                REFERENCES DbLanguage(connectionId, languageId) ON UPDATE CASCADE ON DELETE CASCADE,\n                FOREIGN KEY(connectionId, featureId)\n                REFERENCES DbFeature(connectionId, featureId) ON UPDATE CASCADE ON DELETE CASCADE\n            )\n        ", "\n            CREATE UNIQUE INDEX index_DbFeatureToLanguage_connectionId_languageId_featureId\n            ON DbFeatureToLanguage(connectionId, languageId, featureId)\n        ");
            // Feature values get two unique indexes: one scoped by feature, and one on
            // (connectionId, featureValueId) alone. The second makes a value id unique within a
            // connection and gives DbFeatureValueToLanguage a parent key that does not need the
            // feature id.
            StringUtils2.execAllSQL(supportSQLiteDatabase, "\n            CREATE TABLE DbFeatureValue (\n                id INTEGER NOT NULL,\n                connectionId TEXT NOT NULL,\n                featureId INTEGER NOT NULL,\n                featureValueId INTEGER NOT NULL,\n                isCustom INTEGER NOT NULL,\n                PRIMARY KEY(id),\n                FOREIGN KEY(connectionId, featureId)\n                REFERENCES DbFeature(connectionId, featureId) ON UPDATE CASCADE ON DELETE CASCADE\n            )\n        ", "\n            CREATE UNIQUE INDEX index_DbFeatureValue_connectionId_featureId_featureValueId\n            ON DbFeatureValue(connectionId, featureId, featureValueId)\n        ", "\n            CREATE UNIQUE INDEX index_DbFeatureValue_connectionId_featureValueId\n            ON DbFeatureValue(connectionId, featureValueId)\n        ", "\n            CREATE TABLE DbFeatureValueToLanguage (\n                id INTEGER NOT NULL,\n                connectionId TEXT NOT NULL,\n                featureValueId INTEGER NOT NULL,\n                languageId INTEGER NOT NULL,\n                value TEXT NOT NULL,\n                PRIMARY KEY(id),\n                FOREIGN KEY(connectionId, featureValueId)\n                REFERENCES DbFeatureValue(connectionId, featureValueId) ON UPDATE CASCADE ON DELETE CASCADE\n            )\n        ");
            // Allows one translation per value and language.
            supportSQLiteDatabase.execSQL("\n            CREATE UNIQUE INDEX index_DbFeatureValueToLanguage_connectionId_featureValueId_languageId\n            ON DbFeatureValueToLanguage(connectionId, featureValueId, languageId)\n        ");
        }
    };
    /**
     * Adds pack and related-product search tables with their totals, isDeleting flags, order
     * selection, and order picking products.
     */
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override // unnamed.Migration
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
            // Holds search results for products to add to a pack; productAttributeId is part of
            // the uniqueness key below, so different attributes of one product item become
            // separate rows.
            supportSQLiteDatabase.execSQL("\n            CREATE TABLE DbSearchProductToAddInPack (\n            id INTEGER NOT NULL,\n            connectionId TEXT NOT NULL,\n            productId INTEGER NOT NULL,\n            productItemId INTEGER NOT NULL,\n            productAttributeId INTEGER NOT NULL,\n            productName TEXT NOT NULL,\n            reference TEXT NOT NULL,\n            imageUrl TEXT NOT NULL,\n            quantity INTEGER NOT NULL,\n            formattedRetailPriceWithoutTax TEXT NOT NULL,\n            PRIMARY KEY(id),\n            FOREIGN KEY(connectionId, productId)\n            REFERENCES DbProductEdit(connectionId, productId) ON UPDATE CASCADE ON DELETE CASCADE\n            )\n        ");
            // Index names follow Room's index_Table_columns pattern; after migrating, Room
            // compares the schema, indexes included, against its entities, so a renamed index or a
            // changed column type or nullability fails that check.
            supportSQLiteDatabase.execSQL("\n            CREATE UNIQUE INDEX index_DbSearchProductToAddInPack_connectionId_productId_productItemId_productAttributeId\n            ON DbSearchProductToAddInPack(connectionId, productId, productItemId, productAttributeId)\n        ");
            // Totals for the pack search; the unique index on connectionId alone keeps at most one
            // totals row per connection.
            supportSQLiteDatabase.execSQL("\n            CREATE TABLE DbSearchPackProductsTotals(\n            id INTEGER NOT NULL,\n            connectionId TEXT NOT NULL,\n            productsCount INTEGER NOT NULL,\n            PRIMARY KEY (id),\n            FOREIGN KEY (connectionId)\n            REFERENCES DbConnection(id) ON UPDATE CASCADE ON DELETE CASCADE\n            )\n        ");
            supportSQLiteDatabase.execSQL("\n            CREATE UNIQUE INDEX index_DbSearchPackProductsTotals_connectionId\n            ON DbSearchPackProductsTotals(connectionId)\n        ");
            // Pack items gain an isDeleting flag, set to 0 for existing rows.
            supportSQLiteDatabase.execSQL("\n            ALTER TABLE DbPackItem ADD COLUMN isDeleting INTEGER NOT NULL DEFAULT 0\n        ");
            // Related-product search rows carry an isAdding flag and are unique per (connectionId,
            // productId) through the index below.
            supportSQLiteDatabase.execSQL("\n            CREATE TABLE DbSearchRelatedProduct(\n            id INTEGER NOT NULL,\n            connectionId TEXT NOT NULL,\n            productId INTEGER NOT NULL,\n            productType TEXT NOT NULL,\n            productName TEXT NOT NULL,\n            reference TEXT NOT NULL,\n            imageUrl TEXT NOT NULL,\n            quantity INTEGER NOT NULL,\n            formattedRetailPriceWithoutTax TEXT NOT NULL,\n            combinationsCount INTEGER NOT NULL,\n            isAdding INTEGER NOT NULL,\n            PRIMARY KEY (id),\n            FOREIGN KEY(connectionId)\n            REFERENCES DbConnection(id) ON UPDATE CASCADE ON DELETE CASCADE\n            )\n        ");
            supportSQLiteDatabase.execSQL("\n            CREATE UNIQUE INDEX index_DbSearchRelatedProducts_connectionId_productId\n            ON DbSearchRelatedProduct(connectionId, productId)\n        ");
            // Follows the same one-row-per-connection totals pattern as the pack search totals.
            supportSQLiteDatabase.execSQL("\n            CREATE TABLE DbSearchRelatedProductTotals(\n            id INTEGER NOT NULL,\n            connectionId TEXT NOT NULL,\n            productsCount INTEGER NOT NULL,\n            PRIMARY KEY (id),\n            FOREIGN KEY (connectionId)\n            REFERENCES DbConnection(id) ON UPDATE CASCADE ON DELETE CASCADE\n            )\n        ");
            supportSQLiteDatabase.execSQL("\n            CREATE UNIQUE INDEX index_DbSearchRelatedProductTotals_connectionId\n            ON DbSearchRelatedProductTotals(connectionId)\n        ");
            // Related products gain isDeleting as well, set to 0 for rows already stored.
            supportSQLiteDatabase.execSQL("\n            ALTER TABLE DbRelatedProduct ADD COLUMN isDeleting INTEGER NOT NULL DEFAULT 0\n        ");
            // Existing orders start unselected, with isSelected 0.
            supportSQLiteDatabase.execSQL("ALTER TABLE DbOrder ADD COLUMN isSelected INTEGER NOT NULL DEFAULT 0");
            // Picking lines point at DbOrder(connectionId, orderId), so deleting an order row
            // removes its lines; quantity and taken are stored as separate integers.
            supportSQLiteDatabase.execSQL("\n            CREATE TABLE DbOrderPickingProduct (\n                id INTEGER NOT NULL,\n                connectionId TEXT NOT NULL,\n                orderId INTEGER NOT NULL,\n                productId INTEGER NOT NULL,\n                productAttributeId INTEGER NOT NULL,\n                productName TEXT NOT NULL,\n                reference TEXT NOT NULL,\n                ean13 TEXT NOT NULL,\n                isbn TEXT NOT NULL,\n                upc TEXT NOT NULL,\n                quantity INTEGER NOT NULL,\n                imageUrl TEXT NOT NULL,\n                location TEXT NOT NULL,\n                taken INTEGER NOT NULL,\n                PRIMARY KEY(id),\n                FOREIGN KEY(connectionId, orderId)\n                REFERENCES DbOrder(connectionId, orderId) ON UPDATE CASCADE ON DELETE CASCADE\n            )\n        ");
            // Allows one line per product and attribute within an order: product 12 with attribute
            // 0 and product 12 with attribute 3 are two lines.
            supportSQLiteDatabase.execSQL("\n            CREATE UNIQUE INDEX index_DbOrderPickingProduct_connectionId_orderId_productId_productAttributeId\n            ON DbOrderPickingProduct(connectionId, orderId, productId, productAttributeId)\n        ");
        }
    };
}
