/*
 * Holds the whole expected shape of the app's SQLite database as constant data and builds three
 * operations on it, with no mutable state. createAllTables runs the CREATE_STATEMENTS strings in
 * array order and then records IDENTITY_HASH in Room's master table. dropAllTables removes every
 * table named in TABLE_NAMES. validate walks TABLE_NAMES, asks expectedTableInfo for the TableInfo
 * each table should have, and compares it with what Room's TableInfo.read finds in the open file.
 * Each table is described twice, once as SQL text and once as a switch case, so any column, key or
 * index change must be made in both places and in TABLE_NAMES, or validate reports a mismatch or
 * throws.
 */
package com.melvirix.database;

import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The schema of AppDatabase at version 17, as Room's generated code keeps it: the CREATE
 * statements run for a new database, the tables dropped by the destructive fallback, and the
 * expected table infos checked after creation and after every migration. Every table is keyed by
 * an integer row id (DbConnection by its text id, the settings and state by their connection id);
 * the unique indices are the natural keys the DAOs' INSERT OR REPLACE statements replace on, and
 * the foreign keys make deleting a connection (or an order, a timeline, a cart) delete its rows.
 * Tables created by a migration in DatabaseMigrations are defined here exactly as there.
 */
public final class AppDatabaseSchema {
  /**
   * Schema version that the statements and expected table infos below describe. A file written at
   * a lower version has to reach this shape before validate can pass, either through migrations or
   * by being rebuilt with dropAllTables followed by createAllTables, because validate only checks
   * against the tables as listed here. Raising this number without changing any table changes
   * nothing that validate checks.
   */
  public static final int VERSION = 17;

  /**
   * Hash of the CREATE statements below, stored in room_master_table. A database written with
   * another schema under the same version number fails to open.
   */
  public static final String IDENTITY_HASH = "49c3ae6f9f748d5982c4673383a9e940";

  /**
   * Every table, in the order the InvalidationTracker lists them.
   */
  public static final String[] TABLE_NAMES = {
      "DbConnection", "DbConnectionState", "DbConnectionSettings", "DbShopGroup",
      "DbShop", "DbCurrency", "DbOrderStatus", "DbLanguage",
      "DbCarrier", "DbCarrierLanguage", "DbPredefinedOrderMessage", "DbEmployee",
      "DbManufacturer", "DbManufacturerToShop", "DbTaxRulesGroup", "DbTaxRulesGroupToShop",
      "DbCountry", "DbCountryToShop", "DbCountryToLanguage", "DbGroup",
      "DbGroupToLanguage", "DbConnectionStatistics", "DbGraphDot", "DbOrderStatusStatistics",
      "DbOrder", "DbOrdersTotals", "DbOrderTimeline", "DbOrderMessage",
      "DbOrderHistory", "DbOrderProductToShop", "DbOrderPickingProduct", "DbOrderPayment",
      "DbCustomer", "DbCustomersTotals", "DbProduct", "DbProductsTotals",
      "DbOrderProduct", "DbProductImage", "DbProductLanguage", "DbProductToShop",
      "DbProductImageToProduct", "DbProductEdit", "DbProductEditToShop", "DbProductEditLanguageValues",
      "DbProductCarrier", "DbProductCombination", "DbProductCombinationToShop", "DbProductCombinationToImage",
      "DbProductEditImage", "DbProductEditImageToShop", "DbProductEditImageLanguageValues", "DbProductQuantitySettings",
      "DbProductQuantitySettingsToShop", "DbProductQuantitySettingsToLanguage", "DbProductPricingSettingsToShop", "DbProductSpecificPrice",
      "DbProductSpecificPriceCombination", "DbProductDescriptionToLanguage", "DbProductShortDescriptionToLanguage", "DbProductOptions",
      "DbProductOptionsToShop", "DbProductTagsToLanguage", "DbProductCustomizationField", "DbProductCustomizationFieldToLanguage",
      "DbPackItem", "DbSearchProductToAddInPack", "DbSearchPackProductsTotals", "DbProductAttachedFile",
      "DbProductAttachedFileToLanguage", "DbRelatedProduct", "DbSearchRelatedProduct", "DbSearchRelatedProductTotals",
      "DbAssignedProductCategory", "DbProductCategory", "DbProductFeature", "DbFeature",
      "DbFeatureToShop", "DbFeatureToLanguage", "DbFeatureValue", "DbFeatureValueToLanguage",
      "DbAddress", "DbAbandonedCart", "DbAbandonedCartsTotals", "DbAbandonedCartProduct",
      "DbAbandonedCartProductToShop", "DbSearchProductViaBarcode",
  };

  /**
   * Each table's CREATE TABLE statement followed by its CREATE INDEX statements, in the order
   * of TABLE_NAMES (parents before the tables that refer to them).
   */
  static final String[] CREATE_STATEMENTS = {
      "CREATE TABLE IF NOT EXISTS `DbConnection` (`id` TEXT NOT NULL, `url` TEXT, `userName` TEXT, `passwordHash` TEXT, `moduleVersion` INTEGER NOT NULL, `cartVersion` TEXT, `showShopTree` INTEGER NOT NULL, `token` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `DbConnectionState` (`connectionId` TEXT NOT NULL, `issues` TEXT NOT NULL, `selectedShopGroupId` INTEGER NOT NULL, `selectedShopId` INTEGER, `selectedOrderStatusesIds` TEXT NOT NULL, `selectedDashboardOrderStatusesIds` TEXT NOT NULL, `dateRange` TEXT, `orderSortType` INTEGER NOT NULL, `orderSortDirection` INTEGER NOT NULL, `customerSortType` INTEGER NOT NULL, `customerSortDirection` INTEGER NOT NULL, `productSortType` INTEGER NOT NULL, `productSortDirection` INTEGER NOT NULL, `orderPickingSortType` INTEGER NOT NULL, `orderPickingSortDirection` INTEGER NOT NULL, `abandonedCartSortType` INTEGER NOT NULL, `abandonedCartSortDirection` INTEGER NOT NULL, `lastDashboardUpdateTimestamp` INTEGER NOT NULL, `lastOrdersUpdateTimestamp` INTEGER NOT NULL, `lastCustomersUpdateTimestamp` INTEGER NOT NULL, `lastProductsUpdateTimestamp` INTEGER NOT NULL, `lastAbandonedCartsUpdateTimestamp` INTEGER NOT NULL, `lastMessagingSamplesUpdateTimestamp` INTEGER NOT NULL, `lastOrderPickingUpdateTimestamp` INTEGER NOT NULL, `showOnlyCustomersWithOrders` INTEGER NOT NULL, `lastPushedFcmToken` TEXT, PRIMARY KEY(`connectionId`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE TABLE IF NOT EXISTS `DbConnectionSettings` (`connectionId` TEXT NOT NULL, `connectionName` TEXT NOT NULL, `retrieveNameAutomatically` INTEGER NOT NULL, `notifyNewOrderCreation` INTEGER NOT NULL, `notifyOrderStatusChanges` INTEGER NOT NULL, `notifyNewCustomerRegistration` INTEGER NOT NULL, `loopNotificationSound` INTEGER NOT NULL, `showProductsThumbnails` INTEGER NOT NULL, `notNotifiedOrderStatusIds` TEXT NOT NULL, `orderStatusesColors` TEXT NOT NULL, `taxIncl` INTEGER NOT NULL, `shippingIncl` INTEGER NOT NULL, PRIMARY KEY(`connectionId`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE TABLE IF NOT EXISTS `DbShopGroup` (`connectionId` TEXT NOT NULL, `shopGroupId` INTEGER NOT NULL, `name` TEXT, `shareOrders` INTEGER NOT NULL, `shareCustomers` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbShopGroup_connectionId_shopGroupId` ON `DbShopGroup` (`connectionId`, `shopGroupId`)",
      "CREATE TABLE IF NOT EXISTS `DbShop` (`connectionId` TEXT NOT NULL, `shopGroupId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `defaultCurrencyId` INTEGER NOT NULL, `name` TEXT, `isDefault` INTEGER NOT NULL, `dimensionUnit` TEXT, `weightUnit` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbShop_connectionId_shopId` ON `DbShop` (`connectionId`, `shopId`)",
      "CREATE TABLE IF NOT EXISTS `DbCurrency` (`connectionId` TEXT NOT NULL, `currencyId` INTEGER NOT NULL, `symbol` TEXT, `name` TEXT, `isDefaultForAllShops` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbCurrency_connectionId_currencyId` ON `DbCurrency` (`connectionId`, `currencyId`)",
      "CREATE TABLE IF NOT EXISTS `DbOrderStatus` (`connectionId` TEXT NOT NULL, `orderStatusId` INTEGER NOT NULL, `name` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbOrderStatus_connectionId_orderStatusId` ON `DbOrderStatus` (`connectionId`, `orderStatusId`)",
      "CREATE TABLE IF NOT EXISTS `DbLanguage` (`connectionId` TEXT NOT NULL, `languageId` INTEGER NOT NULL, `name` TEXT, `isoCode` TEXT, `isDefault` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbLanguage_connectionId_languageId` ON `DbLanguage` (`connectionId`, `languageId`)",
      "CREATE TABLE IF NOT EXISTS `DbCarrier` (`connectionId` TEXT NOT NULL, `carrierId` INTEGER NOT NULL, `name` TEXT, `url` TEXT, `status` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbCarrier_connectionId_carrierId` ON `DbCarrier` (`connectionId`, `carrierId`)",
      "CREATE TABLE IF NOT EXISTS `DbCarrierLanguage` (`connectionId` TEXT NOT NULL, `carrierId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `languageId` INTEGER NOT NULL, `delay` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbCarrierLanguage_connectionId_carrierId_shopId_languageId` ON `DbCarrierLanguage` (`connectionId`, `carrierId`, `shopId`, `languageId`)",
      "CREATE TABLE IF NOT EXISTS `DbPredefinedOrderMessage` (`connectionId` TEXT NOT NULL, `messageId` INTEGER NOT NULL, `name` TEXT, `message` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbPredefinedOrderMessage_connectionId_messageId` ON `DbPredefinedOrderMessage` (`connectionId`, `messageId`)",
      "CREATE TABLE IF NOT EXISTS `DbEmployee` (`connectionId` TEXT NOT NULL, `employeeId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbEmployee_connectionId_employeeId` ON `DbEmployee` (`connectionId`, `employeeId`)",
      "CREATE TABLE IF NOT EXISTS `DbManufacturer` (`connectionId` TEXT NOT NULL, `manufacturerId` INTEGER NOT NULL, `name` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbManufacturer_connectionId_manufacturerId` ON `DbManufacturer` (`connectionId`, `manufacturerId`)",
      "CREATE TABLE IF NOT EXISTS `DbManufacturerToShop` (`connectionId` TEXT NOT NULL, `manufacturerId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbManufacturerToShop_connectionId_manufacturerId_shopId` ON `DbManufacturerToShop` (`connectionId`, `manufacturerId`, `shopId`)",
      "CREATE TABLE IF NOT EXISTS `DbTaxRulesGroup` (`connectionId` TEXT NOT NULL, `taxRulesGroupId` INTEGER NOT NULL, `name` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbTaxRulesGroup_connectionId_taxRulesGroupId` ON `DbTaxRulesGroup` (`connectionId`, `taxRulesGroupId`)",
      "CREATE TABLE IF NOT EXISTS `DbTaxRulesGroupToShop` (`connectionId` TEXT NOT NULL, `taxRulesGroupId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbTaxRulesGroupToShop_connectionId_taxRulesGroupId_shopId` ON `DbTaxRulesGroupToShop` (`connectionId`, `taxRulesGroupId`, `shopId`)",
      "CREATE TABLE IF NOT EXISTS `DbCountry` (`connectionId` TEXT NOT NULL, `countryId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbCountry_connectionId_countryId` ON `DbCountry` (`connectionId`, `countryId`)",
      "CREATE TABLE IF NOT EXISTS `DbCountryToShop` (`connectionId` TEXT NOT NULL, `shopId` INTEGER NOT NULL, `countryId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbCountryToShop_connectionId_shopId_countryId` ON `DbCountryToShop` (`connectionId`, `shopId`, `countryId`)",
      "CREATE TABLE IF NOT EXISTS `DbCountryToLanguage` (`connectionId` TEXT NOT NULL, `languageId` INTEGER NOT NULL, `countryId` INTEGER NOT NULL, `name` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbCountryToLanguage_connectionId_languageId_countryId` ON `DbCountryToLanguage` (`connectionId`, `languageId`, `countryId`)",
      "CREATE TABLE IF NOT EXISTS `DbGroup` (`connectionId` TEXT NOT NULL, `groupId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbGroup_connectionId_groupId` ON `DbGroup` (`connectionId`, `groupId`)",
      "CREATE TABLE IF NOT EXISTS `DbGroupToLanguage` (`connectionId` TEXT NOT NULL, `languageId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `name` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbGroupToLanguage_connectionId_languageId_groupId` ON `DbGroupToLanguage` (`connectionId`, `languageId`, `groupId`)",
      "CREATE TABLE IF NOT EXISTS `DbConnectionStatistics` (`connectionId` TEXT NOT NULL, `timeUnit` TEXT, `currencySymbol` TEXT, `ordersTotalFormatted` TEXT, `ordersCount` INTEGER NOT NULL, `customersCount` INTEGER NOT NULL, `productsCount` INTEGER NOT NULL, `ordersTotalPerTimeUnitFormatted` TEXT, `ordersCountPerTimeUnit` REAL NOT NULL, `customersCountPerTimeUnit` REAL NOT NULL, `ordersTotalPerCustomerFormatted` TEXT, `ordersTotalByNewCustomer` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbConnectionStatistics_connectionId` ON `DbConnectionStatistics` (`connectionId`)",
      "CREATE TABLE IF NOT EXISTS `DbGraphDot` (`connectionId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `ordersTotal` REAL NOT NULL, `customersCount` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbGraphDot_connectionId_timestamp` ON `DbGraphDot` (`connectionId`, `timestamp`)",
      "CREATE TABLE IF NOT EXISTS `DbOrderStatusStatistics` (`connectionId` TEXT NOT NULL, `orderStatusStatisticsId` INTEGER NOT NULL, `title` TEXT, `ordersCount` INTEGER NOT NULL, `ordersTotalFormatted` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbOrderStatusStatistics_connectionId_orderStatusStatisticsId` ON `DbOrderStatusStatistics` (`connectionId`, `orderStatusStatisticsId`)",
      "CREATE TABLE IF NOT EXISTS `DbOrder` (`connectionId` TEXT NOT NULL, `orderId` INTEGER NOT NULL, `reference` TEXT, `shopId` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `customerEmail` TEXT, `customerFirstName` TEXT, `customerLastName` TEXT, `orderStatusId` INTEGER NOT NULL, `total` REAL NOT NULL, `formattedTotal` TEXT, `addDate` INTEGER NOT NULL, `productsCount` INTEGER NOT NULL, `paymentsCount` INTEGER NOT NULL, `name` TEXT, `delay` TEXT, `isComplete` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `id` INTEGER NOT NULL, `shippingAddressId` INTEGER, `invoiceAddressId` INTEGER, `formattedTotalPaid` TEXT, `formattedTotalDiscounts` TEXT, `formattedTotalShipping` TEXT, `formattedTotalWrapping` TEXT, `formattedTotalProducts` TEXT, `formattedTotalProductsWithTax` TEXT, `trackingCode` TEXT, `trackingUrl` TEXT, `weight` REAL, `carrierId` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbOrder_connectionId_orderId` ON `DbOrder` (`connectionId`, `orderId`)",
      "CREATE TABLE IF NOT EXISTS `DbOrdersTotals` (`connectionId` TEXT NOT NULL, `type` TEXT, `count` INTEGER NOT NULL, `formattedTotal` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbOrdersTotals_connectionId_type` ON `DbOrdersTotals` (`connectionId`, `type`)",
      "CREATE TABLE IF NOT EXISTS `DbOrderTimeline` (`id` INTEGER NOT NULL, `connectionId` TEXT NOT NULL, `orderId` INTEGER NOT NULL, `employeeId` INTEGER NOT NULL, `customerThreadId` INTEGER NOT NULL, `status` INTEGER, `itemsCount` INTEGER NOT NULL, `cacheTimestamp` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbOrderTimeline_connectionId_orderId` ON `DbOrderTimeline` (`connectionId`, `orderId`)",
      "CREATE TABLE IF NOT EXISTS `DbOrderMessage` (`messageId` INTEGER NOT NULL, `employeeId` INTEGER NOT NULL, `from` TEXT, `message` TEXT, `isPrivate` INTEGER NOT NULL, `addDate` INTEGER NOT NULL, `orderTimelineUniqueId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`orderTimelineUniqueId`) REFERENCES `DbOrderTimeline`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbOrderMessage_orderTimelineUniqueId_messageId` ON `DbOrderMessage` (`orderTimelineUniqueId`, `messageId`)",
      "CREATE TABLE IF NOT EXISTS `DbOrderHistory` (`orderHistoryId` INTEGER NOT NULL, `connectionId` TEXT NOT NULL, `orderId` INTEGER NOT NULL, `employeeId` INTEGER NOT NULL, `employeeName` TEXT, `orderStatusId` INTEGER NOT NULL, `addDate` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbOrderHistory_connectionId_orderId_orderHistoryId` ON `DbOrderHistory` (`connectionId`, `orderId`, `orderHistoryId`)",
      "CREATE TABLE IF NOT EXISTS `DbOrderProductToShop` (`connectionId` TEXT NOT NULL, `orderId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbOrderProductToShop_connectionId_orderId_shopId` ON `DbOrderProductToShop` (`connectionId`, `orderId`, `shopId`)",
      "CREATE TABLE IF NOT EXISTS `DbOrderPickingProduct` (`id` INTEGER NOT NULL, `connectionId` TEXT NOT NULL, `orderId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `productAttributeId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `reference` TEXT NOT NULL, `ean13` TEXT NOT NULL, `isbn` TEXT NOT NULL, `upc` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `location` TEXT NOT NULL, `taken` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`, `orderId`) REFERENCES `DbOrder`(`connectionId`, `orderId`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbOrderPickingProduct_connectionId_orderId_productId_productAttributeId` ON `DbOrderPickingProduct` (`connectionId`, `orderId`, `productId`, `productAttributeId`)",
      "CREATE TABLE IF NOT EXISTS `DbOrderPayment` (`paymentId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `paymentMethod` TEXT, `formattedAmount` TEXT, `orderUniqueId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`orderUniqueId`) REFERENCES `DbOrder`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbOrderPayment_orderUniqueId_paymentId` ON `DbOrderPayment` (`orderUniqueId`, `paymentId`)",
      "CREATE TABLE IF NOT EXISTS `DbCustomer` (`connectionId` TEXT NOT NULL, `customerId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `addDate` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `ordersCount` INTEGER NOT NULL, `addressesCount` INTEGER NOT NULL, `ordersTotal` REAL NOT NULL, `formattedOrdersTotal` TEXT, `isComplete` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbCustomer_connectionId_customerId` ON `DbCustomer` (`connectionId`, `customerId`)",
      "CREATE TABLE IF NOT EXISTS `DbCustomersTotals` (`connectionId` TEXT NOT NULL, `type` TEXT, `count` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbCustomersTotals_connectionId_type` ON `DbCustomersTotals` (`connectionId`, `type`)",
      "CREATE TABLE IF NOT EXISTS `DbProduct` (`connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `reference` TEXT, `productType` INTEGER NOT NULL, `isComplete` INTEGER NOT NULL, `ean13` TEXT, `upc` TEXT, `isbn` TEXT, `totalOrdered` INTEGER, `url` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProduct_connectionId_productId` ON `DbProduct` (`connectionId`, `productId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductsTotals` (`connectionId` TEXT NOT NULL, `type` INTEGER NOT NULL, `count` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductsTotals_connectionId_type` ON `DbProductsTotals` (`connectionId`, `type`)",
      "CREATE TABLE IF NOT EXISTS `DbOrderProduct` (`connectionId` TEXT NOT NULL, `orderProductId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `orderId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `productName` TEXT, `reference` TEXT, `ean13` TEXT, `isbn` TEXT, `upc` TEXT, `quantity` INTEGER NOT NULL, `totalPriceWithoutTax` REAL NOT NULL, `formattedTotalPriceWithoutTax` TEXT, `imageUrl` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbOrderProduct_connectionId_orderId_orderProductId` ON `DbOrderProduct` (`connectionId`, `orderId`, `orderProductId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductImage` (`connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `imageUrl` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductImage_connectionId_productId_imageId` ON `DbProductImage` (`connectionId`, `productId`, `imageId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductLanguage` (`connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `languageId` INTEGER NOT NULL, `productName` TEXT, `rewriteLink` TEXT, `shortDescription` TEXT, `description` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductLanguage_connectionId_productId_shopId_languageId` ON `DbProductLanguage` (`connectionId`, `productId`, `shopId`, `languageId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductToShop` (`connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `status` INTEGER NOT NULL, `combinationsCount` INTEGER NOT NULL, `formattedCostPriceWithoutTax` TEXT, `formattedRetailPriceWithoutTax` TEXT, `retailPriceWithoutTax` REAL NOT NULL, `taxRule` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductToShop_connectionId_productId_shopId` ON `DbProductToShop` (`connectionId`, `productId`, `shopId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductImageToProduct` (`connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, `cover` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductImageToProduct_connectionId_productId_shopId_imageId` ON `DbProductImageToProduct` (`connectionId`, `productId`, `shopId`, `imageId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductEdit` (`id` INTEGER NOT NULL, `connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `productType` INTEGER NOT NULL, `reference` TEXT NOT NULL, `manufacturerId` INTEGER, `relatedProductsCount` INTEGER NOT NULL, `featuresCount` INTEGER NOT NULL, `allShopsCombinationsCount` INTEGER NOT NULL, `width` REAL NOT NULL, `height` REAL NOT NULL, `depth` REAL NOT NULL, `weight` REAL NOT NULL, `deliveryTime` INTEGER NOT NULL, `packProductsCount` INTEGER NOT NULL, `maxFileUploadSize` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductEdit_connectionId_productId` ON `DbProductEdit` (`connectionId`, `productId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductEditToShop` (`connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `price` REAL NOT NULL, `additionalShippingCost` REAL NOT NULL, `combinationsCount` INTEGER NOT NULL, `assignedCategoriesCount` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductEditToShop_connectionId_productId_shopId` ON `DbProductEditToShop` (`connectionId`, `productId`, `shopId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductEditLanguageValues` (`connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `languageId` INTEGER NOT NULL, `productName` TEXT, `isDescriptionFilled` INTEGER NOT NULL, `isShortDescriptionFilled` INTEGER NOT NULL, `deliveryInStock` TEXT, `deliveryOutOfStock` TEXT, `metaTitle` TEXT, `metaDescription` TEXT, `linkRewrite` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductEditLanguageValues_connectionId_productId_shopId_languageId` ON `DbProductEditLanguageValues` (`connectionId`, `productId`, `shopId`, `languageId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductCarrier` (`connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `carrierId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductCarrier_connectionId_productId_shopId_carrierId` ON `DbProductCarrier` (`connectionId`, `productId`, `shopId`, `carrierId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductCombination` (`connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `combinationId` INTEGER NOT NULL, `name` TEXT, `reference` TEXT, `ean13` TEXT, `isbn` TEXT, `upc` TEXT, `location` TEXT, `isDeleting` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductCombination_connectionId_productId_combinationId` ON `DbProductCombination` (`connectionId`, `productId`, `combinationId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductCombinationToShop` (`connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `combinationId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `defaultOnCombination` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `minQuantity` INTEGER NOT NULL, `availableDate` INTEGER, `wholesalePrice` REAL NOT NULL, `priceImpact` REAL NOT NULL, `unitPriceImpact` REAL NOT NULL, `weightImpact` REAL NOT NULL, `finalPrice` TEXT, `lowStockThreshold` INTEGER NOT NULL, `lowStockAlert` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductCombinationToShop_connectionId_productId_combinationId_shopId` ON `DbProductCombinationToShop` (`connectionId`, `productId`, `combinationId`, `shopId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductCombinationToImage` (`connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `combinationId` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductCombinationToImage_connectionId_productId_combinationId_imageId` ON `DbProductCombinationToImage` (`connectionId`, `productId`, `combinationId`, `imageId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductEditImage` (`connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `imageUrl` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductEditImage_connectionId_productId_imageId` ON `DbProductEditImage` (`connectionId`, `productId`, `imageId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductEditImageToShop` (`connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `cover` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductEditImageToShop_connectionId_productId_imageId_shopId` ON `DbProductEditImageToShop` (`connectionId`, `productId`, `imageId`, `shopId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductEditImageLanguageValues` (`connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, `languageId` INTEGER NOT NULL, `caption` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductEditImageLanguageValues_connectionId_productId_imageId_languageId` ON `DbProductEditImageLanguageValues` (`connectionId`, `productId`, `imageId`, `languageId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductQuantitySettings` (`connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `downloadId` INTEGER, `filename` TEXT, `displayFilename` TEXT, `fileSize` INTEGER, `mime` TEXT, `expirationDate` INTEGER, `downloadsNumber` INTEGER, `daysNumber` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductQuantitySettings_connectionId_productId` ON `DbProductQuantitySettings` (`connectionId`, `productId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductQuantitySettingsToShop` (`connectionId` TEXT NOT NULL, `shopId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `minQuantityForSale` INTEGER NOT NULL, `stockLocation` TEXT, `lowStockLevel` INTEGER, `lowStockAlert` INTEGER NOT NULL, `availabilityDate` INTEGER, `defaultOutOfStock` INTEGER NOT NULL, `outOfStock` INTEGER NOT NULL, `defaultPackStockType` INTEGER NOT NULL, `packStockType` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductQuantitySettingsToShop_connectionId_shopId_productId` ON `DbProductQuantitySettingsToShop` (`connectionId`, `shopId`, `productId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductQuantitySettingsToLanguage` (`connectionId` TEXT NOT NULL, `shopId` INTEGER NOT NULL, `languageId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `labelInStock` TEXT, `labelOutOfStock` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductQuantitySettingsToLanguage_connectionId_shopId_languageId_productId` ON `DbProductQuantitySettingsToLanguage` (`connectionId`, `shopId`, `languageId`, `productId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductPricingSettingsToShop` (`connectionId` TEXT NOT NULL, `shopId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `price` REAL NOT NULL, `taxRulesGroupId` INTEGER NOT NULL, `onSale` INTEGER NOT NULL, `pricePerUnit` REAL NOT NULL, `unity` TEXT, `wholesalePrice` REAL NOT NULL, `specificPricesCount` INTEGER NOT NULL, `priority1` TEXT, `priority2` TEXT, `priority3` TEXT, `priority4` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductPricingSettingsToShop_connectionId_shopId_productId` ON `DbProductPricingSettingsToShop` (`connectionId`, `shopId`, `productId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductSpecificPrice` (`connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `specificPriceId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `currencyId` INTEGER NOT NULL, `countryId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `customerFirstName` TEXT, `customerLastName` TEXT, `customerEmail` TEXT, `combinationId` INTEGER NOT NULL, `price` REAL NOT NULL, `fromQuantity` INTEGER NOT NULL, `reduction` REAL NOT NULL, `formattedReduction` TEXT, `taxIncluded` INTEGER NOT NULL, `reductionType` INTEGER NOT NULL, `availableFrom` INTEGER, `availableTo` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductSpecificPrice_connectionId_productId_specificPriceId` ON `DbProductSpecificPrice` (`connectionId`, `productId`, `specificPriceId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductSpecificPriceCombination` (`connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `combinationId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `name` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductSpecificPriceCombination_connectionId_productId_combinationId_shopId` ON `DbProductSpecificPriceCombination` (`connectionId`, `productId`, `combinationId`, `shopId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductDescriptionToLanguage` (`connectionId` TEXT NOT NULL, `shopId` INTEGER NOT NULL, `languageId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `description` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductDescriptionToLanguage_connectionId_shopId_languageId_productId` ON `DbProductDescriptionToLanguage` (`connectionId`, `shopId`, `languageId`, `productId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductShortDescriptionToLanguage` (`connectionId` TEXT NOT NULL, `shopId` INTEGER NOT NULL, `languageId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `description` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductShortDescriptionToLanguage_connectionId_shopId_languageId_productId` ON `DbProductShortDescriptionToLanguage` (`connectionId`, `shopId`, `languageId`, `productId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductOptions` (`connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `isbn` TEXT, `ean13` TEXT, `upc` TEXT, `customizationsCount` INTEGER NOT NULL, `attachedFilesCount` INTEGER NOT NULL, `allFilesCount` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductOptions_connectionId_productId` ON `DbProductOptions` (`connectionId`, `productId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductOptionsToShop` (`connectionId` TEXT NOT NULL, `shopId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `visibility` TEXT, `availableForOrder` INTEGER NOT NULL, `showPrice` INTEGER NOT NULL, `onlineOnly` INTEGER NOT NULL, `condition` TEXT, `showCondition` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductOptionsToShop_connectionId_shopId_productId` ON `DbProductOptionsToShop` (`connectionId`, `shopId`, `productId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductTagsToLanguage` (`connectionId` TEXT NOT NULL, `languageId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `tags` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductTagsToLanguage_connectionId_languageId_productId` ON `DbProductTagsToLanguage` (`connectionId`, `languageId`, `productId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductCustomizationField` (`connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `customizationFieldId` INTEGER NOT NULL, `isRequired` INTEGER NOT NULL, `type` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductCustomizationField_connectionId_productId_customizationFieldId` ON `DbProductCustomizationField` (`connectionId`, `productId`, `customizationFieldId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductCustomizationFieldToLanguage` (`connectionId` TEXT NOT NULL, `shopId` INTEGER NOT NULL, `languageId` INTEGER NOT NULL, `customizationFieldId` INTEGER NOT NULL, `label` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductCustomizationFieldToLanguage_connectionId_shopId_languageId_customizationFieldId` ON `DbProductCustomizationFieldToLanguage` (`connectionId`, `shopId`, `languageId`, `customizationFieldId`)",
      "CREATE TABLE IF NOT EXISTS `DbPackItem` (`connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `productItemId` INTEGER NOT NULL, `productAttributeItemId` INTEGER NOT NULL, `name` TEXT, `reference` TEXT, `imageUrl` TEXT, `quantity` INTEGER NOT NULL, `isDeleting` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbPackItem_connectionId_productId_productItemId_productAttributeItemId` ON `DbPackItem` (`connectionId`, `productId`, `productItemId`, `productAttributeItemId`)",
      "CREATE TABLE IF NOT EXISTS `DbSearchProductToAddInPack` (`id` INTEGER NOT NULL, `connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `productItemId` INTEGER NOT NULL, `productAttributeId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `reference` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `formattedRetailPriceWithoutTax` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`, `productId`) REFERENCES `DbProductEdit`(`connectionId`, `productId`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbSearchProductToAddInPack_connectionId_productId_productItemId_productAttributeId` ON `DbSearchProductToAddInPack` (`connectionId`, `productId`, `productItemId`, `productAttributeId`)",
      "CREATE TABLE IF NOT EXISTS `DbSearchPackProductsTotals` (`id` INTEGER NOT NULL, `connectionId` TEXT NOT NULL, `productsCount` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbSearchPackProductsTotals_connectionId` ON `DbSearchPackProductsTotals` (`connectionId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductAttachedFile` (`connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `fileId` INTEGER NOT NULL, `mime` TEXT, `isAssigned` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductAttachedFile_connectionId_productId_fileId` ON `DbProductAttachedFile` (`connectionId`, `productId`, `fileId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductAttachedFileToLanguage` (`connectionId` TEXT NOT NULL, `fileId` INTEGER NOT NULL, `languageId` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductAttachedFileToLanguage_connectionId_fileId_languageId` ON `DbProductAttachedFileToLanguage` (`connectionId`, `fileId`, `languageId`)",
      "CREATE TABLE IF NOT EXISTS `DbRelatedProduct` (`id` INTEGER NOT NULL, `connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `productItemId` INTEGER NOT NULL, `name` TEXT NOT NULL, `reference` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `formattedRetailPriceWithoutTax` TEXT NOT NULL, `productType` INTEGER NOT NULL, `combinationsCount` INTEGER NOT NULL, `isDeleting` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`, `productId`) REFERENCES `DbProductEdit`(`connectionId`, `productId`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbRelatedProduct_connectionId_productId_productItemId` ON `DbRelatedProduct` (`connectionId`, `productId`, `productItemId`)",
      "CREATE TABLE IF NOT EXISTS `DbSearchRelatedProduct` (`id` INTEGER NOT NULL, `connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `productType` TEXT NOT NULL, `productName` TEXT NOT NULL, `reference` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `formattedRetailPriceWithoutTax` TEXT NOT NULL, `combinationsCount` INTEGER NOT NULL, `isAdding` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbSearchRelatedProducts_connectionId_productId` ON `DbSearchRelatedProduct` (`connectionId`, `productId`)",
      "CREATE TABLE IF NOT EXISTS `DbSearchRelatedProductTotals` (`id` INTEGER NOT NULL, `connectionId` TEXT NOT NULL, `productsCount` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbSearchRelatedProductTotals_connectionId` ON `DbSearchRelatedProductTotals` (`connectionId`)",
      "CREATE TABLE IF NOT EXISTS `DbAssignedProductCategory` (`id` INTEGER NOT NULL, `connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `isMain` INTEGER NOT NULL, `isOriginalMain` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`, `productId`) REFERENCES `DbProductEdit`(`connectionId`, `productId`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbAssignedProductCategory_connectionId_productId_shopId_categoryId` ON `DbAssignedProductCategory` (`connectionId`, `productId`, `shopId`, `categoryId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductCategory` (`id` INTEGER NOT NULL, `connectionId` TEXT NOT NULL, `shopId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `parentCategoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `position` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isMain` INTEGER NOT NULL, `isRoot` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`, `productId`) REFERENCES `DbProductEdit`(`connectionId`, `productId`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductCategory_connectionId_productId_shopId_categoryId` ON `DbProductCategory` (`connectionId`, `productId`, `shopId`, `categoryId`)",
      "CREATE TABLE IF NOT EXISTS `DbProductFeature` (`id` INTEGER NOT NULL, `connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `featureId` INTEGER NOT NULL, `featureValueId` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`, `productId`) REFERENCES `DbProductEdit`(`connectionId`, `productId`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbProductFeature_connectionId_productId_featureId_featureValueId` ON `DbProductFeature` (`connectionId`, `productId`, `featureId`, `featureValueId`)",
      "CREATE TABLE IF NOT EXISTS `DbFeature` (`id` INTEGER NOT NULL, `connectionId` TEXT NOT NULL, `featureId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbFeature_connectionId_featureId` ON `DbFeature` (`connectionId`, `featureId`)",
      "CREATE TABLE IF NOT EXISTS `DbFeatureToShop` (`id` INTEGER NOT NULL, `connectionId` TEXT NOT NULL, `featureId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`, `shopId`) REFERENCES `DbShop`(`connectionId`, `shopId`) ON UPDATE CASCADE ON DELETE CASCADE, FOREIGN KEY(`connectionId`, `featureId`) REFERENCES `DbFeature`(`connectionId`, `featureId`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbFeatureToShop_connectionId_shopId_featureId` ON `DbFeatureToShop` (`connectionId`, `shopId`, `featureId`)",
      "CREATE TABLE IF NOT EXISTS `DbFeatureToLanguage` (`id` INTEGER NOT NULL, `connectionId` TEXT NOT NULL, `featureId` INTEGER NOT NULL, `languageId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`, `languageId`) REFERENCES `DbLanguage`(`connectionId`, `languageId`) ON UPDATE CASCADE ON DELETE CASCADE, FOREIGN KEY(`connectionId`, `featureId`) REFERENCES `DbFeature`(`connectionId`, `featureId`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbFeatureToLanguage_connectionId_languageId_featureId` ON `DbFeatureToLanguage` (`connectionId`, `languageId`, `featureId`)",
      "CREATE TABLE IF NOT EXISTS `DbFeatureValue` (`id` INTEGER NOT NULL, `connectionId` TEXT NOT NULL, `featureId` INTEGER NOT NULL, `featureValueId` INTEGER NOT NULL, `isCustom` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`, `featureId`) REFERENCES `DbFeature`(`connectionId`, `featureId`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbFeatureValue_connectionId_featureId_featureValueId` ON `DbFeatureValue` (`connectionId`, `featureId`, `featureValueId`)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbFeatureValue_connectionId_featureValueId` ON `DbFeatureValue` (`connectionId`, `featureValueId`)",
      "CREATE TABLE IF NOT EXISTS `DbFeatureValueToLanguage` (`id` INTEGER NOT NULL, `connectionId` TEXT NOT NULL, `featureValueId` INTEGER NOT NULL, `languageId` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`, `featureValueId`) REFERENCES `DbFeatureValue`(`connectionId`, `featureValueId`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbFeatureValueToLanguage_connectionId_featureValueId_languageId` ON `DbFeatureValueToLanguage` (`connectionId`, `featureValueId`, `languageId`)",
      "CREATE TABLE IF NOT EXISTS `DbAddress` (`connectionId` TEXT NOT NULL, `addressId` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `company` TEXT, `address1` TEXT, `address2` TEXT, `vatNumber` TEXT, `postCode` TEXT, `city` TEXT, `country` TEXT, `state` TEXT, `homePhone` TEXT, `mobilePhone` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbAddress_connectionId_addressId` ON `DbAddress` (`connectionId`, `addressId`)",
      "CREATE TABLE IF NOT EXISTS `DbAbandonedCart` (`connectionId` TEXT NOT NULL, `cartId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `customerFirstName` TEXT, `customerLastName` TEXT, `customerEmail` TEXT, `addDate` INTEGER NOT NULL, `cartTotal` REAL NOT NULL, `formattedCartTotal` TEXT, `productsCount` INTEGER NOT NULL, `customerRegistrationDate` INTEGER, `isComplete` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbAbandonedCart_connectionId_cartId` ON `DbAbandonedCart` (`connectionId`, `cartId`)",
      "CREATE TABLE IF NOT EXISTS `DbAbandonedCartsTotals` (`connectionId` TEXT NOT NULL, `type` TEXT, `count` INTEGER NOT NULL, `formattedTotal` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbAbandonedCartsTotals_connectionId_type` ON `DbAbandonedCartsTotals` (`connectionId`, `type`)",
      "CREATE TABLE IF NOT EXISTS `DbAbandonedCartProduct` (`productId` INTEGER NOT NULL, `productAttributeId` INTEGER NOT NULL, `productName` TEXT, `reference` TEXT, `imageUrl` TEXT, `quantity` INTEGER NOT NULL, `formattedTotalPriceWithoutTax` TEXT, `cartUniqueId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`cartUniqueId`) REFERENCES `DbAbandonedCart`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbAbandonedCartProduct_cartUniqueId_productId_productAttributeId` ON `DbAbandonedCartProduct` (`cartUniqueId`, `productId`, `productAttributeId`)",
      "CREATE TABLE IF NOT EXISTS `DbAbandonedCartProductToShop` (`productId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `cartProductUniqueId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`cartProductUniqueId`) REFERENCES `DbAbandonedCartProduct`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbAbandonedCartProductToShop_cartProductUniqueId_shopId` ON `DbAbandonedCartProductToShop` (`cartProductUniqueId`, `shopId`)",
      "CREATE TABLE IF NOT EXISTS `DbSearchProductViaBarcode` (`id` INTEGER NOT NULL, `connectionId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `ean13` TEXT, `isAdding` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`connectionId`) REFERENCES `DbConnection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_DbSearchProductViaBarcode_connectionId_ean13` ON `DbSearchProductViaBarcode` (`connectionId`, `ean13`)",
  };

  /**
   * Only static members are used, so the private constructor keeps the class from being
   * instantiated.
   */
  private AppDatabaseSchema() {
  }

  /**
   * Builds a fresh database: every table and index, then the master table that holds the identity
   * hash. Every statement uses IF NOT EXISTS, so calling this on a file that already has some of
   * the tables leaves those tables and their rows as they are and only adds what is absent.
   * execSQL throws on the first statement SQLite rejects, and the statements after it, including
   * the hash insert, are then not run.
   */
  public static void createAllTables(SupportSQLiteDatabase db) {
    // Array order is kept, so each CREATE INDEX runs right after the CREATE TABLE of its own
    // table. An index statement placed before its table would fail, because SQLite cannot index a
    // table that does not exist yet.
    for (String statement : CREATE_STATEMENTS) {
      // Each entry is one complete statement, which is what execSQL expects; two statements joined
      // into one string would not both be run.
      db.execSQL(statement);
    }
    // Creates Room's own room_master_table, which is not in TABLE_NAMES. For that reason neither
    // dropAllTables nor validate touches or checks it.
    db.execSQL(RoomMasterTable.CREATE_QUERY);
    // Writes IDENTITY_HASH into the master table. Room's insert query replaces the single row that
    // table keeps, so running createAllTables twice leaves one hash, not two. The hash has to be
    // written after the tables, so that a run that fails part way never records a hash for a
    // schema that was not fully built.
    db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
  }

  /**
   * Removes every table this schema knows, for a rebuild. room_master_table survives, and a
   * following createAllTables overwrites its hash. A table that exists in the file but is missing
   * from TABLE_NAMES is left in place.
   */
  public static void dropAllTables(SupportSQLiteDatabase db) {
    // The drop follows TABLE_NAMES order, which is the same order the tables are created in.
    for (String table : TABLE_NAMES) {
      // IF EXISTS makes the call harmless on a file that lacks some of the tables, such as a
      // partly created one, so the loop runs to the end instead of throwing on the first missing
      // name. The name is joined in between backticks. The names come only from the constant
      // array, never from input.
      db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
    }
  }

  /**
   * Compares every table of the open database with the table it should be. The first table that
   * differs gives an invalid result naming it, with what was expected and what was found.
   */
  public static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db) {
    // Every name in TABLE_NAMES must have a case in expectedTableInfo. A name without one makes
    // expectedTableInfo throw IllegalArgumentException out of validate instead of producing an
    // invalid result.
    for (String table : TABLE_NAMES) {
      // A new TableInfo is built on each call, with fresh collections, so the expected data cannot
      // be changed by one check and then seen by the next.
      TableInfo expected = expectedTableInfo(table);
      // TableInfo.read asks SQLite for the live table's columns, foreign keys and indices. If the
      // table does not exist, the info it returns has no columns, so the comparison below fails
      // and names that table.
      TableInfo found = TableInfo.read(db, table);
      // TableInfo equality compares the table name, the column map, the foreign key set and the
      // index set. Because the columns are compared as a map keyed by name, the order of the put
      // calls in expectedTableInfo does not have to follow the column order of the CREATE
      // statement. Type, NOT NULL, primary key position and default value must all agree.
      if (!expected.equals(found)) {
        // Returns at the first table that differs, so tables later in TABLE_NAMES are not checked
        // in that run. The message repeats the table name inside the brackets and then prints both
        // infos, which lets the one differing column, key or index be found by comparing the two
        // dumps.
        return new RoomOpenHelper.ValidationResult(false, table + "(" + table + ").\n"
            + " Expected:\n" + expected + "\n"
            + " Found:\n" + found);
      }
    }
    // Reached only when every table in TABLE_NAMES matched. A valid result carries no message,
    // hence null.
    return new RoomOpenHelper.ValidationResult(true, null);
  }

  /**
   * Maps a table name to the TableInfo that TableInfo.read should report for that table when the
   * database matches the CREATE_STATEMENTS. In each Column, the arguments are the column name, the
   * declared type, whether it is NOT NULL, its position in the primary key (0 when it is not part
   * of it), its expected default (null means no DEFAULT clause) and where the definition came
   * from. Each case fills the three collections and breaks, and the result is built once at the
   * end.
   */
  static TableInfo expectedTableInfo(String table) {
    // Keyed by column name, so two puts with the same name would leave only the later one. Each
    // name therefore appears exactly once per case.
    final HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>();
    // Tables whose CREATE statement has no FOREIGN KEY clause leave this set empty. DbConnection
    // is the only such table, and an empty set equals the empty list that TableInfo.read finds
    // there.
    final HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<TableInfo.ForeignKey>();
    // Stays empty for DbConnection, DbConnectionState and DbConnectionSettings, the three tables
    // that have no CREATE INDEX statement. Every other case adds at least one unique index.
    final HashSet<TableInfo.Index> indices = new HashSet<TableInfo.Index>();
    // Strings are matched exactly, including case. A case that is missing its break would fall
    // through into the next table and mix that table's columns into this one.
    switch (table) {
      // The only table whose primary key is text. Every connectionId column elsewhere holds one of
      // its id values, and the single-column foreign keys point here. It has no foreign key and no
      // index. Only moduleVersion and showShopTree are declared NOT NULL besides the key, so url,
      // userName, passwordHash, cartVersion and token may all be null in a stored row.
      case "DbConnection":
        // A primary key position of 1 marks id as the first and only column of the PRIMARY KEY;
        // the 0 on every other column means it is outside the key. The type string has to match
        // the CREATE statement's declared type, here TEXT, or the affinity that is compared
        // differs.
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("passwordHash", new TableInfo.Column("passwordHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("moduleVersion", new TableInfo.Column("moduleVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cartVersion", new TableInfo.Column("cartVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("showShopTree", new TableInfo.Column("showShopTree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        break;
      // The primary key is connectionId, which is also the foreign key to DbConnection.id, so each
      // connection has at most one state row. For example, a second insert for connection a
      // collides with the first, and deleting connection a removes its state row. Apart from the
      // key, only selectedShopId, dateRange and lastPushedFcmToken may be null. Every sort type,
      // sort direction and timestamp column must be supplied.
      case "DbConnectionState":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("issues", new TableInfo.Column("issues", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("selectedShopGroupId", new TableInfo.Column("selectedShopGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable, unlike selectedShopGroupId on the line above. A state row may therefore hold a
        // shop group without a chosen shop.
        columns.put("selectedShopId", new TableInfo.Column("selectedShopId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("selectedOrderStatusesIds", new TableInfo.Column("selectedOrderStatusesIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("selectedDashboardOrderStatusesIds", new TableInfo.Column("selectedDashboardOrderStatusesIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dateRange", new TableInfo.Column("dateRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("orderSortType", new TableInfo.Column("orderSortType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("orderSortDirection", new TableInfo.Column("orderSortDirection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerSortType", new TableInfo.Column("customerSortType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerSortDirection", new TableInfo.Column("customerSortDirection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productSortType", new TableInfo.Column("productSortType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productSortDirection", new TableInfo.Column("productSortDirection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("orderPickingSortType", new TableInfo.Column("orderPickingSortType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("orderPickingSortDirection", new TableInfo.Column("orderPickingSortDirection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("abandonedCartSortType", new TableInfo.Column("abandonedCartSortType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("abandonedCartSortDirection", new TableInfo.Column("abandonedCartSortDirection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lastDashboardUpdateTimestamp", new TableInfo.Column("lastDashboardUpdateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lastOrdersUpdateTimestamp", new TableInfo.Column("lastOrdersUpdateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lastCustomersUpdateTimestamp", new TableInfo.Column("lastCustomersUpdateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lastProductsUpdateTimestamp", new TableInfo.Column("lastProductsUpdateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lastAbandonedCartsUpdateTimestamp", new TableInfo.Column("lastAbandonedCartsUpdateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lastMessagingSamplesUpdateTimestamp", new TableInfo.Column("lastMessagingSamplesUpdateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lastOrderPickingUpdateTimestamp", new TableInfo.Column("lastOrderPickingUpdateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("showOnlyCustomersWithOrders", new TableInfo.Column("showOnlyCustomersWithOrders", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // One of the three nullable columns of this table; a NOT NULL here would no longer match
        // the CREATE statement and would fail validate.
        columns.put("lastPushedFcmToken", new TableInfo.Column("lastPushedFcmToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE
        // action, the child columns and the parent columns, paired by position. Here connectionId
        // pairs with DbConnection.id. With ON UPDATE CASCADE, changing a connection id from a to b
        // rewrites this row's connectionId to b.
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        break;
      // Shaped like DbConnectionState: connectionId is both the only primary key column and the
      // foreign key to DbConnection, so each connection has at most one settings row. Every column
      // is NOT NULL, including the three text columns, so an insert has to supply every flag and
      // text value. A null anywhere is rejected by SQLite.
      case "DbConnectionSettings":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("connectionName", new TableInfo.Column("connectionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("retrieveNameAutomatically", new TableInfo.Column("retrieveNameAutomatically", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("notifyNewOrderCreation", new TableInfo.Column("notifyNewOrderCreation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("notifyOrderStatusChanges", new TableInfo.Column("notifyOrderStatusChanges", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("notifyNewCustomerRegistration", new TableInfo.Column("notifyNewCustomerRegistration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("loopNotificationSound", new TableInfo.Column("loopNotificationSound", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("showProductsThumbnails", new TableInfo.Column("showProductsThumbnails", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("notNotifiedOrderStatusIds", new TableInfo.Column("notNotifiedOrderStatusIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("orderStatusesColors", new TableInfo.Column("orderStatusesColors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("taxIncl", new TableInfo.Column("taxIncl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shippingIncl", new TableInfo.Column("shippingIncl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        break;
      // The first of the tables keyed by an integer id with a separate natural key, here the
      // unique pair connectionId and shopGroupId. Rows (a, 1) and (b, 1) can coexist because the
      // connection is part of the key, but a second (a, 1) conflicts with the first. Only name is
      // nullable.
      case "DbShopGroup":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopGroupId", new TableInfo.Column("shopGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shareOrders", new TableInfo.Column("shareOrders", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shareCustomers", new TableInfo.Column("shareCustomers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        // The Index arguments are the index name, the unique flag and the indexed columns in index
        // order. Listing the columns in a different order describes a different index, so the list
        // follows the column order of the CREATE INDEX statement.
        indices.add(new TableInfo.Index("index_DbShopGroup_connectionId_shopGroupId", true, Arrays.asList("connectionId", "shopGroupId")));
        break;
      // Unique on connectionId and shopId only; shopGroupId is not part of the key, so a shop id
      // can occur once per connection whatever group it is in. This index is also the parent key
      // that DbFeatureToShop's two-column foreign key points at. SQLite requires a unique index or
      // primary key on the parent columns, so dropping the index would break that foreign key.
      case "DbShop":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopGroupId", new TableInfo.Column("shopGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("defaultCurrencyId", new TableInfo.Column("defaultCurrencyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dimensionUnit", new TableInfo.Column("dimensionUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("weightUnit", new TableInfo.Column("weightUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is declared last in the CREATE statement, yet it is still position 1 of the primary
        // key; the position counts within the key, not within the column list.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbShop_connectionId_shopId", true, Arrays.asList("connectionId", "shopId")));
        break;
      // One row per currency id per connection. symbol and name may be null. isDefaultForAllShops
      // is NOT NULL, so every row has to state it explicitly.
      case "DbCurrency":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("currencyId", new TableInfo.Column("currencyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isDefaultForAllShops", new TableInfo.Column("isDefaultForAllShops", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbCurrency_connectionId_currencyId", true, Arrays.asList("connectionId", "currencyId")));
        break;
      // The smallest of the lookup tables: connection, status id, a nullable name and the row id.
      // The natural key is the pair connectionId and orderStatusId.
      case "DbOrderStatus":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("orderStatusId", new TableInfo.Column("orderStatusId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbOrderStatus_connectionId_orderStatusId", true, Arrays.asList("connectionId", "orderStatusId")));
        break;
      // Unique on connectionId and languageId, which also makes the pair usable as the parent key
      // of DbFeatureToLanguage's foreign key. Deleting a language row, or changing its languageId,
      // therefore deletes or rewrites the feature names stored for that language. isoCode and name
      // may be null, while isDefault may not.
      case "DbLanguage":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("languageId", new TableInfo.Column("languageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isoCode", new TableInfo.Column("isoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbLanguage_connectionId_languageId", true, Arrays.asList("connectionId", "languageId")));
        break;
      // Keyed by carrier id per connection. name and url may be null, and status is a NOT NULL
      // integer.
      case "DbCarrier":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("carrierId", new TableInfo.Column("carrierId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbCarrier_connectionId_carrierId", true, Arrays.asList("connectionId", "carrierId")));
        break;
      // Keyed by four columns: connection, carrier, shop and language, so one delay text can be
      // kept per carrier per shop per language. Its only foreign key goes to DbConnection, not to
      // DbCarrier, so removing a carrier row leaves these rows in place until their connection is
      // deleted.
      case "DbCarrierLanguage":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("carrierId", new TableInfo.Column("carrierId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("languageId", new TableInfo.Column("languageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("delay", new TableInfo.Column("delay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbCarrierLanguage_connectionId_carrierId_shopId_languageId", true, Arrays.asList("connectionId", "carrierId", "shopId", "languageId")));
        break;
      // Keyed by message id per connection. Both name and message are nullable text.
      case "DbPredefinedOrderMessage":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbPredefinedOrderMessage_connectionId_messageId", true, Arrays.asList("connectionId", "messageId")));
        break;
      // Keyed by employee id per connection. Both name columns may be null.
      case "DbEmployee":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("employeeId", new TableInfo.Column("employeeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbEmployee_connectionId_employeeId", true, Arrays.asList("connectionId", "employeeId")));
        break;
      // Keyed by manufacturer id per connection, with a nullable name.
      case "DbManufacturer":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("manufacturerId", new TableInfo.Column("manufacturerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbManufacturer_connectionId_manufacturerId", true, Arrays.asList("connectionId", "manufacturerId")));
        break;
      // A link table whose whole content is its key: connection, manufacturer and shop. A second
      // link for the same three values conflicts with the first. It refers only to DbConnection,
      // not to DbManufacturer or DbShop, so only deleting the connection removes links in bulk.
      case "DbManufacturerToShop":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("manufacturerId", new TableInfo.Column("manufacturerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbManufacturerToShop_connectionId_manufacturerId_shopId", true, Arrays.asList("connectionId", "manufacturerId", "shopId")));
        break;
      // Keyed by tax rules group id per connection, with a nullable name.
      case "DbTaxRulesGroup":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("taxRulesGroupId", new TableInfo.Column("taxRulesGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbTaxRulesGroup_connectionId_taxRulesGroupId", true, Arrays.asList("connectionId", "taxRulesGroupId")));
        break;
      // A link table keyed by connection, tax rules group and shop, with no columns beyond its key
      // and row id. Like DbManufacturerToShop, its only foreign key goes to DbConnection.
      case "DbTaxRulesGroupToShop":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("taxRulesGroupId", new TableInfo.Column("taxRulesGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbTaxRulesGroupToShop_connectionId_taxRulesGroupId_shopId", true, Arrays.asList("connectionId", "taxRulesGroupId", "shopId")));
        break;
      // Holds nothing but the key pair and the row id. Country names live in DbCountryToLanguage,
      // one per language.
      case "DbCountry":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("countryId", new TableInfo.Column("countryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbCountry_connectionId_countryId", true, Arrays.asList("connectionId", "countryId")));
        break;
      // A link keyed by connection, shop and country. The index lists shopId before countryId, the
      // same order in which the columns are declared.
      case "DbCountryToShop":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("countryId", new TableInfo.Column("countryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbCountryToShop_connectionId_shopId_countryId", true, Arrays.asList("connectionId", "shopId", "countryId")));
        break;
      // The index puts languageId before countryId, so rows for one language are adjacent in the
      // index. The same country has one nullable name per language per connection.
      case "DbCountryToLanguage":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("languageId", new TableInfo.Column("languageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("countryId", new TableInfo.Column("countryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbCountryToLanguage_connectionId_languageId_countryId", true, Arrays.asList("connectionId", "languageId", "countryId")));
        break;
      // Like DbCountry, only the pair connectionId and groupId plus the row id.
      case "DbGroup":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbGroup_connectionId_groupId", true, Arrays.asList("connectionId", "groupId")));
        break;
      // One nullable name per group per language per connection, with languageId leading the index
      // after connectionId.
      case "DbGroupToLanguage":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("languageId", new TableInfo.Column("languageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbGroupToLanguage_connectionId_languageId_groupId", true, Arrays.asList("connectionId", "languageId", "groupId")));
        break;
      // Unique on connectionId alone, so each connection has at most one statistics row even
      // though the primary key is the separate id. ordersCountPerTimeUnit and
      // customersCountPerTimeUnit are REAL rather than INTEGER. ordersTotalByNewCustomer is the
      // only text column declared NOT NULL; the other formatted texts may be null.
      case "DbConnectionStatistics":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("timeUnit", new TableInfo.Column("timeUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("currencySymbol", new TableInfo.Column("currencySymbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ordersTotalFormatted", new TableInfo.Column("ordersTotalFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ordersCount", new TableInfo.Column("ordersCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customersCount", new TableInfo.Column("customersCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productsCount", new TableInfo.Column("productsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ordersTotalPerTimeUnitFormatted", new TableInfo.Column("ordersTotalPerTimeUnitFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ordersCountPerTimeUnit", new TableInfo.Column("ordersCountPerTimeUnit", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customersCountPerTimeUnit", new TableInfo.Column("customersCountPerTimeUnit", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ordersTotalPerCustomerFormatted", new TableInfo.Column("ordersTotalPerCustomerFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The NOT NULL flag here has to stay true while its neighbouring formatted columns stay
        // false, matching the CREATE statement exactly.
        columns.put("ordersTotalByNewCustomer", new TableInfo.Column("ordersTotalByNewCustomer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbConnectionStatistics_connectionId", true, Arrays.asList("connectionId")));
        break;
      // Keyed by connectionId and timestamp, so a connection holds at most one dot per timestamp.
      // For example, two dots for connection a at the same timestamp conflict, while the same
      // timestamp under connection b does not. ordersTotal is REAL and customersCount is INTEGER,
      // both NOT NULL.
      case "DbGraphDot":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ordersTotal", new TableInfo.Column("ordersTotal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customersCount", new TableInfo.Column("customersCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbGraphDot_connectionId_timestamp", true, Arrays.asList("connectionId", "timestamp")));
        break;
      // Keyed by orderStatusStatisticsId per connection. title and ordersTotalFormatted may be
      // null, while ordersCount may not.
      case "DbOrderStatusStatistics":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("orderStatusStatisticsId", new TableInfo.Column("orderStatusStatisticsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ordersCount", new TableInfo.Column("ordersCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ordersTotalFormatted", new TableInfo.Column("ordersTotalFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbOrderStatusStatistics_connectionId_orderStatusStatisticsId", true, Arrays.asList("connectionId", "orderStatusStatisticsId")));
        break;
      // Unique on connectionId and orderId, which also makes the pair the parent key of
      // DbOrderPickingProduct's two-column foreign key. Its integer id is separately the parent of
      // DbOrderPayment.orderUniqueId. The twelve columns put after id, from shippingAddressId to
      // carrierId, are all nullable, so an order row can be stored without any of them.
      case "DbOrder":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerEmail", new TableInfo.Column("customerEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerFirstName", new TableInfo.Column("customerFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerLastName", new TableInfo.Column("customerLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("orderStatusId", new TableInfo.Column("orderStatusId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("total", new TableInfo.Column("total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("formattedTotal", new TableInfo.Column("formattedTotal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("addDate", new TableInfo.Column("addDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productsCount", new TableInfo.Column("productsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("paymentsCount", new TableInfo.Column("paymentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("delay", new TableInfo.Column("delay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isComplete", new TableInfo.Column("isComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Sitting in the middle of the puts does not matter, since the column map is compared by
        // name, not by position.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shippingAddressId", new TableInfo.Column("shippingAddressId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("invoiceAddressId", new TableInfo.Column("invoiceAddressId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("formattedTotalPaid", new TableInfo.Column("formattedTotalPaid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("formattedTotalDiscounts", new TableInfo.Column("formattedTotalDiscounts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("formattedTotalShipping", new TableInfo.Column("formattedTotalShipping", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("formattedTotalWrapping", new TableInfo.Column("formattedTotalWrapping", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("formattedTotalProducts", new TableInfo.Column("formattedTotalProducts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("formattedTotalProductsWithTax", new TableInfo.Column("formattedTotalProductsWithTax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("trackingCode", new TableInfo.Column("trackingCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("trackingUrl", new TableInfo.Column("trackingUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only nullable REAL column in this table, unlike total, which is REAL NOT NULL.
        columns.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("carrierId", new TableInfo.Column("carrierId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbOrder_connectionId_orderId", true, Arrays.asList("connectionId", "orderId")));
        break;
      // The unique index includes type, which is nullable text. SQLite treats NULLs in a unique
      // index as distinct, so several rows with a null type can exist for one connection and never
      // replace one another, while two rows with the same non-null type conflict.
      case "DbOrdersTotals":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("formattedTotal", new TableInfo.Column("formattedTotal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbOrdersTotals_connectionId_type", true, Arrays.asList("connectionId", "type")));
        break;
      // id is declared first here, unlike the older tables, which has no effect on the comparison.
      // connectionId and orderId are unique together, so each order has at most one timeline. The
      // timeline's row id is what DbOrderMessage points at. status and cacheTimestamp may be null.
      case "DbOrderTimeline":
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("employeeId", new TableInfo.Column("employeeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerThreadId", new TableInfo.Column("customerThreadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("itemsCount", new TableInfo.Column("itemsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cacheTimestamp", new TableInfo.Column("cacheTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbOrderTimeline_connectionId_orderId", true, Arrays.asList("connectionId", "orderId")));
        break;
      // Has no connectionId column; it belongs to a timeline through orderTimelineUniqueId, which
      // refers to DbOrderTimeline.id. Deleting a timeline, or a connection and with it its
      // timelines, therefore deletes its messages. Message ids are unique only within one
      // timeline.
      case "DbOrderMessage":
        columns.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("employeeId", new TableInfo.Column("employeeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The column is named from, an SQL keyword, which is why the CREATE statement has to quote
        // it with backticks. The name here is the bare column name.
        columns.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("addDate", new TableInfo.Column("addDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("orderTimelineUniqueId", new TableInfo.Column("orderTimelineUniqueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbOrderTimeline", "CASCADE", "CASCADE", Arrays.asList("orderTimelineUniqueId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbOrderMessage_orderTimelineUniqueId_messageId", true, Arrays.asList("orderTimelineUniqueId", "messageId")));
        break;
      // Keyed by connection, order and orderHistoryId, so history entries are numbered per order.
      // Its foreign key goes only to DbConnection, not to DbOrder, so removing an order row leaves
      // its history rows.
      case "DbOrderHistory":
        columns.put("orderHistoryId", new TableInfo.Column("orderHistoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("employeeId", new TableInfo.Column("employeeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("employeeName", new TableInfo.Column("employeeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("orderStatusId", new TableInfo.Column("orderStatusId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("addDate", new TableInfo.Column("addDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbOrderHistory_connectionId_orderId_orderHistoryId", true, Arrays.asList("connectionId", "orderId", "orderHistoryId")));
        break;
      // A link table of connection, order and shop, with no other data. Like the other link
      // tables, it depends only on DbConnection.
      case "DbOrderProductToShop":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbOrderProductToShop_connectionId_orderId_shopId", true, Arrays.asList("connectionId", "orderId", "shopId")));
        break;
      // The foreign key is the two-column pair connectionId and orderId, pointing at DbOrder's
      // unique pair. Deleting order (a, 7) deletes the picking rows for (a, 7), and changing that
      // order's orderId to 8 moves them with it. Every column is NOT NULL, so an insert with a
      // missing name, code, image URL or location fails.
      case "DbOrderPickingProduct":
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productAttributeId", new TableInfo.Column("productAttributeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productName", new TableInfo.Column("productName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ean13", new TableInfo.Column("ean13", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isbn", new TableInfo.Column("isbn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("upc", new TableInfo.Column("upc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("taken", new TableInfo.Column("taken", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Child and parent column lists are paired by position: connectionId with connectionId,
        // orderId with orderId. Swapping the order in either list describes a different key.
        foreignKeys.add(new TableInfo.ForeignKey("DbOrder", "CASCADE", "CASCADE", Arrays.asList("connectionId", "orderId"), Arrays.asList("connectionId", "orderId")));
        indices.add(new TableInfo.Index("index_DbOrderPickingProduct_connectionId_orderId_productId_productAttributeId", true, Arrays.asList("connectionId", "orderId", "productId", "productAttributeId")));
        break;
      // Points at DbOrder.id, the row id, rather than at the order's natural key, so a payment
      // belongs to one stored order row. Payment ids are unique within that row, and deleting the
      // order row deletes its payments.
      case "DbOrderPayment":
        columns.put("paymentId", new TableInfo.Column("paymentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("paymentMethod", new TableInfo.Column("paymentMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("formattedAmount", new TableInfo.Column("formattedAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("orderUniqueId", new TableInfo.Column("orderUniqueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbOrder", "CASCADE", "CASCADE", Arrays.asList("orderUniqueId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbOrderPayment_orderUniqueId_paymentId", true, Arrays.asList("orderUniqueId", "paymentId")));
        break;
      // Keyed by customer id per connection. ordersTotal is REAL NOT NULL, and its formatted
      // counterpart is nullable text.
      case "DbCustomer":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("addDate", new TableInfo.Column("addDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ordersCount", new TableInfo.Column("ordersCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("addressesCount", new TableInfo.Column("addressesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ordersTotal", new TableInfo.Column("ordersTotal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("formattedOrdersTotal", new TableInfo.Column("formattedOrdersTotal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isComplete", new TableInfo.Column("isComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbCustomer_connectionId_customerId", true, Arrays.asList("connectionId", "customerId")));
        break;
      // As in DbOrdersTotals, the nullable type column is part of the unique index. Rows with a
      // null type never conflict with each other, and two rows with the same non-null type do.
      case "DbCustomersTotals":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbCustomersTotals_connectionId_type", true, Arrays.asList("connectionId", "type")));
        break;
      // Keyed by product id per connection. totalOrdered is a nullable INTEGER, and reference and
      // the code columns are nullable text.
      case "DbProduct":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productType", new TableInfo.Column("productType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isComplete", new TableInfo.Column("isComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ean13", new TableInfo.Column("ean13", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("upc", new TableInfo.Column("upc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isbn", new TableInfo.Column("isbn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalOrdered", new TableInfo.Column("totalOrdered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProduct_connectionId_productId", true, Arrays.asList("connectionId", "productId")));
        break;
      // Unlike the other totals tables, type here is INTEGER NOT NULL. Each type value therefore
      // occurs at most once per connection, and there is no null case.
      case "DbProductsTotals":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductsTotals_connectionId_type", true, Arrays.asList("connectionId", "type")));
        break;
      // The key is connection, order and orderProductId; productId is outside it, so the same
      // product can appear on several lines of one order. It refers only to DbConnection.
      case "DbOrderProduct":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("orderProductId", new TableInfo.Column("orderProductId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ean13", new TableInfo.Column("ean13", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isbn", new TableInfo.Column("isbn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("upc", new TableInfo.Column("upc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalPriceWithoutTax", new TableInfo.Column("totalPriceWithoutTax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("formattedTotalPriceWithoutTax", new TableInfo.Column("formattedTotalPriceWithoutTax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbOrderProduct_connectionId_orderId_orderProductId", true, Arrays.asList("connectionId", "orderId", "orderProductId")));
        break;
      // Keyed by connection, product and image. position is NOT NULL, and imageUrl is nullable.
      case "DbProductImage":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductImage_connectionId_productId_imageId", true, Arrays.asList("connectionId", "productId", "imageId")));
        break;
      // One row per product per shop per language per connection, and every text column may be
      // null.
      case "DbProductLanguage":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("languageId", new TableInfo.Column("languageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rewriteLink", new TableInfo.Column("rewriteLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductLanguage_connectionId_productId_shopId_languageId", true, Arrays.asList("connectionId", "productId", "shopId", "languageId")));
        break;
      // Keyed by connection, product and shop. retailPriceWithoutTax is REAL NOT NULL, while the
      // two formatted prices and taxRule are nullable text.
      case "DbProductToShop":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("combinationsCount", new TableInfo.Column("combinationsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("formattedCostPriceWithoutTax", new TableInfo.Column("formattedCostPriceWithoutTax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("formattedRetailPriceWithoutTax", new TableInfo.Column("formattedRetailPriceWithoutTax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("retailPriceWithoutTax", new TableInfo.Column("retailPriceWithoutTax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("taxRule", new TableInfo.Column("taxRule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductToShop_connectionId_productId_shopId", true, Arrays.asList("connectionId", "productId", "shopId")));
        break;
      // A link of product, shop and image, with a NOT NULL cover flag per link.
      case "DbProductImageToProduct":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cover", new TableInfo.Column("cover", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductImageToProduct_connectionId_productId_shopId_imageId", true, Arrays.asList("connectionId", "productId", "shopId", "imageId")));
        break;
      // Unique on connectionId and productId, the parent key of five tables' two-column foreign
      // keys: DbSearchProductToAddInPack, DbRelatedProduct, DbAssignedProductCategory,
      // DbProductCategory and DbProductFeature. Deleting this row, or the connection that holds
      // it, deletes their rows for that product. reference is NOT NULL here, unlike in DbProduct;
      // manufacturerId is the only nullable column.
      case "DbProductEdit":
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productType", new TableInfo.Column("productType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("manufacturerId", new TableInfo.Column("manufacturerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relatedProductsCount", new TableInfo.Column("relatedProductsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("featuresCount", new TableInfo.Column("featuresCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("allShopsCombinationsCount", new TableInfo.Column("allShopsCombinationsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("width", new TableInfo.Column("width", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("depth", new TableInfo.Column("depth", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deliveryTime", new TableInfo.Column("deliveryTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("packProductsCount", new TableInfo.Column("packProductsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("maxFileUploadSize", new TableInfo.Column("maxFileUploadSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductEdit_connectionId_productId", true, Arrays.asList("connectionId", "productId")));
        break;
      // Keyed by connection, product and shop. Every column is NOT NULL, including price and
      // additionalShippingCost as REAL.
      case "DbProductEditToShop":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("additionalShippingCost", new TableInfo.Column("additionalShippingCost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("combinationsCount", new TableInfo.Column("combinationsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("assignedCategoriesCount", new TableInfo.Column("assignedCategoriesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductEditToShop_connectionId_productId_shopId", true, Arrays.asList("connectionId", "productId", "shopId")));
        break;
      // One row per product, shop and language. isDescriptionFilled and isShortDescriptionFilled
      // are NOT NULL integers, and all text columns are nullable.
      case "DbProductEditLanguageValues":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("languageId", new TableInfo.Column("languageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isDescriptionFilled", new TableInfo.Column("isDescriptionFilled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isShortDescriptionFilled", new TableInfo.Column("isShortDescriptionFilled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deliveryInStock", new TableInfo.Column("deliveryInStock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deliveryOutOfStock", new TableInfo.Column("deliveryOutOfStock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("metaTitle", new TableInfo.Column("metaTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("metaDescription", new TableInfo.Column("metaDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("linkRewrite", new TableInfo.Column("linkRewrite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductEditLanguageValues_connectionId_productId_shopId_languageId", true, Arrays.asList("connectionId", "productId", "shopId", "languageId")));
        break;
      // A link of product, shop and carrier, with nothing beyond its key and row id.
      case "DbProductCarrier":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("carrierId", new TableInfo.Column("carrierId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductCarrier_connectionId_productId_shopId_carrierId", true, Arrays.asList("connectionId", "productId", "shopId", "carrierId")));
        break;
      // Keyed by connection, product and combination. isDeleting is a NOT NULL integer; all the
      // text columns are nullable.
      case "DbProductCombination":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("combinationId", new TableInfo.Column("combinationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ean13", new TableInfo.Column("ean13", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isbn", new TableInfo.Column("isbn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("upc", new TableInfo.Column("upc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isDeleting", new TableInfo.Column("isDeleting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductCombination_connectionId_productId_combinationId", true, Arrays.asList("connectionId", "productId", "combinationId")));
        break;
      // Keyed by connection, product, combination and shop. availableDate is a nullable INTEGER
      // and finalPrice is nullable TEXT; every price and impact column is REAL NOT NULL.
      case "DbProductCombinationToShop":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("combinationId", new TableInfo.Column("combinationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("defaultOnCombination", new TableInfo.Column("defaultOnCombination", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("minQuantity", new TableInfo.Column("minQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable, unlike every other non-text column of this table.
        columns.put("availableDate", new TableInfo.Column("availableDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("wholesalePrice", new TableInfo.Column("wholesalePrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("priceImpact", new TableInfo.Column("priceImpact", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("unitPriceImpact", new TableInfo.Column("unitPriceImpact", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("weightImpact", new TableInfo.Column("weightImpact", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("finalPrice", new TableInfo.Column("finalPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lowStockThreshold", new TableInfo.Column("lowStockThreshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lowStockAlert", new TableInfo.Column("lowStockAlert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductCombinationToShop_connectionId_productId_combinationId_shopId", true, Arrays.asList("connectionId", "productId", "combinationId", "shopId")));
        break;
      // A link of product, combination and image per connection, with no other data.
      case "DbProductCombinationToImage":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("combinationId", new TableInfo.Column("combinationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductCombinationToImage_connectionId_productId_combinationId_imageId", true, Arrays.asList("connectionId", "productId", "combinationId", "imageId")));
        break;
      // The same column set as DbProductImage under its own table and index names, so the two
      // tables are validated separately.
      case "DbProductEditImage":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductEditImage_connectionId_productId_imageId", true, Arrays.asList("connectionId", "productId", "imageId")));
        break;
      // The index lists productId, imageId and shopId in that order, which differs from
      // DbProductImageToProduct, where shopId comes before imageId.
      case "DbProductEditImageToShop":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cover", new TableInfo.Column("cover", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductEditImageToShop_connectionId_productId_imageId_shopId", true, Arrays.asList("connectionId", "productId", "imageId", "shopId")));
        break;
      // The key has no shopId, so a caption is kept per image per language, not per shop.
      case "DbProductEditImageLanguageValues":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("languageId", new TableInfo.Column("languageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductEditImageLanguageValues_connectionId_productId_imageId_languageId", true, Arrays.asList("connectionId", "productId", "imageId", "languageId")));
        break;
      // Keyed by product per connection, and every column other than the key pair and id is
      // nullable. A row can therefore exist with no download data at all.
      case "DbProductQuantitySettings":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("displayFilename", new TableInfo.Column("displayFilename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mime", new TableInfo.Column("mime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("expirationDate", new TableInfo.Column("expirationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("downloadsNumber", new TableInfo.Column("downloadsNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("daysNumber", new TableInfo.Column("daysNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductQuantitySettings_connectionId_productId", true, Arrays.asList("connectionId", "productId")));
        break;
      // The index puts shopId before productId. stockLocation, lowStockLevel and availabilityDate
      // may be null, while each out-of-stock and pack stock column is NOT NULL.
      case "DbProductQuantitySettingsToShop":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("minQuantityForSale", new TableInfo.Column("minQuantityForSale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stockLocation", new TableInfo.Column("stockLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lowStockLevel", new TableInfo.Column("lowStockLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lowStockAlert", new TableInfo.Column("lowStockAlert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("availabilityDate", new TableInfo.Column("availabilityDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("defaultOutOfStock", new TableInfo.Column("defaultOutOfStock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("outOfStock", new TableInfo.Column("outOfStock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("defaultPackStockType", new TableInfo.Column("defaultPackStockType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("packStockType", new TableInfo.Column("packStockType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductQuantitySettingsToShop_connectionId_shopId_productId", true, Arrays.asList("connectionId", "shopId", "productId")));
        break;
      // One row per shop, language and product per connection. Both labels are nullable text.
      case "DbProductQuantitySettingsToLanguage":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("languageId", new TableInfo.Column("languageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("labelInStock", new TableInfo.Column("labelInStock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("labelOutOfStock", new TableInfo.Column("labelOutOfStock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductQuantitySettingsToLanguage_connectionId_shopId_languageId_productId", true, Arrays.asList("connectionId", "shopId", "languageId", "productId")));
        break;
      // Keyed by shop and product per connection. The four priority columns and unity are nullable
      // text; every price is REAL NOT NULL.
      case "DbProductPricingSettingsToShop":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("taxRulesGroupId", new TableInfo.Column("taxRulesGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("onSale", new TableInfo.Column("onSale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("pricePerUnit", new TableInfo.Column("pricePerUnit", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // unity is nullable, while pricePerUnit before it is REAL NOT NULL.
        columns.put("unity", new TableInfo.Column("unity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("wholesalePrice", new TableInfo.Column("wholesalePrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("specificPricesCount", new TableInfo.Column("specificPricesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("priority1", new TableInfo.Column("priority1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("priority2", new TableInfo.Column("priority2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("priority3", new TableInfo.Column("priority3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("priority4", new TableInfo.Column("priority4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductPricingSettingsToShop_connectionId_shopId_productId", true, Arrays.asList("connectionId", "shopId", "productId")));
        break;
      // Keyed by connection, product and specificPriceId. shopId, currencyId, countryId, groupId,
      // customerId and combinationId are NOT NULL but outside the key. availableFrom and
      // availableTo are nullable integers, as are the customer name and email texts.
      case "DbProductSpecificPrice":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("specificPriceId", new TableInfo.Column("specificPriceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("currencyId", new TableInfo.Column("currencyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("countryId", new TableInfo.Column("countryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerFirstName", new TableInfo.Column("customerFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerLastName", new TableInfo.Column("customerLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerEmail", new TableInfo.Column("customerEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("combinationId", new TableInfo.Column("combinationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("fromQuantity", new TableInfo.Column("fromQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reduction", new TableInfo.Column("reduction", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("formattedReduction", new TableInfo.Column("formattedReduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("taxIncluded", new TableInfo.Column("taxIncluded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reductionType", new TableInfo.Column("reductionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("availableFrom", new TableInfo.Column("availableFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("availableTo", new TableInfo.Column("availableTo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductSpecificPrice_connectionId_productId_specificPriceId", true, Arrays.asList("connectionId", "productId", "specificPriceId")));
        break;
      // One nullable name per product combination per shop per connection.
      case "DbProductSpecificPriceCombination":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("combinationId", new TableInfo.Column("combinationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductSpecificPriceCombination_connectionId_productId_combinationId_shopId", true, Arrays.asList("connectionId", "productId", "combinationId", "shopId")));
        break;
      // The same column set and key shape as DbProductShortDescriptionToLanguage; only the table
      // and index names differ.
      case "DbProductDescriptionToLanguage":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("languageId", new TableInfo.Column("languageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductDescriptionToLanguage_connectionId_shopId_languageId_productId", true, Arrays.asList("connectionId", "shopId", "languageId", "productId")));
        break;
      // The twin of DbProductDescriptionToLanguage, keyed by shop, language and product per
      // connection.
      case "DbProductShortDescriptionToLanguage":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("languageId", new TableInfo.Column("languageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductShortDescriptionToLanguage_connectionId_shopId_languageId_productId", true, Arrays.asList("connectionId", "shopId", "languageId", "productId")));
        break;
      // Keyed by product per connection. The code columns are nullable; the three counts are NOT
      // NULL.
      case "DbProductOptions":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isbn", new TableInfo.Column("isbn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ean13", new TableInfo.Column("ean13", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("upc", new TableInfo.Column("upc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customizationsCount", new TableInfo.Column("customizationsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("attachedFilesCount", new TableInfo.Column("attachedFilesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("allFilesCount", new TableInfo.Column("allFilesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductOptions_connectionId_productId", true, Arrays.asList("connectionId", "productId")));
        break;
      // Keyed by shop and product. visibility and condition are nullable text, and the flags are
      // NOT NULL.
      case "DbProductOptionsToShop":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("visibility", new TableInfo.Column("visibility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("availableForOrder", new TableInfo.Column("availableForOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("showPrice", new TableInfo.Column("showPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("onlineOnly", new TableInfo.Column("onlineOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("condition", new TableInfo.Column("condition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("showCondition", new TableInfo.Column("showCondition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductOptionsToShop_connectionId_shopId_productId", true, Arrays.asList("connectionId", "shopId", "productId")));
        break;
      // The key has no shopId, so tags are kept per language and product only.
      case "DbProductTagsToLanguage":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("languageId", new TableInfo.Column("languageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductTagsToLanguage_connectionId_languageId_productId", true, Arrays.asList("connectionId", "languageId", "productId")));
        break;
      // Keyed by connection, product and customization field. isRequired and type are NOT NULL
      // integers.
      case "DbProductCustomizationField":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customizationFieldId", new TableInfo.Column("customizationFieldId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isRequired", new TableInfo.Column("isRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductCustomizationField_connectionId_productId_customizationFieldId", true, Arrays.asList("connectionId", "productId", "customizationFieldId")));
        break;
      // The key is shop, language and customizationFieldId without productId, so field ids have to
      // be unique per connection on their own.
      case "DbProductCustomizationFieldToLanguage":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("languageId", new TableInfo.Column("languageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customizationFieldId", new TableInfo.Column("customizationFieldId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductCustomizationFieldToLanguage_connectionId_shopId_languageId_customizationFieldId", true, Arrays.asList("connectionId", "shopId", "languageId", "customizationFieldId")));
        break;
      // Keyed by the pack product, the item product and the item's attribute id. Its only foreign
      // key goes to DbConnection, unlike DbSearchProductToAddInPack.
      case "DbPackItem":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productItemId", new TableInfo.Column("productItemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productAttributeItemId", new TableInfo.Column("productAttributeItemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isDeleting", new TableInfo.Column("isDeleting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbPackItem_connectionId_productId_productItemId_productAttributeItemId", true, Arrays.asList("connectionId", "productId", "productItemId", "productAttributeItemId")));
        break;
      // The two-column foreign key points at DbProductEdit, so search results for a pack disappear
      // when that product's edit row is deleted. Every column is NOT NULL.
      case "DbSearchProductToAddInPack":
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productItemId", new TableInfo.Column("productItemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productAttributeId", new TableInfo.Column("productAttributeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productName", new TableInfo.Column("productName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("formattedRetailPriceWithoutTax", new TableInfo.Column("formattedRetailPriceWithoutTax", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbProductEdit", "CASCADE", "CASCADE", Arrays.asList("connectionId", "productId"), Arrays.asList("connectionId", "productId")));
        indices.add(new TableInfo.Index("index_DbSearchProductToAddInPack_connectionId_productId_productItemId_productAttributeId", true, Arrays.asList("connectionId", "productId", "productItemId", "productAttributeId")));
        break;
      // Unique on connectionId alone, so each connection has at most one count row.
      case "DbSearchPackProductsTotals":
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productsCount", new TableInfo.Column("productsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbSearchPackProductsTotals_connectionId", true, Arrays.asList("connectionId")));
        break;
      // Keyed by connection, product and file. isAssigned is NOT NULL, and mime is nullable.
      case "DbProductAttachedFile":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("fileId", new TableInfo.Column("fileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mime", new TableInfo.Column("mime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isAssigned", new TableInfo.Column("isAssigned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductAttachedFile_connectionId_productId_fileId", true, Arrays.asList("connectionId", "productId", "fileId")));
        break;
      // The key is file and language without productId, so a file's title and description are
      // shared by every product that has that file id.
      case "DbProductAttachedFileToLanguage":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("fileId", new TableInfo.Column("fileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("languageId", new TableInfo.Column("languageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbProductAttachedFileToLanguage_connectionId_fileId_languageId", true, Arrays.asList("connectionId", "fileId", "languageId")));
        break;
      // Belongs to a DbProductEdit row through connectionId and productId. productType is INTEGER
      // here, and every column is NOT NULL.
      case "DbRelatedProduct":
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productItemId", new TableInfo.Column("productItemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("formattedRetailPriceWithoutTax", new TableInfo.Column("formattedRetailPriceWithoutTax", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productType", new TableInfo.Column("productType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("combinationsCount", new TableInfo.Column("combinationsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isDeleting", new TableInfo.Column("isDeleting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbProductEdit", "CASCADE", "CASCADE", Arrays.asList("connectionId", "productId"), Arrays.asList("connectionId", "productId")));
        indices.add(new TableInfo.Index("index_DbRelatedProduct_connectionId_productId_productItemId", true, Arrays.asList("connectionId", "productId", "productItemId")));
        break;
      // Its foreign key goes to DbConnection only. productType is TEXT here, unlike the INTEGER in
      // DbRelatedProduct, and each declaration is checked against its own table.
      case "DbSearchRelatedProduct":
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TEXT, and it has to stay so to match this table's CREATE statement.
        columns.put("productType", new TableInfo.Column("productType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productName", new TableInfo.Column("productName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("formattedRetailPriceWithoutTax", new TableInfo.Column("formattedRetailPriceWithoutTax", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("combinationsCount", new TableInfo.Column("combinationsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isAdding", new TableInfo.Column("isAdding", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        // The expected index name is spelled exactly as its CREATE INDEX statement spells it, not
        // after the table name; the two strings have to stay identical.
        indices.add(new TableInfo.Index("index_DbSearchRelatedProducts_connectionId_productId", true, Arrays.asList("connectionId", "productId")));
        break;
      // Unique on connectionId alone, so each connection has at most one count row.
      case "DbSearchRelatedProductTotals":
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productsCount", new TableInfo.Column("productsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbSearchRelatedProductTotals_connectionId", true, Arrays.asList("connectionId")));
        break;
      // Tied to a DbProductEdit row through the two-column key. isMain, isOriginalMain and
      // isSelected are NOT NULL flags per product, shop and category.
      case "DbAssignedProductCategory":
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isMain", new TableInfo.Column("isMain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isOriginalMain", new TableInfo.Column("isOriginalMain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbProductEdit", "CASCADE", "CASCADE", Arrays.asList("connectionId", "productId"), Arrays.asList("connectionId", "productId")));
        indices.add(new TableInfo.Index("index_DbAssignedProductCategory_connectionId_productId_shopId_categoryId", true, Arrays.asList("connectionId", "productId", "shopId", "categoryId")));
        break;
      // Keyed by connection, product, shop and category, and also tied to DbProductEdit.
      // parentCategoryId and position are NOT NULL, as are the three flags.
      case "DbProductCategory":
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("parentCategoryId", new TableInfo.Column("parentCategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isMain", new TableInfo.Column("isMain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isRoot", new TableInfo.Column("isRoot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbProductEdit", "CASCADE", "CASCADE", Arrays.asList("connectionId", "productId"), Arrays.asList("connectionId", "productId")));
        indices.add(new TableInfo.Index("index_DbProductCategory_connectionId_productId_shopId_categoryId", true, Arrays.asList("connectionId", "productId", "shopId", "categoryId")));
        break;
      // Keyed by the full four columns including featureValueId, so one feature can hold several
      // values for the same product. deleted is a NOT NULL flag.
      case "DbProductFeature":
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("featureId", new TableInfo.Column("featureId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("featureValueId", new TableInfo.Column("featureValueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbProductEdit", "CASCADE", "CASCADE", Arrays.asList("connectionId", "productId"), Arrays.asList("connectionId", "productId")));
        indices.add(new TableInfo.Index("index_DbProductFeature_connectionId_productId_featureId_featureValueId", true, Arrays.asList("connectionId", "productId", "featureId", "featureValueId")));
        break;
      // Unique on connectionId and featureId, the parent key of DbFeatureToShop,
      // DbFeatureToLanguage and DbFeatureValue. Deleting a feature row removes its shop links,
      // names and values.
      case "DbFeature":
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("featureId", new TableInfo.Column("featureId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbFeature_connectionId_featureId", true, Arrays.asList("connectionId", "featureId")));
        break;
      // Has two foreign keys, one to DbShop and one to DbFeature, both on two-column natural keys.
      // A link goes away when either its shop row or its feature row is deleted. It has no foreign
      // key of its own to DbConnection.
      case "DbFeatureToShop":
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("featureId", new TableInfo.Column("featureId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Two foreign keys go into one set, so both must be present and equal to what SQLite
        // reports. Set order does not matter.
        foreignKeys.add(new TableInfo.ForeignKey("DbShop", "CASCADE", "CASCADE", Arrays.asList("connectionId", "shopId"), Arrays.asList("connectionId", "shopId")));
        foreignKeys.add(new TableInfo.ForeignKey("DbFeature", "CASCADE", "CASCADE", Arrays.asList("connectionId", "featureId"), Arrays.asList("connectionId", "featureId")));
        indices.add(new TableInfo.Index("index_DbFeatureToShop_connectionId_shopId_featureId", true, Arrays.asList("connectionId", "shopId", "featureId")));
        break;
      // Tied both to DbLanguage and to DbFeature. name is NOT NULL, so each stored feature name
      // needs text.
      case "DbFeatureToLanguage":
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("featureId", new TableInfo.Column("featureId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("languageId", new TableInfo.Column("languageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbLanguage", "CASCADE", "CASCADE", Arrays.asList("connectionId", "languageId"), Arrays.asList("connectionId", "languageId")));
        foreignKeys.add(new TableInfo.ForeignKey("DbFeature", "CASCADE", "CASCADE", Arrays.asList("connectionId", "featureId"), Arrays.asList("connectionId", "featureId")));
        indices.add(new TableInfo.Index("index_DbFeatureToLanguage_connectionId_languageId_featureId", true, Arrays.asList("connectionId", "languageId", "featureId")));
        break;
      // Has two unique indices. The second makes featureValueId unique per connection across all
      // features. For example, (a, feature 3, value 10) and (a, feature 4, value 10) pass the
      // first index but conflict in the second. That second index is the parent key
      // DbFeatureValueToLanguage needs.
      case "DbFeatureValue":
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("featureId", new TableInfo.Column("featureId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("featureValueId", new TableInfo.Column("featureValueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isCustom", new TableInfo.Column("isCustom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbFeature", "CASCADE", "CASCADE", Arrays.asList("connectionId", "featureId"), Arrays.asList("connectionId", "featureId")));
        indices.add(new TableInfo.Index("index_DbFeatureValue_connectionId_featureId_featureValueId", true, Arrays.asList("connectionId", "featureId", "featureValueId")));
        // Needed as the parent key for DbFeatureValueToLanguage's foreign key on connectionId and
        // featureValueId.
        indices.add(new TableInfo.Index("index_DbFeatureValue_connectionId_featureValueId", true, Arrays.asList("connectionId", "featureValueId")));
        break;
      // The end of a three-step chain: deleting a connection deletes its features, their values
      // and then these value texts. value is NOT NULL.
      case "DbFeatureValueToLanguage":
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("featureValueId", new TableInfo.Column("featureValueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("languageId", new TableInfo.Column("languageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbFeatureValue", "CASCADE", "CASCADE", Arrays.asList("connectionId", "featureValueId"), Arrays.asList("connectionId", "featureValueId")));
        indices.add(new TableInfo.Index("index_DbFeatureValueToLanguage_connectionId_featureValueId_languageId", true, Arrays.asList("connectionId", "featureValueId", "languageId")));
        break;
      // Keyed by address id per connection. customerId is NOT NULL, and every text column is
      // nullable.
      case "DbAddress":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("addressId", new TableInfo.Column("addressId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("vatNumber", new TableInfo.Column("vatNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("postCode", new TableInfo.Column("postCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("homePhone", new TableInfo.Column("homePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mobilePhone", new TableInfo.Column("mobilePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbAddress_connectionId_addressId", true, Arrays.asList("connectionId", "addressId")));
        break;
      // Keyed by cart id per connection. Its row id is what DbAbandonedCartProduct points at.
      // customerRegistrationDate is the only nullable integer column.
      case "DbAbandonedCart":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cartId", new TableInfo.Column("cartId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerFirstName", new TableInfo.Column("customerFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerLastName", new TableInfo.Column("customerLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerEmail", new TableInfo.Column("customerEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("addDate", new TableInfo.Column("addDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cartTotal", new TableInfo.Column("cartTotal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("formattedCartTotal", new TableInfo.Column("formattedCartTotal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productsCount", new TableInfo.Column("productsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("customerRegistrationDate", new TableInfo.Column("customerRegistrationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isComplete", new TableInfo.Column("isComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbAbandonedCart_connectionId_cartId", true, Arrays.asList("connectionId", "cartId")));
        break;
      // The nullable type column is again part of the unique index, so rows with a null type do
      // not replace one another.
      case "DbAbandonedCartsTotals":
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("formattedTotal", new TableInfo.Column("formattedTotal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbAbandonedCartsTotals_connectionId_type", true, Arrays.asList("connectionId", "type")));
        break;
      // Has no connectionId column; it belongs to a stored cart row through cartUniqueId. Its key
      // is product and attribute within that cart.
      case "DbAbandonedCartProduct":
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productAttributeId", new TableInfo.Column("productAttributeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("formattedTotalPriceWithoutTax", new TableInfo.Column("formattedTotalPriceWithoutTax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cartUniqueId", new TableInfo.Column("cartUniqueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbAbandonedCart", "CASCADE", "CASCADE", Arrays.asList("cartUniqueId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbAbandonedCartProduct_cartUniqueId_productId_productAttributeId", true, Arrays.asList("cartUniqueId", "productId", "productAttributeId")));
        break;
      // The last step of the chain from connection to cart, cart product and shop row. Each cart
      // product has at most one row per shop.
      case "DbAbandonedCartProductToShop":
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cartProductUniqueId", new TableInfo.Column("cartProductUniqueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbAbandonedCartProduct", "CASCADE", "CASCADE", Arrays.asList("cartProductUniqueId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbAbandonedCartProductToShop_cartProductUniqueId_shopId", true, Arrays.asList("cartProductUniqueId", "shopId")));
        break;
      // Unique on connectionId and ean13, where ean13 is nullable. Rows without a code never
      // conflict with each other, while two rows with the same code for one connection do.
      // productName is NOT NULL.
      case "DbSearchProductViaBarcode":
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("productName", new TableInfo.Column("productName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable even though it is part of the unique index.
        columns.put("ean13", new TableInfo.Column("ean13", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isAdding", new TableInfo.Column("isAdding", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        foreignKeys.add(new TableInfo.ForeignKey("DbConnection", "CASCADE", "CASCADE", Arrays.asList("connectionId"), Arrays.asList("id")));
        indices.add(new TableInfo.Index("index_DbSearchProductViaBarcode_connectionId_ean13", true, Arrays.asList("connectionId", "ean13")));
        break;
      // Reached for any name without a case, such as a new table added to TABLE_NAMES but not
      // here. validate then throws instead of returning an invalid result.
      default:
        throw new IllegalArgumentException("No table " + table + " in AppDatabase");
    }
    // The name passed in becomes the TableInfo name, so it must match exactly the name validate
    // passes to TableInfo.read for the comparison to succeed.
    return new TableInfo(table, columns, foreignKeys, indices);
  }
}
