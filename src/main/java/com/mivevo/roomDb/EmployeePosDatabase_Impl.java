/*
 * Implements the Room database for item, cart, order, log and printer-setting data. It builds the
 * SQLite open helper, creates, drops, validates and clears the twelve entity tables, and hands out
 * one shared DAO. When a connection opens, RoomOpenHelper drives the delegate defined below. A new
 * file gets createAllTables and then onCreate, while an existing file is checked against the
 * stored identity hash and, after creation or migration, against the column lists in
 * onValidateSchema. The CREATE statements, the validation maps, the invalidation tracker's table
 * list and clearAllTables all name the same tables, so a change to one entity has to be repeated
 * in each place to keep them consistent.
 */
package com.mivevo.roomDb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class. Beyond what the base class holds, its only state is the lazily created
 * DAO. Every table it touches is named explicitly in each of the methods below, rather than being
 * discovered at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EmployeePosDatabase_Impl extends EmployeePosDatabase {
  // Cached DAO, null until the first employeePosDao call. It is volatile so that the unlocked null
  // check in employeePosDao sees a fully constructed object when another thread published it.
  private volatile EmployeePosDao _employeePosDao;

  // Builds the SupportSQLiteOpenHelper used for every connection. The delegate decides how tables
  // are created, dropped and checked, RoomOpenHelper wraps it with version and identity-hash
  // handling, and the configuration's factory turns the result into the actual helper.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number given to the delegate is the schema version this code describes. The two strings
    // passed after the delegate are the identity hash and a legacy hash, which RoomOpenHelper
    // compares with the value stored in room_master_table. The first string must stay identical to
    // the one inserted in createAllTables, or the next open reports a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs when the file has no tables yet, and again right after dropAllTables during a
      // destructive migration. IF NOT EXISTS keeps a repeated run from failing on tables that
      // already exist.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The id column is an AUTOINCREMENT key, so SQLite never reuses the id of a deleted row.
        // Most columns accept NULL, but quantity, itemDiscount, itemDiscountText, discountImage,
        // notes, appRemoved, appVariation, offerJson, pizzaType, pizzaSide, masterVariationId,
        // basePrice and discountPrice are NOT NULL. Each of these must match a notNull=true flag
        // in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `quantity` INTEGER NOT NULL, `addTime` INTEGER, `itemId` TEXT, `offerItem` TEXT, `dealDesign` TEXT, `deliveryFee` TEXT, `serviceTax` TEXT, `taxName` TEXT, `storeId` TEXT, `storeOrderType` INTEGER, `categoryId` TEXT, `name` TEXT, `categoryName` TEXT, `parent_id` TEXT, `description` TEXT, `regularPrice` TEXT, `offerPrice` TEXT, `insidePrice` TEXT, `itemDiscount` TEXT NOT NULL, `itemDiscountText` TEXT NOT NULL, `discountImage` TEXT NOT NULL, `regularPriceComma` TEXT, `offerPriceComma` TEXT, `insidePriceComma` TEXT, `foodora_price_comma` TEXT, `foodora_price` TEXT, `night_meny_price` TEXT, `night_meny_price_comma` TEXT, `night_meny_inside_price` TEXT, `night_meny_inside_price_comma` TEXT, `isnightmeny` INTEGER, `subCatId` TEXT, `subSubCatId` TEXT, `featuredImage` TEXT, `createdOn` TEXT, `updatedAt` TEXT, `taxId` TEXT, `tax_perc` TEXT, `inside_tax_perc` TEXT, `tax_amount` TEXT, `favorite` INTEGER, `notes` TEXT NOT NULL, `selectItem` INTEGER, `variations` TEXT, `extraItems` TEXT, `nutritions` TEXT, `allergy` TEXT, `viewType` INTEGER, `total_price` TEXT, `appExtra` TEXT, `appRemoved` TEXT NOT NULL, `appVariation` TEXT NOT NULL, `offerJson` TEXT NOT NULL, `pizzaType` INTEGER NOT NULL, `pizzaSide` INTEGER NOT NULL, `secondHalfId` TEXT, `variation_label` TEXT, `variation_type_label` TEXT, `variationIdNameModel` TEXT, `masterVariationId` TEXT NOT NULL, `basePrice` TEXT NOT NULL, `discountPrice` TEXT NOT NULL, `variation_types` TEXT)");
        // Four columns, of which isSelected is the only one that cannot be NULL. An insert that
        // leaves it unset fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `categoryId` TEXT, `name` TEXT, `isSelected` INTEGER NOT NULL)");
        // Cart rows are keyed by pKey, not by id. Here id is an ordinary nullable INTEGER with no
        // uniqueness rule, so several rows may hold the same id value, while pKey is the
        // AUTOINCREMENT key. Nearly every column is NOT NULL, and discountValue is the only REAL
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Cart` (`add_text` TEXT NOT NULL, `description` TEXT NOT NULL, `discount_per` TEXT NOT NULL, `discount_per_comma` TEXT NOT NULL, `extra_ids` TEXT NOT NULL, `extra_ing` TEXT NOT NULL, `extra_ing_price` TEXT NOT NULL, `extra_ing_price_comma` TEXT NOT NULL, `extra_items` TEXT, `featured_image` TEXT NOT NULL, `id` INTEGER, `is_half` TEXT NOT NULL, `left_item_id` TEXT NOT NULL, `right_item_id` TEXT NOT NULL, `left_removed_ing` TEXT NOT NULL, `right_removed_ing` TEXT NOT NULL, `item_id` TEXT NOT NULL, `name` TEXT NOT NULL, `notes` TEXT NOT NULL, `price` TEXT NOT NULL, `inside_price` TEXT, `price_comma` TEXT NOT NULL, `quantity` TEXT NOT NULL, `remove_ids` TEXT NOT NULL, `remove_ing` TEXT NOT NULL, `remove_text` TEXT NOT NULL, `tax_amount` TEXT NOT NULL, `tax_amount_comma` TEXT NOT NULL, `tax_id` TEXT NOT NULL, `tax_perc` TEXT NOT NULL, `inside_tax_perc` TEXT, `total_price` TEXT NOT NULL, `total_price_comma` TEXT NOT NULL, `total_tax_amount` TEXT NOT NULL, `total_tax_amount_comma` TEXT NOT NULL, `v_inside_price` TEXT NOT NULL, `variation_id` TEXT, `variation_name` TEXT NOT NULL, `variation_price` TEXT NOT NULL, `variation_price_comma` TEXT NOT NULL, `variations` TEXT, `total_price_split` TEXT, `split_price` TEXT, `done_split_price` TEXT NOT NULL, `pending_spit_price` TEXT, `split_number` INTEGER NOT NULL, `total_split_number` INTEGER NOT NULL, `pending_split_number` INTEGER, `discountValue` REAL NOT NULL, `foodora_price` TEXT NOT NULL, `foodora_price_comma` TEXT NOT NULL, `v_foodora_price` TEXT NOT NULL, `v_foodora_price_comma` TEXT NOT NULL, `pKey` INTEGER PRIMARY KEY AUTOINCREMENT, `is_offer_item` TEXT, `offer_json` TEXT, `masterVariationId` TEXT NOT NULL, `night_meny_price` TEXT NOT NULL, `night_meny_price_comma` TEXT NOT NULL, `night_meny_inside_price` TEXT NOT NULL, `night_meny_inside_price_comma` TEXT NOT NULL, `parkId` TEXT NOT NULL, `v_night_inside_price` TEXT NOT NULL, `v_night_price` TEXT NOT NULL, `isnightMeny` INTEGER NOT NULL, `variation_json` TEXT, `variation_label` TEXT, `variation_type_label` TEXT, `deal_design` TEXT, `half_title` TEXT, `variation_types` TEXT, `category_id` TEXT NOT NULL, `basePrice` TEXT NOT NULL, `discountPrice` TEXT NOT NULL)");
        // Order header table. Every column from orderDate through samletParkNumber is NOT NULL,
        // while the columns before orderDate and the final orderForText accept NULL. An insert
        // must therefore supply all fourteen NOT NULL columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderCart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `orderFor` TEXT, `parkId` TEXT, `delivery_fee` TEXT, `item_ids` TEXT, `saleDiscount` TEXT, `saleDiscountType` TEXT, `paymentMethod` TEXT, `orderCarts` TEXT, `orderDate` TEXT NOT NULL, `orderNumber` TEXT NOT NULL, `dailyNumber` TEXT NOT NULL, `receiptNumber` TEXT NOT NULL, `storeName` TEXT NOT NULL, `storeAddress` TEXT NOT NULL, `phoneNo` TEXT NOT NULL, `paymentMethodText` TEXT NOT NULL, `subTotal` TEXT NOT NULL, `total` TEXT NOT NULL, `tax` TEXT NOT NULL, `sSamletPark` TEXT NOT NULL, `offlineOrder` TEXT NOT NULL, `samletParkNumber` TEXT NOT NULL, `orderForText` TEXT)");
        // Unlike OrderCart, orderFor and delivery_fee are NOT NULL here. Every other column
        // accepts NULL, and this table has none of the receipt columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderCart2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `empDiscount` TEXT, `userId` TEXT, `userName` TEXT, `promoId` TEXT, `promoCode` TEXT, `promoDiscountAmount` TEXT, `orderFor` TEXT NOT NULL, `parkId` TEXT, `delivery_fee` TEXT NOT NULL, `item_ids` TEXT, `saleDiscount` TEXT, `saleDiscountType` TEXT, `orderCarts` TEXT)");
        // Holds the same receipt columns as OrderCart except sSamletPark and offlineOrder. Here
        // samletParkNumber accepts NULL, whereas OrderCart declares it NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SamletOrder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `orderFor` TEXT, `orderForText` TEXT, `parkId` TEXT, `delivery_fee` TEXT, `samletParkNumber` TEXT, `item_ids` TEXT, `saleDiscount` TEXT, `saleDiscountType` TEXT, `paymentMethod` TEXT, `orderCarts` TEXT, `orderDate` TEXT NOT NULL, `orderNumber` TEXT NOT NULL, `dailyNumber` TEXT NOT NULL, `receiptNumber` TEXT NOT NULL, `storeName` TEXT NOT NULL, `storeAddress` TEXT NOT NULL, `phoneNo` TEXT NOT NULL, `paymentMethodText` TEXT NOT NULL, `subTotal` TEXT NOT NULL, `total` TEXT NOT NULL, `tax` TEXT NOT NULL)");
        // Every column except the key accepts NULL. Prices and quantities are stored as TEXT, so
        // any numeric handling of them happens outside the database.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EmployeeLogModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `empId` TEXT, `empName` TEXT, `logDate` TEXT, `logTime` TEXT, `logDescription` TEXT, `itemName` TEXT, `itemPrice` TEXT, `itemQuantity` TEXT)");
        // dbid is the local AUTOINCREMENT key, separate from the NOT NULL text column id. The
        // database therefore does not stop two rows from carrying the same id text. OrderTypeModel
        // and DeliveryPriceModel repeat this exact shape.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiscountModel` (`dbid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL)");
        // Same four-column layout as DiscountModel, with dbid as the key and id, name and value
        // all NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderTypeModel` (`dbid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL)");
        // Same four-column layout again. Its validation block below must stay identical in flags
        // to the two tables above.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeliveryPriceModel` (`dbid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL)");
        // Uses the same dbid key scheme, but every data column accepts NULL, including id and
        // name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeliveryAppsResponse` (`dbid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `name` TEXT, `image` TEXT, `paymentText` TEXT, `online` TEXT, `offline` TEXT, `training_mode` TEXT)");
        // Keyed by the macAddress text through a table-level PRIMARY KEY instead of an integer.
        // Storing a second row with an existing macAddress conflicts with the first row, and how
        // that conflict ends depends on the insert strategy used by the DAO.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PrinterSettingModel` (`portName` TEXT NOT NULL, `macAddress` TEXT NOT NULL, `count` INTEGER NOT NULL, `type` INTEGER NOT NULL, `selectedCategoryList` TEXT, PRIMARY KEY(`macAddress`))");
        // Bookkeeping table that RoomOpenHelper reads on every open to compare the stored identity
        // hash with the expected one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row. A rerun after a destructive
        // migration therefore overwrites the stored hash instead of failing or adding a second
        // row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a4e23be5877fe3de91e3c018342001ce')");
      }

      // Used when the stored version differs, no migration path covers the gap, and destructive
      // fallback is allowed. It removes the twelve entity tables but not room_master_table, whose
      // row is replaced when createAllTables runs next.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ItemResult`");
        _db.execSQL("DROP TABLE IF EXISTS `CategoryResult`");
        _db.execSQL("DROP TABLE IF EXISTS `Cart`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderCart`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderCart2`");
        _db.execSQL("DROP TABLE IF EXISTS `SamletOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `EmployeeLogModel`");
        _db.execSQL("DROP TABLE IF EXISTS `DiscountModel`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderTypeModel`");
        _db.execSQL("DROP TABLE IF EXISTS `DeliveryPriceModel`");
        _db.execSQL("DROP TABLE IF EXISTS `DeliveryAppsResponse`");
        _db.execSQL("DROP TABLE IF EXISTS `PrinterSettingModel`");
        // mCallbacks holds the callbacks registered on the builder and is null when none were
        // added, which is why it is checked. Each callback is told that the existing data has been
        // discarded.
        if (mCallbacks != null) {
          // Indexed loop with the size read once, so callbacks run in the order they were
          // registered.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new database. Registered callbacks can then act on
      // tables that already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Same null guard as in dropAllTables. With no registered callbacks, creation simply
        // finishes here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the base class. Later queries and transactions run through
        // this field, so it must be set before anything uses the database.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection, so that changes to the tables
        // listed in createInvalidationTracker can be reported to observers.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, after the connection and tracker are ready, so their onOpen sees a
        // fully set-up database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration runs, the FTS sync triggers are dropped so that migrations can alter
      // tables freely. The shadow-table map below is empty, so there are no FTS tables whose
      // triggers would need rebuilding.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is restored after a migration. The schema check that follows is done by
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds each table's expected column layout and compares it with what SQLite reports. Each
      // TableInfo.Column gives the name, declared type, notNull flag, primary-key position (0 for
      // none, 1 for the first key column), default value, and where the definition came from. The
      // method returns at the first table that differs, so a mismatch in ItemResult hides any
      // later ones. For example, if an older file declares CategoryResult.isSelected without NOT
      // NULL, the read layout has notNull false for it and the check fails, naming CategoryResult.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 64 equals the number of ItemResult columns put below. Every map
        // in this method is sized to its table's column count in the same way.
        final HashMap<String, TableInfo.Column> _columnsItemResult = new HashMap<String, TableInfo.Column>(64);
        // id has key position 1 and notNull false. An INTEGER PRIMARY KEY column is declared
        // without NOT NULL, so the expected flag must stay false to equal what the live table
        // reports.
        _columnsItemResult.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // quantity is the first NOT NULL column. A true flag here corresponds to the NOT NULL in
        // the CREATE statement, and changing only one of the two makes the layouts unequal.
        _columnsItemResult.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("addTime", new TableInfo.Column("addTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("offerItem", new TableInfo.Column("offerItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("dealDesign", new TableInfo.Column("dealDesign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("deliveryFee", new TableInfo.Column("deliveryFee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("serviceTax", new TableInfo.Column("serviceTax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("taxName", new TableInfo.Column("taxName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("storeId", new TableInfo.Column("storeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("storeOrderType", new TableInfo.Column("storeOrderType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("regularPrice", new TableInfo.Column("regularPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("offerPrice", new TableInfo.Column("offerPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("insidePrice", new TableInfo.Column("insidePrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // itemDiscount, itemDiscountText and discountImage are NOT NULL text columns, unlike the
        // nullable price columns around them. Each flag has to match the CREATE statement column
        // by column.
        _columnsItemResult.put("itemDiscount", new TableInfo.Column("itemDiscount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("itemDiscountText", new TableInfo.Column("itemDiscountText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("discountImage", new TableInfo.Column("discountImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("regularPriceComma", new TableInfo.Column("regularPriceComma", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("offerPriceComma", new TableInfo.Column("offerPriceComma", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("insidePriceComma", new TableInfo.Column("insidePriceComma", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("foodora_price_comma", new TableInfo.Column("foodora_price_comma", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("foodora_price", new TableInfo.Column("foodora_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("night_meny_price", new TableInfo.Column("night_meny_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("night_meny_price_comma", new TableInfo.Column("night_meny_price_comma", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("night_meny_inside_price", new TableInfo.Column("night_meny_inside_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("night_meny_inside_price_comma", new TableInfo.Column("night_meny_inside_price_comma", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isnightmeny is nullable here, whereas Cart's similarly named isnightMeny is NOT NULL.
        // Map keys are compared with exact spelling, so the letter case must match the CREATE
        // statement.
        _columnsItemResult.put("isnightmeny", new TableInfo.Column("isnightmeny", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("subCatId", new TableInfo.Column("subCatId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("subSubCatId", new TableInfo.Column("subSubCatId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("featuredImage", new TableInfo.Column("featuredImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("taxId", new TableInfo.Column("taxId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("tax_perc", new TableInfo.Column("tax_perc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("inside_tax_perc", new TableInfo.Column("inside_tax_perc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("tax_amount", new TableInfo.Column("tax_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("selectItem", new TableInfo.Column("selectItem", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("variations", new TableInfo.Column("variations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("extraItems", new TableInfo.Column("extraItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("nutritions", new TableInfo.Column("nutritions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("allergy", new TableInfo.Column("allergy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("viewType", new TableInfo.Column("viewType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("total_price", new TableInfo.Column("total_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("appExtra", new TableInfo.Column("appExtra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("appRemoved", new TableInfo.Column("appRemoved", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("appVariation", new TableInfo.Column("appVariation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("offerJson", new TableInfo.Column("offerJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Besides quantity, pizzaType and pizzaSide are the only non-key INTEGER columns in
        // ItemResult that cannot be NULL.
        _columnsItemResult.put("pizzaType", new TableInfo.Column("pizzaType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("pizzaSide", new TableInfo.Column("pizzaSide", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("secondHalfId", new TableInfo.Column("secondHalfId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("variation_label", new TableInfo.Column("variation_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("variation_type_label", new TableInfo.Column("variation_type_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("variationIdNameModel", new TableInfo.Column("variationIdNameModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // masterVariationId, basePrice and discountPrice close the NOT NULL group. The same three
        // columns are also NOT NULL in Cart.
        _columnsItemResult.put("masterVariationId", new TableInfo.Column("masterVariationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("basePrice", new TableInfo.Column("basePrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("discountPrice", new TableInfo.Column("discountPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemResult.put("variation_types", new TableInfo.Column("variation_types", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared for this table, so both expected sets are empty.
        // Every table below follows the same pattern.
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemResult = new HashSet<TableInfo.Index>(0);
        // The expected TableInfo combines the table name, the column map, foreign keys and
        // indices. Its equality with the live layout decides whether this table passes.
        final TableInfo _infoItemResult = new TableInfo("ItemResult", _columnsItemResult, _foreignKeysItemResult, _indicesItemResult);
        // Reads the live definition from SQLite. If the table is missing, the result has no
        // columns and the comparison below fails.
        final TableInfo _existingItemResult = TableInfo.read(_db, "ItemResult");
        if (!_infoItemResult.equals(_existingItemResult)) {
          // The message names the table and its entity class and prints both layouts, so the
          // column or flag that differs can be found by comparing them. RoomOpenHelper turns an
          // invalid result into an exception that stops the open.
          return new RoomOpenHelper.ValidationResult(false, "ItemResult(com.mivevo.dashboardPack.response.ItemResult).\n"
                  + " Expected:\n" + _infoItemResult + "\n"
                  + " Found:\n" + _existingItemResult);
        }
        // CategoryResult is only checked if ItemResult matched. It uses the same id-as-key
        // pattern, with four columns.
        final HashMap<String, TableInfo.Column> _columnsCategoryResult = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoryResult.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryResult.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryResult.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryResult.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryResult = new TableInfo("CategoryResult", _columnsCategoryResult, _foreignKeysCategoryResult, _indicesCategoryResult);
        final TableInfo _existingCategoryResult = TableInfo.read(_db, "CategoryResult");
        if (!_infoCategoryResult.equals(_existingCategoryResult)) {
          return new RoomOpenHelper.ValidationResult(false, "CategoryResult(com.mivevo.dashboardPack.response.CategoryResult).\n"
                  + " Expected:\n" + _infoCategoryResult + "\n"
                  + " Found:\n" + _existingCategoryResult);
        }
        // Cart is the largest check, with 74 columns. It is also the one table here whose integer
        // key is not named id.
        final HashMap<String, TableInfo.Column> _columnsCart = new HashMap<String, TableInfo.Column>(74);
        _columnsCart.put("add_text", new TableInfo.Column("add_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("discount_per", new TableInfo.Column("discount_per", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("discount_per_comma", new TableInfo.Column("discount_per_comma", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("extra_ids", new TableInfo.Column("extra_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("extra_ing", new TableInfo.Column("extra_ing", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("extra_ing_price", new TableInfo.Column("extra_ing_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("extra_ing_price_comma", new TableInfo.Column("extra_ing_price_comma", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("extra_items", new TableInfo.Column("extra_items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("featured_image", new TableInfo.Column("featured_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Cart's id has key position 0 and notNull false. It is an ordinary nullable column,
        // matching its plain INTEGER declaration.
        _columnsCart.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("is_half", new TableInfo.Column("is_half", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("left_item_id", new TableInfo.Column("left_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("right_item_id", new TableInfo.Column("right_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("left_removed_ing", new TableInfo.Column("left_removed_ing", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("right_removed_ing", new TableInfo.Column("right_removed_ing", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("inside_price", new TableInfo.Column("inside_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("price_comma", new TableInfo.Column("price_comma", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("quantity", new TableInfo.Column("quantity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("remove_ids", new TableInfo.Column("remove_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("remove_ing", new TableInfo.Column("remove_ing", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("remove_text", new TableInfo.Column("remove_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("tax_amount", new TableInfo.Column("tax_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("tax_amount_comma", new TableInfo.Column("tax_amount_comma", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("tax_id", new TableInfo.Column("tax_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("tax_perc", new TableInfo.Column("tax_perc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("inside_tax_perc", new TableInfo.Column("inside_tax_perc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("total_price", new TableInfo.Column("total_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("total_price_comma", new TableInfo.Column("total_price_comma", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("total_tax_amount", new TableInfo.Column("total_tax_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("total_tax_amount_comma", new TableInfo.Column("total_tax_amount_comma", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("v_inside_price", new TableInfo.Column("v_inside_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("variation_id", new TableInfo.Column("variation_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("variation_name", new TableInfo.Column("variation_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("variation_price", new TableInfo.Column("variation_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("variation_price_comma", new TableInfo.Column("variation_price_comma", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("variations", new TableInfo.Column("variations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("total_price_split", new TableInfo.Column("total_price_split", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("split_price", new TableInfo.Column("split_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("done_split_price", new TableInfo.Column("done_split_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("pending_spit_price", new TableInfo.Column("pending_spit_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("split_number", new TableInfo.Column("split_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("total_split_number", new TableInfo.Column("total_split_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("pending_split_number", new TableInfo.Column("pending_split_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // discountValue is expected with type REAL, so its declared type must stay REAL both here
        // and in the CREATE statement.
        _columnsCart.put("discountValue", new TableInfo.Column("discountValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("foodora_price", new TableInfo.Column("foodora_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("foodora_price_comma", new TableInfo.Column("foodora_price_comma", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("v_foodora_price", new TableInfo.Column("v_foodora_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("v_foodora_price_comma", new TableInfo.Column("v_foodora_price_comma", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // pKey carries key position 1 even though it sits late in the map. Map order plays no part
        // in the comparison; only name, type, nullability and key position must match.
        _columnsCart.put("pKey", new TableInfo.Column("pKey", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("is_offer_item", new TableInfo.Column("is_offer_item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("offer_json", new TableInfo.Column("offer_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("masterVariationId", new TableInfo.Column("masterVariationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("night_meny_price", new TableInfo.Column("night_meny_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("night_meny_price_comma", new TableInfo.Column("night_meny_price_comma", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("night_meny_inside_price", new TableInfo.Column("night_meny_inside_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("night_meny_inside_price_comma", new TableInfo.Column("night_meny_inside_price_comma", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // parkId is NOT NULL in Cart but nullable in OrderCart, OrderCart2 and SamletOrder. The
        // same field name follows different rules in each table.
        _columnsCart.put("parkId", new TableInfo.Column("parkId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("v_night_inside_price", new TableInfo.Column("v_night_inside_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("v_night_price", new TableInfo.Column("v_night_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isnightMeny is NOT NULL here while ItemResult's isnightmeny accepts NULL. The differing
        // letter case must be kept exactly as declared.
        _columnsCart.put("isnightMeny", new TableInfo.Column("isnightMeny", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("variation_json", new TableInfo.Column("variation_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("variation_label", new TableInfo.Column("variation_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("variation_type_label", new TableInfo.Column("variation_type_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("deal_design", new TableInfo.Column("deal_design", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("half_title", new TableInfo.Column("half_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("variation_types", new TableInfo.Column("variation_types", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // category_id is NOT NULL in Cart, while ItemResult's categoryId, which has a different
        // name, accepts NULL.
        _columnsCart.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("basePrice", new TableInfo.Column("basePrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("discountPrice", new TableInfo.Column("discountPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCart = new TableInfo("Cart", _columnsCart, _foreignKeysCart, _indicesCart);
        final TableInfo _existingCart = TableInfo.read(_db, "Cart");
        if (!_infoCart.equals(_existingCart)) {
          return new RoomOpenHelper.ValidationResult(false, "Cart(com.mivevo.dashboardPack.cartJsonPack.CartDataResponse.Result.Cart).\n"
                  + " Expected:\n" + _infoCart + "\n"
                  + " Found:\n" + _existingCart);
        }
        // OrderCart has 24 columns, with id as its only key.
        final HashMap<String, TableInfo.Column> _columnsOrderCart = new HashMap<String, TableInfo.Column>(24);
        _columnsOrderCart.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("orderFor", new TableInfo.Column("orderFor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("parkId", new TableInfo.Column("parkId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("delivery_fee", new TableInfo.Column("delivery_fee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("item_ids", new TableInfo.Column("item_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("saleDiscount", new TableInfo.Column("saleDiscount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("saleDiscountType", new TableInfo.Column("saleDiscountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("paymentMethod", new TableInfo.Column("paymentMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("orderCarts", new TableInfo.Column("orderCarts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The fourteen NOT NULL receipt columns begin here and run through samletParkNumber. They
        // must match the NOT NULL markers in the CREATE statement one by one.
        _columnsOrderCart.put("orderDate", new TableInfo.Column("orderDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("orderNumber", new TableInfo.Column("orderNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("dailyNumber", new TableInfo.Column("dailyNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("receiptNumber", new TableInfo.Column("receiptNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("storeName", new TableInfo.Column("storeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("storeAddress", new TableInfo.Column("storeAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("phoneNo", new TableInfo.Column("phoneNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("paymentMethodText", new TableInfo.Column("paymentMethodText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("subTotal", new TableInfo.Column("subTotal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("total", new TableInfo.Column("total", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("tax", new TableInfo.Column("tax", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sSamletPark and offlineOrder exist only in OrderCart. SamletOrder shares the other
        // receipt columns but has neither of these.
        _columnsOrderCart.put("sSamletPark", new TableInfo.Column("sSamletPark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("offlineOrder", new TableInfo.Column("offlineOrder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("samletParkNumber", new TableInfo.Column("samletParkNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // orderForText is declared last and accepts NULL, unlike the receipt columns just before
        // it.
        _columnsOrderCart.put("orderForText", new TableInfo.Column("orderForText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderCart = new TableInfo("OrderCart", _columnsOrderCart, _foreignKeysOrderCart, _indicesOrderCart);
        final TableInfo _existingOrderCart = TableInfo.read(_db, "OrderCart");
        if (!_infoOrderCart.equals(_existingOrderCart)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderCart(com.mivevo.dashboardPack.cartJsonPack.OrderCart).\n"
                  + " Expected:\n" + _infoOrderCart + "\n"
                  + " Found:\n" + _existingOrderCart);
        }
        // OrderCart2 has 14 columns: the cart-level fields plus employee-discount, user and promo
        // columns, and no receipt columns.
        final HashMap<String, TableInfo.Column> _columnsOrderCart2 = new HashMap<String, TableInfo.Column>(14);
        _columnsOrderCart2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart2.put("empDiscount", new TableInfo.Column("empDiscount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart2.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart2.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart2.put("promoId", new TableInfo.Column("promoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart2.put("promoCode", new TableInfo.Column("promoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart2.put("promoDiscountAmount", new TableInfo.Column("promoDiscountAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // orderFor and delivery_fee are NOT NULL here but nullable in OrderCart and SamletOrder,
        // so these flags cannot be copied between the tables.
        _columnsOrderCart2.put("orderFor", new TableInfo.Column("orderFor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart2.put("parkId", new TableInfo.Column("parkId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart2.put("delivery_fee", new TableInfo.Column("delivery_fee", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart2.put("item_ids", new TableInfo.Column("item_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart2.put("saleDiscount", new TableInfo.Column("saleDiscount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart2.put("saleDiscountType", new TableInfo.Column("saleDiscountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart2.put("orderCarts", new TableInfo.Column("orderCarts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderCart2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderCart2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderCart2 = new TableInfo("OrderCart2", _columnsOrderCart2, _foreignKeysOrderCart2, _indicesOrderCart2);
        final TableInfo _existingOrderCart2 = TableInfo.read(_db, "OrderCart2");
        if (!_infoOrderCart2.equals(_existingOrderCart2)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderCart2(com.mivevo.dashboardPack.cartJsonPack.OrderCart2).\n"
                  + " Expected:\n" + _infoOrderCart2 + "\n"
                  + " Found:\n" + _existingOrderCart2);
        }
        // SamletOrder has 22 columns, checked only after every earlier table has matched.
        final HashMap<String, TableInfo.Column> _columnsSamletOrder = new HashMap<String, TableInfo.Column>(22);
        _columnsSamletOrder.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamletOrder.put("orderFor", new TableInfo.Column("orderFor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamletOrder.put("orderForText", new TableInfo.Column("orderForText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamletOrder.put("parkId", new TableInfo.Column("parkId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamletOrder.put("delivery_fee", new TableInfo.Column("delivery_fee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // samletParkNumber is nullable here, while OrderCart declares the same column NOT NULL.
        _columnsSamletOrder.put("samletParkNumber", new TableInfo.Column("samletParkNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamletOrder.put("item_ids", new TableInfo.Column("item_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamletOrder.put("saleDiscount", new TableInfo.Column("saleDiscount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamletOrder.put("saleDiscountType", new TableInfo.Column("saleDiscountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamletOrder.put("paymentMethod", new TableInfo.Column("paymentMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamletOrder.put("orderCarts", new TableInfo.Column("orderCarts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From orderDate through tax, the receipt columns are NOT NULL, the same as in OrderCart.
        _columnsSamletOrder.put("orderDate", new TableInfo.Column("orderDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamletOrder.put("orderNumber", new TableInfo.Column("orderNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamletOrder.put("dailyNumber", new TableInfo.Column("dailyNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamletOrder.put("receiptNumber", new TableInfo.Column("receiptNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamletOrder.put("storeName", new TableInfo.Column("storeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamletOrder.put("storeAddress", new TableInfo.Column("storeAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamletOrder.put("phoneNo", new TableInfo.Column("phoneNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamletOrder.put("paymentMethodText", new TableInfo.Column("paymentMethodText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamletOrder.put("subTotal", new TableInfo.Column("subTotal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamletOrder.put("total", new TableInfo.Column("total", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamletOrder.put("tax", new TableInfo.Column("tax", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSamletOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSamletOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSamletOrder = new TableInfo("SamletOrder", _columnsSamletOrder, _foreignKeysSamletOrder, _indicesSamletOrder);
        final TableInfo _existingSamletOrder = TableInfo.read(_db, "SamletOrder");
        if (!_infoSamletOrder.equals(_existingSamletOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "SamletOrder(com.mivevo.dashboardPack.cartJsonPack.SamletOrder).\n"
                  + " Expected:\n" + _infoSamletOrder + "\n"
                  + " Found:\n" + _existingSamletOrder);
        }
        // Nine columns. Apart from the id key, all of them are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsEmployeeLogModel = new HashMap<String, TableInfo.Column>(9);
        _columnsEmployeeLogModel.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeLogModel.put("empId", new TableInfo.Column("empId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeLogModel.put("empName", new TableInfo.Column("empName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeLogModel.put("logDate", new TableInfo.Column("logDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeLogModel.put("logTime", new TableInfo.Column("logTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeLogModel.put("logDescription", new TableInfo.Column("logDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeLogModel.put("itemName", new TableInfo.Column("itemName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeLogModel.put("itemPrice", new TableInfo.Column("itemPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeLogModel.put("itemQuantity", new TableInfo.Column("itemQuantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployeeLogModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployeeLogModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployeeLogModel = new TableInfo("EmployeeLogModel", _columnsEmployeeLogModel, _foreignKeysEmployeeLogModel, _indicesEmployeeLogModel);
        final TableInfo _existingEmployeeLogModel = TableInfo.read(_db, "EmployeeLogModel");
        if (!_infoEmployeeLogModel.equals(_existingEmployeeLogModel)) {
          return new RoomOpenHelper.ValidationResult(false, "EmployeeLogModel(com.mivevo.dashboardPack.response.EmployeeLogModel).\n"
                  + " Expected:\n" + _infoEmployeeLogModel + "\n"
                  + " Found:\n" + _existingEmployeeLogModel);
        }
        // The key is dbid at position 1. The text id is a NOT NULL ordinary column, so the
        // database does not enforce uniqueness of id.
        final HashMap<String, TableInfo.Column> _columnsDiscountModel = new HashMap<String, TableInfo.Column>(4);
        _columnsDiscountModel.put("dbid", new TableInfo.Column("dbid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountModel.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountModel.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscountModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscountModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscountModel = new TableInfo("DiscountModel", _columnsDiscountModel, _foreignKeysDiscountModel, _indicesDiscountModel);
        final TableInfo _existingDiscountModel = TableInfo.read(_db, "DiscountModel");
        if (!_infoDiscountModel.equals(_existingDiscountModel)) {
          return new RoomOpenHelper.ValidationResult(false, "DiscountModel(com.mivevo.dashboardPack.response.DiscountModel).\n"
                  + " Expected:\n" + _infoDiscountModel + "\n"
                  + " Found:\n" + _existingDiscountModel);
        }
        // Same layout and flags as DiscountModel: dbid as the key and three NOT NULL text columns.
        final HashMap<String, TableInfo.Column> _columnsOrderTypeModel = new HashMap<String, TableInfo.Column>(4);
        _columnsOrderTypeModel.put("dbid", new TableInfo.Column("dbid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTypeModel.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTypeModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTypeModel.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderTypeModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderTypeModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderTypeModel = new TableInfo("OrderTypeModel", _columnsOrderTypeModel, _foreignKeysOrderTypeModel, _indicesOrderTypeModel);
        final TableInfo _existingOrderTypeModel = TableInfo.read(_db, "OrderTypeModel");
        if (!_infoOrderTypeModel.equals(_existingOrderTypeModel)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderTypeModel(com.mivevo.dashboardPack.response.OrderTypeModel).\n"
                  + " Expected:\n" + _infoOrderTypeModel + "\n"
                  + " Found:\n" + _existingOrderTypeModel);
        }
        // Same layout again. A change to one of these three small tables does not carry over to
        // the others automatically.
        final HashMap<String, TableInfo.Column> _columnsDeliveryPriceModel = new HashMap<String, TableInfo.Column>(4);
        _columnsDeliveryPriceModel.put("dbid", new TableInfo.Column("dbid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryPriceModel.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryPriceModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryPriceModel.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliveryPriceModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeliveryPriceModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveryPriceModel = new TableInfo("DeliveryPriceModel", _columnsDeliveryPriceModel, _foreignKeysDeliveryPriceModel, _indicesDeliveryPriceModel);
        final TableInfo _existingDeliveryPriceModel = TableInfo.read(_db, "DeliveryPriceModel");
        if (!_infoDeliveryPriceModel.equals(_existingDeliveryPriceModel)) {
          return new RoomOpenHelper.ValidationResult(false, "DeliveryPriceModel(com.mivevo.dashboardPack.response.DeliveryPriceModel).\n"
                  + " Expected:\n" + _infoDeliveryPriceModel + "\n"
                  + " Found:\n" + _existingDeliveryPriceModel);
        }
        // Eight columns, with dbid as the key. All seven data columns are expected as nullable.
        final HashMap<String, TableInfo.Column> _columnsDeliveryAppsResponse = new HashMap<String, TableInfo.Column>(8);
        _columnsDeliveryAppsResponse.put("dbid", new TableInfo.Column("dbid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAppsResponse.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAppsResponse.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAppsResponse.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAppsResponse.put("paymentText", new TableInfo.Column("paymentText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAppsResponse.put("online", new TableInfo.Column("online", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAppsResponse.put("offline", new TableInfo.Column("offline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAppsResponse.put("training_mode", new TableInfo.Column("training_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliveryAppsResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeliveryAppsResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveryAppsResponse = new TableInfo("DeliveryAppsResponse", _columnsDeliveryAppsResponse, _foreignKeysDeliveryAppsResponse, _indicesDeliveryAppsResponse);
        final TableInfo _existingDeliveryAppsResponse = TableInfo.read(_db, "DeliveryAppsResponse");
        if (!_infoDeliveryAppsResponse.equals(_existingDeliveryAppsResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "DeliveryAppsResponse(com.mivevo.dashboardPack.response.DeliveryAppsResponse).\n"
                  + " Expected:\n" + _infoDeliveryAppsResponse + "\n"
                  + " Found:\n" + _existingDeliveryAppsResponse);
        }
        final HashMap<String, TableInfo.Column> _columnsPrinterSettingModel = new HashMap<String, TableInfo.Column>(5);
        _columnsPrinterSettingModel.put("portName", new TableInfo.Column("portName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // macAddress is the key at position 1 with notNull true. This TEXT key is declared NOT
        // NULL explicitly in the CREATE statement, unlike the INTEGER keys above, which are
        // expected with notNull false.
        _columnsPrinterSettingModel.put("macAddress", new TableInfo.Column("macAddress", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterSettingModel.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterSettingModel.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // selectedCategoryList is the only nullable column in PrinterSettingModel.
        _columnsPrinterSettingModel.put("selectedCategoryList", new TableInfo.Column("selectedCategoryList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrinterSettingModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrinterSettingModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrinterSettingModel = new TableInfo("PrinterSettingModel", _columnsPrinterSettingModel, _foreignKeysPrinterSettingModel, _indicesPrinterSettingModel);
        final TableInfo _existingPrinterSettingModel = TableInfo.read(_db, "PrinterSettingModel");
        if (!_infoPrinterSettingModel.equals(_existingPrinterSettingModel)) {
          return new RoomOpenHelper.ValidationResult(false, "PrinterSettingModel(com.mivevo.printer.PrinterSettingModel).\n"
                  + " Expected:\n" + _infoPrinterSettingModel + "\n"
                  + " Found:\n" + _existingPrinterSettingModel);
        }
        // Reached only when all twelve tables have matched. The message is null because there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a4e23be5877fe3de91e3c018342001ce", "954ee2afa769d1d2b25ec33b19d9d445");
    // The file name comes from the Room configuration, and a null name gives an in-memory database
    // in the SupportSQLite helpers. The callback built above is what makes create, upgrade and
    // open run through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configuration's factory builds the helper. The database file is actually opened later,
    // on the first request for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the twelve tables whose changes observers may watch, and the tracker rejects observing
  // any table not named here. The shadow-table and view maps are empty because no FTS tables or
  // views are declared.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ItemResult","CategoryResult","Cart","OrderCart","OrderCart2","SamletOrder","EmployeeLogModel","DiscountModel","OrderTypeModel","DeliveryPriceModel","DeliveryAppsResponse","PrinterSettingModel");
  }

  // Removes every row from the twelve tables while keeping their definitions, then checkpoints and
  // compacts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed, because the
    // deletes, checkpoint and VACUUM are all blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All twelve deletes share one transaction. Either every table is emptied or, if a statement
      // throws, none of them is.
      super.beginTransaction();
      // DELETE keeps the tables and room_master_table, so the identity check on the next open
      // still passes. DELETE does not reset AUTOINCREMENT counters: if ItemResult ids had reached
      // 57, the next insert after clearing gets 58.
      _db.execSQL("DELETE FROM `ItemResult`");
      _db.execSQL("DELETE FROM `CategoryResult`");
      _db.execSQL("DELETE FROM `Cart`");
      _db.execSQL("DELETE FROM `OrderCart`");
      _db.execSQL("DELETE FROM `OrderCart2`");
      _db.execSQL("DELETE FROM `SamletOrder`");
      _db.execSQL("DELETE FROM `EmployeeLogModel`");
      _db.execSQL("DELETE FROM `DiscountModel`");
      _db.execSQL("DELETE FROM `OrderTypeModel`");
      _db.execSQL("DELETE FROM `DeliveryPriceModel`");
      _db.execSQL("DELETE FROM `DeliveryAppsResponse`");
      _db.execSQL("DELETE FROM `PrinterSettingModel`");
      // Marking success is what makes endTransaction commit. If any delete throws, this line is
      // skipped and all the deletes are rolled back together.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed. When this was the outermost
      // transaction, ending it also lets the invalidation tracker refresh, so observers of the
      // cleared tables are notified.
      super.endTransaction();
      // A FULL checkpoint moves write-ahead-log content back into the main file. The cursor is
      // closed immediately because only the side effect is needed, and this step runs even when
      // the deletes were rolled back.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so compaction is skipped while the caller
      // still holds an outer transaction on this connection. In that case the file keeps its old
      // size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Reports, for each DAO interface, the type-converter classes its implementation needs. The
  // database can then match them against the converters given in its configuration at start-up.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EmployeePosDao.class, EmployeePosDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so a new empty set is returned on each call.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are defined, so the spec map is ignored and an empty list is returned.
  // Version changes therefore rely on migrations added to the builder or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked lazy creation. The first check avoids locking once the DAO exists. Inside the
  // lock the check is repeated, so two threads racing on first use create only one instance and
  // both receive it. The DAO is built with this database object, so every caller's queries go
  // through the same database.
  @Override
  public EmployeePosDao employeePosDao() {
    if (_employeePosDao != null) {
      return _employeePosDao;
    } else {
      synchronized(this) {
        if(_employeePosDao == null) {
          _employeePosDao = new EmployeePosDao_Impl(this);
        }
        return _employeePosDao;
      }
    }
  }
}
