/*
 * Carries out each EmployeePosDao method against the RoomDatabase handed to the constructor. The
 * constructor only builds objects: one INSERT adapter per table, UPDATE adapters for Cart,
 * OrderCart2 and PrinterSettingModel, and one shared DELETE statement per delete method. The
 * public methods bind values into these and run them. Every write opens its own transaction, marks
 * it successful only after the statement returns, and ends it in finally, so a thrown error rolls
 * it back. Every read takes a pooled query, turns each cursor row into an entity through a private
 * per-table converter, and closes the cursor and the query in finally.
 */
package com.mivevo.roomDb;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse;
import com.mivevo.dashboardPack.cartJsonPack.OrderCart;
import com.mivevo.dashboardPack.cartJsonPack.OrderCart2;
import com.mivevo.dashboardPack.cartJsonPack.SamletOrder;
import com.mivevo.dashboardPack.response.Allergy;
import com.mivevo.dashboardPack.response.CategoryResult;
import com.mivevo.dashboardPack.response.DeliveryAppsResponse;
import com.mivevo.dashboardPack.response.DeliveryPriceModel;
import com.mivevo.dashboardPack.response.DiscountModel;
import com.mivevo.dashboardPack.response.ExtraItem;
import com.mivevo.dashboardPack.response.Item;
import com.mivevo.dashboardPack.response.ItemResult;
import com.mivevo.dashboardPack.response.NutritionResult;
import com.mivevo.dashboardPack.response.OfferJson;
import com.mivevo.dashboardPack.response.OrderTypeModel;
import com.mivevo.dashboardPack.response.Variation;
import com.mivevo.dashboardPack.response.VariationTypesModel;
import com.mivevo.printer.PrinterSettingModel;
import com.mivevo.roomDb.converters.CartConverter;
import com.mivevo.roomDb.converters.Converters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The EmployeePosDao implementation, in the form Room 2.4's compiler generates (no annotation
 * processor runs in this build). Values are bound as parameters; JSON columns go through the
 * database's type converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EmployeePosDao_Impl implements EmployeePosDao {
  // Every adapter and shared statement below is built on this same database. They all run on its
  // connection and take part in the transactions begun in the methods here.
  private final RoomDatabase __db;

  // Turns the list-valued columns of items, cart lines and printers into text on write and back
  // into lists on read. These are variations, extras, nutritions, allergy, appExtra/appRemoved,
  // offers, variation types and selected categories. One instance serves every adapter and
  // converter method in this class.
  private final Converters __converters = new Converters();

  // Handles the columns the general converter does not: a cart line's variation JSON, which
  // ItemResult's variationIdNameModel also uses, and the orderCarts list that OrderCart,
  // OrderCart2 and SamletOrder rows each keep in one text column.
  private final CartConverter __cartConverter = new CartConverter();

  // Each insertion adapter holds one INSERT statement for one entity type. The statement is
  // compiled the first time it is used and reused after that. The public insert methods only wrap
  // it in a transaction.
  private final EntityInsertionAdapter<ItemResult> __insertionAdapterOfItemResult;

  private final EntityInsertionAdapter<CategoryResult> __insertionAdapterOfCategoryResult;

  private final EntityInsertionAdapter<CartDataResponse.Result.Cart> __insertionAdapterOfCart;

  private final EntityInsertionAdapter<OrderCart> __insertionAdapterOfOrderCart;

  private final EntityInsertionAdapter<OrderCart2> __insertionAdapterOfOrderCart2;

  private final EntityInsertionAdapter<SamletOrder> __insertionAdapterOfSamletOrder;


  private final EntityInsertionAdapter<OrderTypeModel> __insertionAdapterOfOrderTypeModel;

  private final EntityInsertionAdapter<DiscountModel> __insertionAdapterOfDiscountModel;

  private final EntityInsertionAdapter<DeliveryPriceModel> __insertionAdapterOfDeliveryPriceModel;

  private final EntityInsertionAdapter<DeliveryAppsResponse> __insertionAdapterOfDeliveryAppsResponse;

  // Printers have both an insertion adapter and an update adapter. The update adapter keys on
  // macAddress.
  private final EntityInsertionAdapter<PrinterSettingModel> __insertionAdapterOfPrinterSettingModel;

  // Update adapters overwrite every mapped column of the matching row, not only the fields that
  // changed. A field left null on the object therefore becomes NULL in the row, where that column
  // allows it.
  private final EntityDeletionOrUpdateAdapter<CartDataResponse.Result.Cart> __updateAdapterOfCart;

  // Keys on id, while the DAO reads and deletes parked orders by parkId. Callers must therefore
  // hold the id read back from the table.
  private final EntityDeletionOrUpdateAdapter<OrderCart2> __updateAdapterOfOrderCart2;

  private final EntityDeletionOrUpdateAdapter<PrinterSettingModel> __updateAdapterOfPrinterSettingModel;

  // Each delete method owns one SharedSQLiteStatement. acquire hands out the compiled statement,
  // or a fresh one if another caller is holding it, and release gives it back. The bindings of two
  // concurrent calls therefore never mix.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCart;

  // This is one of the four parameterised deletes, along with the order-id, parkId and MAC-address
  // deletes. Its single ? is rebound on every call before execution, so no value from an earlier
  // call is reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDataIndex;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderCartId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteParkOrderCart;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSamletOrder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDiscount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDeliveryPrices;

  private final SharedSQLiteStatement __preparedStmtOfDeletePaymentMethod;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDevice;

  // Only creates objects; no SQL is compiled or run here. Each createQuery below is read when its
  // statement is first acquired. A bad column name therefore shows up on the first insert, update
  // or delete of that table, not when the DAO is built.
  public EmployeePosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes one ItemResult per statement run. Each field maps onto one of the 64 columns named in
    // createQuery, and the bind method below fills them in the same order.
    this.__insertionAdapterOfItemResult = new EntityInsertionAdapter<ItemResult>(__db) {
      @Override
      public String createQuery() {
        // Bind positions follow this column list exactly: position 1 is id, 20 is itemDiscount, 45
        // is variations and 64 is variation_types. Adding or moving a column means changing the
        // list, the placeholder count and every bind index after it. OR ABORT makes a constraint
        // violation throw and undo this statement. The surrounding transaction then rolls back
        // because setTransactionSuccessful is never reached.
        return "INSERT OR ABORT INTO `ItemResult` (`id`,`quantity`,`addTime`,`itemId`,`offerItem`,`dealDesign`,`deliveryFee`,`serviceTax`,`taxName`,`storeId`,`storeOrderType`,`categoryId`,`name`,`categoryName`,`parent_id`,`description`,`regularPrice`,`offerPrice`,`insidePrice`,`itemDiscount`,`itemDiscountText`,`discountImage`,`regularPriceComma`,`offerPriceComma`,`insidePriceComma`,`foodora_price_comma`,`foodora_price`,`night_meny_price`,`night_meny_price_comma`,`night_meny_inside_price`,`night_meny_inside_price_comma`,`isnightmeny`,`subCatId`,`subSubCatId`,`featuredImage`,`createdOn`,`updatedAt`,`taxId`,`tax_perc`,`inside_tax_perc`,`tax_amount`,`favorite`,`notes`,`selectItem`,`variations`,`extraItems`,`nutritions`,`allergy`,`viewType`,`total_price`,`appExtra`,`appRemoved`,`appVariation`,`offerJson`,`pizzaType`,`pizzaSide`,`secondHalfId`,`variation_label`,`variation_type_label`,`variationIdNameModel`,`masterVariationId`,`basePrice`,`discountPrice`,`variation_types`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemResult value) {
        // Boxed fields are tested for null before binding. bindLong takes a primitive, so passing
        // a null Integer would throw while unboxing; a null is stored as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // quantity is a primitive int, so this column is always written with a number and never
        // with NULL.
        stmt.bindLong(2, value.getQuantity());
        // addTime is a Long and keeps its full 64-bit value through bindLong. On read it comes
        // back through getLong, not getInt.
        if (value.getAddTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAddTime());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemId());
        }
        if (value.getOfferItem() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOfferItem());
        }
        if (value.getDealDesign() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDealDesign());
        }
        if (value.getDeliveryFee() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeliveryFee());
        }
        if (value.getServiceTax() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getServiceTax());
        }
        if (value.getTaxName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTaxName());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStoreId());
        }
        if (value.getStoreOrderType() == null) {
          stmt.bindNull(11);
        } else {
          // storeOrderType is an Integer, like id, favorite and selectItem. bindLong widens it to
          // long, and the reader narrows it back with getInt.
          stmt.bindLong(11, value.getStoreOrderType());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCategoryId());
        }
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCategoryName());
        }
        if (value.getParent_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getParent_id());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }
        if (value.getRegularPrice() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRegularPrice());
        }
        if (value.getOfferPrice() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOfferPrice());
        }
        if (value.getInsidePrice() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getInsidePrice());
        }
        // itemDiscount, itemDiscountText and discountImage are bound with no null test. bindString
        // rejects a null value with an exception, so all three must be non-null. Otherwise the
        // insert of this item fails and its transaction rolls back.
        stmt.bindString(20, value.getItemDiscount());
        stmt.bindString(21, value.getItemDiscountText());
        stmt.bindString(22, value.getDiscountImage());
        if (value.getRegularPriceComma() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRegularPriceComma());
        }
        if (value.getOfferPriceComma() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOfferPriceComma());
        }
        if (value.getInsidePriceComma() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getInsidePriceComma());
        }
        if (value.getFoodora_price_comma() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFoodora_price_comma());
        }
        if (value.getFoodora_price() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFoodora_price());
        }
        if (value.getNight_meny_price() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getNight_meny_price());
        }
        if (value.getNight_meny_price_comma() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getNight_meny_price_comma());
        }
        if (value.getNight_meny_inside_price() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getNight_meny_inside_price());
        }
        if (value.getNight_meny_inside_price_comma() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getNight_meny_inside_price_comma());
        }
        // isnightmeny is a nullable Boolean kept in three states: null is written as NULL, true as
        // 1 and false as 0. The reader reverses this: NULL gives null and any non-zero number
        // gives true, so a stored 2 also reads as true.
        final Integer _tmp_32 = value.getIsnightmeny() == null ? null : (value.getIsnightmeny() ? 1 : 0);
        if (_tmp_32 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_32);
        }
        if (value.getSubCatId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSubCatId());
        }
        if (value.getSubSubCatId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSubSubCatId());
        }
        if (value.getFeaturedImage() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getFeaturedImage());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCreatedOn());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getUpdatedAt());
        }
        if (value.getTaxId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getTaxId());
        }
        if (value.getTax_perc() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getTax_perc());
        }
        if (value.getInside_tax_perc() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getInside_tax_perc());
        }
        if (value.getTax_amount() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getTax_amount());
        }
        if (value.getFavorite() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getFavorite());
        }
        // notes has no null test here. It must be non-null, because bindString rejects null and
        // the item would not be inserted.
        stmt.bindString(43, value.getNotes());
        if (value.getSelectItem() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.getSelectItem());
        }
        // List fields go through the converter first. When the converter returns null, the column
        // is written as NULL. On read, a NULL column is passed to the converter as null.
        final String _tmp_45 = __converters.getVariationString(value.getVariations());
        if (_tmp_45 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_45);
        }
        final String _tmp_46 = __converters.getExtraString(value.getExtraItems());
        if (_tmp_46 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmp_46);
        }
        final String _tmp_47 = __converters.getNutritionString(value.getNutritions());
        if (_tmp_47 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, _tmp_47);
        }
        final String _tmp_48 = __converters.getAllergyString(value.getAllergy());
        if (_tmp_48 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, _tmp_48);
        }
        if (value.getViewType() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, value.getViewType());
        }
        if (value.getTotal_price() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getTotal_price());
        }
        // appExtra and appRemoved are both lists of Item and share getItemsString. appVariation,
        // just below, reuses the variations converter, so each is stored in the same text form as
        // its counterpart.
        final String _tmp_51 = __converters.getItemsString(value.getAppExtra());
        if (_tmp_51 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, _tmp_51);
        }
        final String _tmp_52 = __converters.getItemsString(value.getAppRemoved());
        if (_tmp_52 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, _tmp_52);
        }
        final String _tmp_53 = __converters.getVariationString(value.getAppVariation());
        if (_tmp_53 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, _tmp_53);
        }
        final String _tmp_54 = __converters.getOfferJson(value.getOfferJson());
        if (_tmp_54 == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, _tmp_54);
        }
        // pizzaType and pizzaSide are primitive ints and always written. A NULL put in these
        // columns by other means would read back as 0, because Android's cursor window returns 0
        // from getInt for NULL.
        stmt.bindLong(55, value.getPizzaType());
        stmt.bindLong(56, value.getPizzaSide());
        if (value.getSecondHalfId() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getSecondHalfId());
        }
        if (value.getVariation_label() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getVariation_label());
        }
        if (value.getVariation_type_label() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getVariation_type_label());
        }
        // variationIdNameModel is stored through the cart converter, the same one cart lines use
        // for variation_json. An item and a cart line therefore keep this object in one text form.
        final String _tmp_60 = __cartConverter.getVariationJsonString(value.getVariationIdNameModel());
        if (_tmp_60 == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, _tmp_60);
        }
        // masterVariationId, basePrice and discountPrice are bound with no null test and must be
        // non-null. A null in any of them makes bindString throw and fails the whole insert.
        stmt.bindString(61, value.getMasterVariationId());
        stmt.bindString(62, value.getBasePrice());
        stmt.bindString(63, value.getDiscountPrice());
        // variation_types is the last column, position 64, and fills the 64th ? in the query.
        final String _tmp_64 = __converters.getVariationTypeString(value.getVariation_types());
        if (_tmp_64 == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, _tmp_64);
        }
      }
    };
    // A CategoryResult row has four columns: id, categoryId, name and a selection flag.
    this.__insertionAdapterOfCategoryResult = new EntityInsertionAdapter<CategoryResult>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CategoryResult` (`id`,`categoryId`,`name`,`isSelected`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryResult value) {
        // id is nullable and goes in as NULL when unset. categoryId and name are null-checked the
        // same way.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // isSelected is a primitive boolean stored as 1 or 0, so this column is never NULL after
        // an insert. The reader turns any non-zero value into true.
        final int _tmp_4 = value.isSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp_4);
      }
    };
    // Writes one basket line. Its 74 columns hold the line's prices, many in both a plain and a
    // _comma text form, plus split-payment state, left and right item choices, offer data and the
    // parkId it belongs to.
    this.__insertionAdapterOfCart = new EntityInsertionAdapter<CartDataResponse.Result.Cart>(__db) {
      @Override
      public String createQuery() {
        // pKey is column 54, in the middle of the list rather than first. The update statement
        // reuses positions 1 to 74 in the same order and adds pKey again at 75 for its WHERE.
        return "INSERT OR ABORT INTO `Cart` (`add_text`,`description`,`discount_per`,`discount_per_comma`,`extra_ids`,`extra_ing`,`extra_ing_price`,`extra_ing_price_comma`,`extra_items`,`featured_image`,`id`,`is_half`,`left_item_id`,`right_item_id`,`left_removed_ing`,`right_removed_ing`,`item_id`,`name`,`notes`,`price`,`inside_price`,`price_comma`,`quantity`,`remove_ids`,`remove_ing`,`remove_text`,`tax_amount`,`tax_amount_comma`,`tax_id`,`tax_perc`,`inside_tax_perc`,`total_price`,`total_price_comma`,`total_tax_amount`,`total_tax_amount_comma`,`v_inside_price`,`variation_id`,`variation_name`,`variation_price`,`variation_price_comma`,`variations`,`total_price_split`,`split_price`,`done_split_price`,`pending_spit_price`,`split_number`,`total_split_number`,`pending_split_number`,`discountValue`,`foodora_price`,`foodora_price_comma`,`v_foodora_price`,`v_foodora_price_comma`,`pKey`,`is_offer_item`,`offer_json`,`masterVariationId`,`night_meny_price`,`night_meny_price_comma`,`night_meny_inside_price`,`night_meny_inside_price_comma`,`parkId`,`v_night_inside_price`,`v_night_price`,`isnightMeny`,`variation_json`,`variation_label`,`variation_type_label`,`deal_design`,`half_title`,`variation_types`,`category_id`,`basePrice`,`discountPrice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartDataResponse.Result.Cart value) {
        // Every column bound with plain bindString and no null test must hold a value. These are
        // add_text through extra_ing_price_comma, featured_image, is_half through price,
        // price_comma through tax_perc, total_price through v_inside_price, variation_name through
        // variation_price_comma, done_split_price, positions 50 to 53, masterVariationId through
        // v_night_price, and category_id, basePrice and discountPrice. A null in any of them makes
        // bindString throw, and the line is not inserted.
        stmt.bindString(1, value.getAdd_text());
        stmt.bindString(2, value.getDescription());
        stmt.bindString(3, value.getDiscount_per());
        stmt.bindString(4, value.getDiscount_per_comma());
        stmt.bindString(5, value.getExtra_ids());
        stmt.bindString(6, value.getExtra_ing());
        stmt.bindString(7, value.getExtra_ing_price());
        stmt.bindString(8, value.getExtra_ing_price_comma());
        final String _tmp_9 = __converters.getExtraString(value.getExtra_items());
        if (_tmp_9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_9);
        }
        stmt.bindString(10, value.getFeatured_image());
        // id is a nullable Integer and may be written as NULL. The row's own key is pKey at
        // position 54, not this column.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
        stmt.bindString(12, value.is_half());
        stmt.bindString(13, value.getLeft_item_id());
        stmt.bindString(14, value.getRight_item_id());
        stmt.bindString(15, value.getLeft_removed_ing());
        stmt.bindString(16, value.getRight_removed_ing());
        stmt.bindString(17, value.getItem_id());
        stmt.bindString(18, value.getName());
        stmt.bindString(19, value.getNotes());
        stmt.bindString(20, value.getPrice());
        if (value.getInside_price() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getInside_price());
        }
        stmt.bindString(22, value.getPrice_comma());
        // quantity is text in a basket line, unlike the int quantity of ItemResult, so arithmetic
        // on it needs parsing first.
        stmt.bindString(23, value.getQuantity());
        stmt.bindString(24, value.getRemove_ids());
        stmt.bindString(25, value.getRemove_ing());
        stmt.bindString(26, value.getRemove_text());
        stmt.bindString(27, value.getTax_amount());
        stmt.bindString(28, value.getTax_amount_comma());
        stmt.bindString(29, value.getTax_id());
        stmt.bindString(30, value.getTax_perc());
        if (value.getInside_tax_perc() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getInside_tax_perc());
        }
        stmt.bindString(32, value.getTotal_price());
        stmt.bindString(33, value.getTotal_price_comma());
        stmt.bindString(34, value.getTotal_tax_amount());
        stmt.bindString(35, value.getTotal_tax_amount_comma());
        stmt.bindString(36, value.getV_inside_price());
        if (value.getVariation_id() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getVariation_id());
        }
        stmt.bindString(38, value.getVariation_name());
        stmt.bindString(39, value.getVariation_price());
        stmt.bindString(40, value.getVariation_price_comma());
        final String _tmp_41 = __converters.getVariationString(value.getVariations());
        if (_tmp_41 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_41);
        }
        // Among the split-payment fields, total_price_split, split_price and pending_spit_price
        // may be null, while done_split_price at 44 must not be.
        if (value.getTotal_price_split() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getTotal_price_split());
        }
        if (value.getSplit_price() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getSplit_price());
        }
        stmt.bindString(44, value.getDone_split_price());
        if (value.getPending_spit_price() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getPending_spit_price());
        }
        // split_number and total_split_number are primitive ints and always written.
        // pending_split_number is an Integer and may be NULL.
        stmt.bindLong(46, value.getSplit_number());
        stmt.bindLong(47, value.getTotal_split_number());
        if (value.getPending_split_number() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, value.getPending_split_number());
        }
        // discountValue is a primitive double and the only column bound with bindDouble. It reads
        // back through getDouble, which gives 0.0 for a NULL.
        stmt.bindDouble(49, value.getDiscountValue());
        stmt.bindString(50, value.getFoodora_price());
        stmt.bindString(51, value.getFoodora_price_comma());
        stmt.bindString(52, value.getV_foodora_price());
        stmt.bindString(53, value.getV_foodora_price_comma());
        // A null pKey is written as NULL. Because insert returns nothing, the object passed in
        // keeps its pKey null afterwards. updateCart with that same object then binds NULL at 75
        // and matches no row, so read the line back first to get its stored key.
        if (value.getPKey() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindLong(54, value.getPKey());
        }
        if (value.is_offer_item() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.is_offer_item());
        }
        final String _tmp_56 = __converters.getOfferJson(value.getOffer_json());
        if (_tmp_56 == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, _tmp_56);
        }
        stmt.bindString(57, value.getMasterVariationId());
        stmt.bindString(58, value.getNight_meny_price());
        stmt.bindString(59, value.getNight_meny_price_comma());
        stmt.bindString(60, value.getNight_meny_inside_price());
        stmt.bindString(61, value.getNight_meny_inside_price_comma());
        stmt.bindString(62, value.getParkId());
        stmt.bindString(63, value.getV_night_inside_price());
        stmt.bindString(64, value.getV_night_price());
        // Here isnightMeny is a primitive boolean, unlike ItemResult's nullable isnightmeny. It is
        // written as 1 or 0 and never as NULL.
        final int _tmp_65 = value.getIsnightMeny() ? 1 : 0;
        stmt.bindLong(65, _tmp_65);
        // variation_json goes through the cart converter. The labels, deal_design and half_title
        // after it are null-checked.
        final String _tmp_66 = __cartConverter.getVariationJsonString(value.getVariation_json());
        if (_tmp_66 == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, _tmp_66);
        }
        if (value.getVariation_label() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getVariation_label());
        }
        if (value.getVariation_type_label() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getVariation_type_label());
        }
        if (value.getDeal_design() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getDeal_design());
        }
        if (value.getHalf_title() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getHalf_title());
        }
        final String _tmp_71 = __converters.getVariationTypeString(value.getVariation_types());
        if (_tmp_71 == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, _tmp_71);
        }
        // category_id, basePrice and discountPrice (positions 72 to 74) must be non-null. They
        // fill the last three of the 74 placeholders.
        stmt.bindString(72, value.getCategory_id());
        stmt.bindString(73, value.getBasePrice());
        stmt.bindString(74, value.getDiscountPrice());
      }
    };
    // Writes one locally kept order. The basket lines travel inside it as the orderCarts column
    // rather than as Cart rows.
    this.__insertionAdapterOfOrderCart = new EntityInsertionAdapter<OrderCart>(__db) {
      @Override
      public String createQuery() {
        // 24 columns. Column 9, orderCarts, is the only one that goes through a converter.
        return "INSERT OR ABORT INTO `OrderCart` (`id`,`orderFor`,`parkId`,`delivery_fee`,`item_ids`,`saleDiscount`,`saleDiscountType`,`paymentMethod`,`orderCarts`,`orderDate`,`orderNumber`,`dailyNumber`,`receiptNumber`,`storeName`,`storeAddress`,`phoneNo`,`paymentMethodText`,`subTotal`,`total`,`tax`,`sSamletPark`,`offlineOrder`,`samletParkNumber`,`orderForText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderCart value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getOrderFor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderFor());
        }
        if (value.getParkId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParkId());
        }
        if (value.getDelivery_fee() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDelivery_fee());
        }
        if (value.getItem_ids() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItem_ids());
        }
        if (value.getSaleDiscount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSaleDiscount());
        }
        if (value.getSaleDiscountType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSaleDiscountType());
        }
        if (value.getPaymentMethod() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPaymentMethod());
        }
        // The whole list of cart lines becomes one text value through the cart converter. The
        // stored order is therefore a snapshot: later changes to or deletes from the Cart table do
        // not touch it.
        final String _tmp_9 = __cartConverter.getCartItemsString(value.getOrderCarts());
        if (_tmp_9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_9);
        }
        // orderDate through samletParkNumber (positions 10 to 23) are bound with no null test, so
        // an order needs all of them set, receipt and store text included. Only orderForText at
        // 24, and the fields before 10, may be null.
        stmt.bindString(10, value.getOrderDate());
        stmt.bindString(11, value.getOrderNumber());
        stmt.bindString(12, value.getDailyNumber());
        stmt.bindString(13, value.getReceiptNumber());
        stmt.bindString(14, value.getStoreName());
        stmt.bindString(15, value.getStoreAddress());
        stmt.bindString(16, value.getPhoneNo());
        stmt.bindString(17, value.getPaymentMethodText());
        stmt.bindString(18, value.getSubTotal());
        stmt.bindString(19, value.getTotal());
        stmt.bindString(20, value.getTax());
        stmt.bindString(21, value.getSSamletPark());
        stmt.bindString(22, value.getOfflineOrder());
        stmt.bindString(23, value.getSamletParkNumber());
        if (value.getOrderForText() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOrderForText());
        }
      }
    };
    // Writes one parked order: promo, employee discount and user fields, plus the parked cart
    // lines in orderCarts.
    this.__insertionAdapterOfOrderCart2 = new EntityInsertionAdapter<OrderCart2>(__db) {
      @Override
      public String createQuery() {
        // 14 columns. Unlike OrderCart, it has no receipt, store, date or totals columns.
        return "INSERT OR ABORT INTO `OrderCart2` (`id`,`empDiscount`,`userId`,`userName`,`promoId`,`promoCode`,`promoDiscountAmount`,`orderFor`,`parkId`,`delivery_fee`,`item_ids`,`saleDiscount`,`saleDiscountType`,`orderCarts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderCart2 value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getEmpDiscount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmpDiscount());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserName());
        }
        if (value.getPromoId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPromoId());
        }
        if (value.getPromoCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPromoCode());
        }
        if (value.getPromoDiscountAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPromoDiscountAmount());
        }
        // orderFor (8) and delivery_fee (10) are the only unchecked strings in this adapter and
        // must be non-null. The OrderCart adapter null-checks both.
        stmt.bindString(8, value.getOrderFor());
        if (value.getParkId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getParkId());
        }
        stmt.bindString(10, value.getDelivery_fee());
        if (value.getItem_ids() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getItem_ids());
        }
        if (value.getSaleDiscount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSaleDiscount());
        }
        if (value.getSaleDiscountType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSaleDiscountType());
        }
        // orderCarts is position 14 here, the last one, while OrderCart keeps it at 9. Each
        // adapter's positions stand on their own.
        final String _tmp_14 = __cartConverter.getCartItemsString(value.getOrderCarts());
        if (_tmp_14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_14);
        }
      }
    };
    // Writes one combined order. It has the same kinds of fields as OrderCart, without sSamletPark
    // and offlineOrder.
    this.__insertionAdapterOfSamletOrder = new EntityInsertionAdapter<SamletOrder>(__db) {
      @Override
      public String createQuery() {
        // The columns come in a different order from OrderCart: orderForText is 3rd here against
        // 24th there, and samletParkNumber 6th against 23rd. Bind code cannot be copied between
        // the two adapters without renumbering.
        return "INSERT OR ABORT INTO `SamletOrder` (`id`,`orderFor`,`orderForText`,`parkId`,`delivery_fee`,`samletParkNumber`,`item_ids`,`saleDiscount`,`saleDiscountType`,`paymentMethod`,`orderCarts`,`orderDate`,`orderNumber`,`dailyNumber`,`receiptNumber`,`storeName`,`storeAddress`,`phoneNo`,`paymentMethodText`,`subTotal`,`total`,`tax`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SamletOrder value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getOrderFor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderFor());
        }
        if (value.getOrderForText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderForText());
        }
        if (value.getParkId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParkId());
        }
        if (value.getDelivery_fee() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDelivery_fee());
        }
        if (value.getSamletParkNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSamletParkNumber());
        }
        if (value.getItem_ids() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItem_ids());
        }
        if (value.getSaleDiscount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSaleDiscount());
        }
        if (value.getSaleDiscountType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSaleDiscountType());
        }
        if (value.getPaymentMethod() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPaymentMethod());
        }
        // orderCarts at position 11 goes through the same cart converter as the other two order
        // tables.
        final String _tmp_11 = __cartConverter.getCartItemsString(value.getOrderCarts());
        if (_tmp_11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_11);
        }
        // orderDate through tax (positions 12 to 22) have no null test and must all be set. Every
        // field before them may be null.
        stmt.bindString(12, value.getOrderDate());
        stmt.bindString(13, value.getOrderNumber());
        stmt.bindString(14, value.getDailyNumber());
        stmt.bindString(15, value.getReceiptNumber());
        stmt.bindString(16, value.getStoreName());
        stmt.bindString(17, value.getStoreAddress());
        stmt.bindString(18, value.getPhoneNo());
        stmt.bindString(19, value.getPaymentMethodText());
        stmt.bindString(20, value.getSubTotal());
        stmt.bindString(21, value.getTotal());
        stmt.bindString(22, value.getTax());
      }
    };
    // OrderTypeModel, DiscountModel and DeliveryPriceModel share one four-column shape (dbid, id,
    // name, value). Their adapters differ only in the table name.
    this.__insertionAdapterOfOrderTypeModel = new EntityInsertionAdapter<OrderTypeModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `OrderTypeModel` (`dbid`,`id`,`name`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderTypeModel value) {
        // dbid is the only nullable column in these three tables. id, name and value below must be
        // non-null, or bindString throws and the whole list insert rolls back.
        if (value.getDbid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDbid());
        }
        stmt.bindString(2, value.getId());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getValue());
      }
    };
    this.__insertionAdapterOfDiscountModel = new EntityInsertionAdapter<DiscountModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `DiscountModel` (`dbid`,`id`,`name`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscountModel value) {
        if (value.getDbid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDbid());
        }
        stmt.bindString(2, value.getId());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getValue());
      }
    };
    this.__insertionAdapterOfDeliveryPriceModel = new EntityInsertionAdapter<DeliveryPriceModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `DeliveryPriceModel` (`dbid`,`id`,`name`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryPriceModel value) {
        if (value.getDbid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDbid());
        }
        stmt.bindString(2, value.getId());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getValue());
      }
    };
    // All eight payment-method columns are null-checked, so any field of a DeliveryAppsResponse
    // may be missing when it is stored.
    this.__insertionAdapterOfDeliveryAppsResponse = new EntityInsertionAdapter<DeliveryAppsResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `DeliveryAppsResponse` (`dbid`,`id`,`name`,`image`,`paymentText`,`online`,`offline`,`training_mode`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryAppsResponse value) {
        if (value.getDbid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDbid());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getPaymentText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPaymentText());
        }
        if (value.getOnline() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOnline());
        }
        if (value.getOffline() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOffline());
        }
        if (value.getTraining_mode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTraining_mode());
        }
      }
    };
    // A printer row holds the port name, MAC address, two int settings (count and type) and the
    // list of categories chosen for it.
    this.__insertionAdapterOfPrinterSettingModel = new EntityInsertionAdapter<PrinterSettingModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PrinterSettingModel` (`portName`,`macAddress`,`count`,`type`,`selectedCategoryList`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrinterSettingModel value) {
        // portName and macAddress have no null test and must be set. count and type are primitive
        // ints.
        stmt.bindString(1, value.getPortName());
        stmt.bindString(2, value.getMacAddress());
        stmt.bindLong(3, value.getCount());
        stmt.bindLong(4, value.getType());
        // selectedCategoryList is a list of CategoryResult turned into text by getAllDeviceString.
        // The reader uses getAllDevice for the reverse.
        final String _tmp_5 = __converters.getAllDeviceString(value.getSelectedCategoryList());
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_5);
        }
      }
    };
    // Rewrites one basket line, found by its pKey.
    this.__updateAdapterOfCart = new EntityDeletionOrUpdateAdapter<CartDataResponse.Result.Cart>(__db) {
      @Override
      public String createQuery() {
        // SET assigns all 74 columns, pKey included, and WHERE compares pKey with position 75,
        // which gets the same value. For a line with pKey 7, positions 54 and 75 both get 7, and
        // the row with pKey 7 is overwritten in full. With a null pKey, 75 is NULL; pKey = NULL is
        // never true in SQL, so no row changes and no error is raised.
        return "UPDATE OR ABORT `Cart` SET `add_text` = ?,`description` = ?,`discount_per` = ?,`discount_per_comma` = ?,`extra_ids` = ?,`extra_ing` = ?,`extra_ing_price` = ?,`extra_ing_price_comma` = ?,`extra_items` = ?,`featured_image` = ?,`id` = ?,`is_half` = ?,`left_item_id` = ?,`right_item_id` = ?,`left_removed_ing` = ?,`right_removed_ing` = ?,`item_id` = ?,`name` = ?,`notes` = ?,`price` = ?,`inside_price` = ?,`price_comma` = ?,`quantity` = ?,`remove_ids` = ?,`remove_ing` = ?,`remove_text` = ?,`tax_amount` = ?,`tax_amount_comma` = ?,`tax_id` = ?,`tax_perc` = ?,`inside_tax_perc` = ?,`total_price` = ?,`total_price_comma` = ?,`total_tax_amount` = ?,`total_tax_amount_comma` = ?,`v_inside_price` = ?,`variation_id` = ?,`variation_name` = ?,`variation_price` = ?,`variation_price_comma` = ?,`variations` = ?,`total_price_split` = ?,`split_price` = ?,`done_split_price` = ?,`pending_spit_price` = ?,`split_number` = ?,`total_split_number` = ?,`pending_split_number` = ?,`discountValue` = ?,`foodora_price` = ?,`foodora_price_comma` = ?,`v_foodora_price` = ?,`v_foodora_price_comma` = ?,`pKey` = ?,`is_offer_item` = ?,`offer_json` = ?,`masterVariationId` = ?,`night_meny_price` = ?,`night_meny_price_comma` = ?,`night_meny_inside_price` = ?,`night_meny_inside_price_comma` = ?,`parkId` = ?,`v_night_inside_price` = ?,`v_night_price` = ?,`isnightMeny` = ?,`variation_json` = ?,`variation_label` = ?,`variation_type_label` = ?,`deal_design` = ?,`half_title` = ?,`variation_types` = ?,`category_id` = ?,`basePrice` = ?,`discountPrice` = ? WHERE `pKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartDataResponse.Result.Cart value) {
        // Binds positions 1 to 74 exactly as the insert adapter does, with the same non-null
        // requirements on the unchecked columns.
        stmt.bindString(1, value.getAdd_text());
        stmt.bindString(2, value.getDescription());
        stmt.bindString(3, value.getDiscount_per());
        stmt.bindString(4, value.getDiscount_per_comma());
        stmt.bindString(5, value.getExtra_ids());
        stmt.bindString(6, value.getExtra_ing());
        stmt.bindString(7, value.getExtra_ing_price());
        stmt.bindString(8, value.getExtra_ing_price_comma());
        final String _tmp_9 = __converters.getExtraString(value.getExtra_items());
        if (_tmp_9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_9);
        }
        stmt.bindString(10, value.getFeatured_image());
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
        stmt.bindString(12, value.is_half());
        stmt.bindString(13, value.getLeft_item_id());
        stmt.bindString(14, value.getRight_item_id());
        stmt.bindString(15, value.getLeft_removed_ing());
        stmt.bindString(16, value.getRight_removed_ing());
        stmt.bindString(17, value.getItem_id());
        stmt.bindString(18, value.getName());
        stmt.bindString(19, value.getNotes());
        stmt.bindString(20, value.getPrice());
        if (value.getInside_price() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getInside_price());
        }
        stmt.bindString(22, value.getPrice_comma());
        stmt.bindString(23, value.getQuantity());
        stmt.bindString(24, value.getRemove_ids());
        stmt.bindString(25, value.getRemove_ing());
        stmt.bindString(26, value.getRemove_text());
        stmt.bindString(27, value.getTax_amount());
        stmt.bindString(28, value.getTax_amount_comma());
        stmt.bindString(29, value.getTax_id());
        stmt.bindString(30, value.getTax_perc());
        if (value.getInside_tax_perc() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getInside_tax_perc());
        }
        stmt.bindString(32, value.getTotal_price());
        stmt.bindString(33, value.getTotal_price_comma());
        stmt.bindString(34, value.getTotal_tax_amount());
        stmt.bindString(35, value.getTotal_tax_amount_comma());
        stmt.bindString(36, value.getV_inside_price());
        if (value.getVariation_id() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getVariation_id());
        }
        stmt.bindString(38, value.getVariation_name());
        stmt.bindString(39, value.getVariation_price());
        stmt.bindString(40, value.getVariation_price_comma());
        final String _tmp_41 = __converters.getVariationString(value.getVariations());
        if (_tmp_41 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_41);
        }
        if (value.getTotal_price_split() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getTotal_price_split());
        }
        if (value.getSplit_price() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getSplit_price());
        }
        stmt.bindString(44, value.getDone_split_price());
        if (value.getPending_spit_price() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getPending_spit_price());
        }
        stmt.bindLong(46, value.getSplit_number());
        stmt.bindLong(47, value.getTotal_split_number());
        if (value.getPending_split_number() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, value.getPending_split_number());
        }
        stmt.bindDouble(49, value.getDiscountValue());
        stmt.bindString(50, value.getFoodora_price());
        stmt.bindString(51, value.getFoodora_price_comma());
        stmt.bindString(52, value.getV_foodora_price());
        stmt.bindString(53, value.getV_foodora_price_comma());
        if (value.getPKey() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindLong(54, value.getPKey());
        }
        if (value.is_offer_item() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.is_offer_item());
        }
        final String _tmp_56 = __converters.getOfferJson(value.getOffer_json());
        if (_tmp_56 == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, _tmp_56);
        }
        stmt.bindString(57, value.getMasterVariationId());
        stmt.bindString(58, value.getNight_meny_price());
        stmt.bindString(59, value.getNight_meny_price_comma());
        stmt.bindString(60, value.getNight_meny_inside_price());
        stmt.bindString(61, value.getNight_meny_inside_price_comma());
        stmt.bindString(62, value.getParkId());
        stmt.bindString(63, value.getV_night_inside_price());
        stmt.bindString(64, value.getV_night_price());
        final int _tmp_65 = value.getIsnightMeny() ? 1 : 0;
        stmt.bindLong(65, _tmp_65);
        final String _tmp_66 = __cartConverter.getVariationJsonString(value.getVariation_json());
        if (_tmp_66 == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, _tmp_66);
        }
        if (value.getVariation_label() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getVariation_label());
        }
        if (value.getVariation_type_label() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getVariation_type_label());
        }
        if (value.getDeal_design() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getDeal_design());
        }
        if (value.getHalf_title() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getHalf_title());
        }
        final String _tmp_71 = __converters.getVariationTypeString(value.getVariation_types());
        if (_tmp_71 == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, _tmp_71);
        }
        stmt.bindString(72, value.getCategory_id());
        stmt.bindString(73, value.getBasePrice());
        stmt.bindString(74, value.getDiscountPrice());
        // Feeds the WHERE from the same getter as position 54. The key matched is therefore the
        // key written, and the update never moves a line to another pKey.
        if (value.getPKey() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindLong(75, value.getPKey());
        }
      }
    };
    // Rewrites one parked order in full.
    this.__updateAdapterOfOrderCart2 = new EntityDeletionOrUpdateAdapter<OrderCart2>(__db) {
      @Override
      public String createQuery() {
        // The WHERE uses id, not parkId. An OrderCart2 built fresh with only parkId set has a null
        // id and updates nothing, so update an object read back with getLocalParkCartItems, which
        // carries the stored id.
        return "UPDATE OR ABORT `OrderCart2` SET `id` = ?,`empDiscount` = ?,`userId` = ?,`userName` = ?,`promoId` = ?,`promoCode` = ?,`promoDiscountAmount` = ?,`orderFor` = ?,`parkId` = ?,`delivery_fee` = ?,`item_ids` = ?,`saleDiscount` = ?,`saleDiscountType` = ?,`orderCarts` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderCart2 value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getEmpDiscount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmpDiscount());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserName());
        }
        if (value.getPromoId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPromoId());
        }
        if (value.getPromoCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPromoCode());
        }
        if (value.getPromoDiscountAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPromoDiscountAmount());
        }
        stmt.bindString(8, value.getOrderFor());
        if (value.getParkId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getParkId());
        }
        stmt.bindString(10, value.getDelivery_fee());
        if (value.getItem_ids() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getItem_ids());
        }
        if (value.getSaleDiscount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSaleDiscount());
        }
        if (value.getSaleDiscountType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSaleDiscountType());
        }
        final String _tmp_14 = __cartConverter.getCartItemsString(value.getOrderCarts());
        if (_tmp_14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_14);
        }
        // Position 15 feeds the WHERE with the same id bound at position 1.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
      }
    };
    // Rewrites one printer row, found by its MAC address.
    this.__updateAdapterOfPrinterSettingModel = new EntityDeletionOrUpdateAdapter<PrinterSettingModel>(__db) {
      @Override
      public String createQuery() {
        // macAddress is written at 2 and matched at 6 from the same getter, so this update can
        // never change a printer's address. Changing the address needs deleteDevice followed by
        // insertDevice.
        return "UPDATE OR ABORT `PrinterSettingModel` SET `portName` = ?,`macAddress` = ?,`count` = ?,`type` = ?,`selectedCategoryList` = ? WHERE `macAddress` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrinterSettingModel value) {
        stmt.bindString(1, value.getPortName());
        stmt.bindString(2, value.getMacAddress());
        stmt.bindLong(3, value.getCount());
        stmt.bindLong(4, value.getType());
        final String _tmp_5 = __converters.getAllDeviceString(value.getSelectedCategoryList());
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_5);
        }
        stmt.bindString(6, value.getMacAddress());
      }
    };
    // Whole-table delete for menu items. It has no parameters, so the statement is reused as it
    // is.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ItemResult";
      }
    };
    this.__preparedStmtOfDeleteCategoryAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM CategoryResult";
      }
    };
    this.__preparedStmtOfDeleteAllCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Cart";
      }
    };
    // Removes one basket line by pKey. The ? is filled in deleteDataIndex.
    this.__preparedStmtOfDeleteDataIndex = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Cart WHERE pKey = ?";
      }
    };
    // Removes a stored order by id. deleteOrderCartId binds the id as text.
    this.__preparedStmtOfDeleteOrderCartId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM OrderCart WHERE id = ?";
      }
    };
    // Removes parked orders by parkId. Every row with that parkId is deleted, not only the first.
    this.__preparedStmtOfDeleteParkOrderCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM OrderCart2 WHERE parkId = ?";
      }
    };
    this.__preparedStmtOfDeleteSamletOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM SamletOrder";
      }
    };
    this.__preparedStmtOfDeleteOrderType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM OrderTypeModel";
      }
    };
    this.__preparedStmtOfDeleteDiscount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM DiscountModel";
      }
    };
    this.__preparedStmtOfDeleteDeliveryPrices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM DeliveryPriceModel";
      }
    };
    this.__preparedStmtOfDeletePaymentMethod = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM DeliveryAppsResponse";
      }
    };
    // Removes a printer by MAC address. The ? is bound in deleteDevice.
    this.__preparedStmtOfDeleteDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM PrinterSettingModel WHERE macAddress = ?";
      }
    };
  }

  // The insert methods all have this shape: check the calling context, begin a transaction,
  // insert, mark success, and end the transaction in finally. If the insert throws,
  // setTransactionSuccessful is skipped, endTransaction rolls back, and the exception reaches the
  // caller.
  @Override
  public void insert(final ItemResult item) {
    // Throws IllegalStateException if this thread carries a Room suspending-transaction context
    // without being inside that transaction. beginTransaction also refuses the main thread unless
    // the database was built to allow main-thread queries.
    __db.assertNotSuspendingTransaction();
    // If the caller already holds a transaction on this thread, this one nests inside it. Nothing
    // is committed until the outer transaction ends, and a failure here makes the whole outer
    // transaction roll back.
    __db.beginTransaction();
    try {
      // The row id SQLite assigns is not returned, because this insert is void.
      __insertionAdapterOfItemResult.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      // Commits when the success mark was set and rolls back otherwise. It runs even when an
      // exception is thrown.
      __db.endTransaction();
    }
  }

  // Each category is its own transaction, so inserting a menu's categories one at a time costs one
  // commit per category.
  @Override
  public void insertCategory(final CategoryResult category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryResult.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each basket line is its own transaction, so adding n lines through n calls means n commits. A
  // failed line leaves the lines already added in place.
  @Override
  public void insertCart(final CartDataResponse.Result.Cart cart) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCart.insert(cart);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // If any of OrderCart's fourteen unchecked columns is null, this insert fails and nothing is
  // stored for the order.
  @Override
  public void insertLocalOrder(final OrderCart order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderCart.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Nothing here checks whether a row with the same parkId already exists. getLocalParkCartItems
  // returns at most one row for a parkId, and deleteParkOrderCart removes them all.
  @Override
  public void insertLocalParkOrder(final OrderCart2 order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderCart2.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // If any of the eleven unchecked columns from orderDate to tax is null, the insert fails and
  // nothing is stored for the combined order.
  @Override
  public void insertSamletOrder(final SamletOrder order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSamletOrder.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A list insert puts every row in one transaction. The adapter binds and runs its statement once
  // per element, in list order. If any element fails, the rows inserted before it roll back with
  // it. An empty list runs no statement but still opens and commits an empty transaction.
  @Override
  public void insertOrderType(final List<OrderTypeModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderTypeModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Discounts use the same all-or-nothing list insert. Rows are only added, so running it twice
  // without deleteDiscount in between leaves both copies.
  @Override
  public void insertDiscount(final List<DiscountModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiscountModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delivery prices follow the same pattern: the whole list commits together or not at all.
  @Override
  public void insertDeliveryPrice(final List<DeliveryPriceModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeliveryPriceModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Payment methods go into the DeliveryAppsResponse table. As with the other lists, rows are
  // added and never replaced.
  @Override
  public void insertPaymentMethod(final List<DeliveryAppsResponse> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeliveryAppsResponse.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The update adapter matches printers on macAddress, so a second insert for an address already
  // stored conflicts on that key and aborts. Use updateDevice for a printer that getDevice already
  // returns.
  @Override
  public void insertDevice(final PrinterSettingModel device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrinterSettingModel.insert(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle returns how many rows changed, and that count is dropped here. An update that matched
  // no row, for example because of a null pKey, returns normally.
  @Override
  public void updateCart(final CartDataResponse.Result.Cart cart) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCart.handle(cart);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The same applies to parked orders: an OrderCart2 whose id is null or not stored is silently
  // not written.
  @Override
  public void updateLocalParkOrder(final OrderCart2 order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrderCart2.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // An unknown macAddress updates nothing and raises no error. Insert the printer first.
  @Override
  public void updateDevice(final PrinterSettingModel device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPrinterSettingModel.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delete methods acquire their shared statement before beginning the transaction. They release
  // it in finally after endTransaction, so the statement is handed back even when execution
  // throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that number is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteCategoryAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategoryAll.release(_stmt);
    }
  }

  // Empties the basket in one statement. Cart lines kept inside the orderCarts text of OrderCart,
  // OrderCart2 and SamletOrder rows are separate data and stay.
  @Override
  public void deleteAllCart() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCart.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCart.release(_stmt);
    }
  }

  // The parameter is bound before the transaction opens. The value stays on the shared statement
  // until the next caller rebinds index 1.
  @Override
  public void deleteDataIndex(final int pKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataIndex.acquire();
    int _argIndex = 1;
    // The int key is widened to long by bindLong. pKey is read with getInt everywhere in this
    // class, so the widening loses nothing.
    _stmt.bindLong(_argIndex, pKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDataIndex.release(_stmt);
    }
  }

  @Override
  public void deleteOrderCartId(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderCartId.acquire();
    int _argIndex = 1;
    // A null id binds NULL. id = NULL is never true, so nothing is deleted and no error is raised.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrderCartId.release(_stmt);
    }
  }

  // Deletes every parked row with this parkId. A null parkId deletes none.
  @Override
  public void deleteParkOrderCart(final String parkId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParkOrderCart.acquire();
    int _argIndex = 1;
    if (parkId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parkId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteParkOrderCart.release(_stmt);
    }
  }

  // Clears all combined orders at once. There is no delete for a single combined order.
  @Override
  public void deleteSamletOrder() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSamletOrder.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSamletOrder.release(_stmt);
    }
  }

  // deleteOrderType, deleteDiscount, deleteDeliveryPrices and deletePaymentMethod each clear one
  // reference table. Paired with the list inserts they replace a list, but the delete and the
  // insert are separate transactions, so a read between them sees an empty table.
  @Override
  public void deleteOrderType() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderType.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrderType.release(_stmt);
    }
  }

  @Override
  public void deleteDiscount() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiscount.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDiscount.release(_stmt);
    }
  }

  @Override
  public void deleteDeliveryPrices() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeliveryPrices.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeliveryPrices.release(_stmt);
    }
  }

  @Override
  public void deletePaymentMethod() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePaymentMethod.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePaymentMethod.release(_stmt);
    }
  }

  // Removes the printer with this address. A null address removes none.
  @Override
  public void deleteDevice(final String macAddress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDevice.acquire();
    int _argIndex = 1;
    if (macAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, macAddress);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDevice.release(_stmt);
    }
  }

  // The read methods all have this shape: take a pooled query, run it, convert each row, and in
  // finally close the cursor and release the query. No transaction is opened for a single SELECT.
  @Override
  public List<ItemResult> getAllItems() {
    final String _sql = "SELECT * FROM ItemResult";
    // RoomSQLiteQuery.acquire reuses a pooled query object sized for 0 arguments. It must be
    // released exactly once, which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory first, and null means the query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sets the list's initial capacity. For an empty table the list is empty, never
      // null.
      final List<ItemResult> _result = new ArrayList<ItemResult>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in the order
      // SQLite returns them.
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ItemResult(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed first and then the query, so the pooled query goes back only after
      // nothing reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up an item by itemId and returns at most one.
  @Override
  public ItemResult getSingleItem(final String itemId) {
    final String _sql = "SELECT * FROM ItemResult WHERE itemId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null itemId binds NULL, which matches no row, so the method returns null.
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ItemResult _result;
      // moveToFirst is false when nothing matched. Because of LIMIT 1, extra matches are never
      // read.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ItemResult(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CategoryResult> getAllCategoryItems() {
    final String _sql = "SELECT * FROM CategoryResult";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CategoryResult> _result = new ArrayList<CategoryResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_CategoryResult(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // There is no ORDER BY, so rows come in whatever order SQLite picks, and callers must not rely
  // on it.
  @Override
  public List<CartDataResponse.Result.Cart> getCartsItems() {
    final String _sql = "SELECT * FROM Cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CartDataResponse.Result.Cart> _result = new ArrayList<CartDataResponse.Result.Cart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Cart(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SQL as getCartsItems and returns the same rows.
  @Override
  public List<CartDataResponse.Result.Cart> getCartList() {
    final String _sql = "SELECT * FROM Cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CartDataResponse.Result.Cart> _result = new ArrayList<CartDataResponse.Result.Cart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Cart(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sorts by pKey ascending, and SQLite puts rows with a NULL pKey first. Stored pKeys 3, 1, 2
  // come back as 1, 2, 3.
  @Override
  public List<CartDataResponse.Result.Cart> getCartsItemsOrderBy() {
    final String _sql = "SELECT * FROM Cart ORDER BY pKey";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CartDataResponse.Result.Cart> _result = new ArrayList<CartDataResponse.Result.Cart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Cart(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every stored order, with its cart lines rebuilt from orderCarts. With no stored orders
  // the list is empty.
  @Override
  public List<OrderCart> getLocalCartItems() {
    final String _sql = "SELECT * FROM OrderCart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderCart> _result = new ArrayList<OrderCart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_OrderCart(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads one parked order. Returns null when parkId is null or unknown.
  @Override
  public OrderCart2 getLocalParkCartItems(final String parkId) {
    final String _sql = "SELECT * FROM OrderCart2 WHERE parkId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parkId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OrderCart2 _result;
      // If several rows share the parkId, LIMIT 1 returns one of them, and with no ORDER BY it is
      // not fixed which one.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_OrderCart2(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all combined orders, in no fixed order.
  @Override
  public List<SamletOrder> getSamletOrders() {
    final String _sql = "SELECT * FROM SamletOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SamletOrder> _result = new ArrayList<SamletOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_SamletOrder(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reference-list reads return each row with its dbid. Their order is not fixed, because there is
  // no ORDER BY.
  @Override
  public List<OrderTypeModel> getAllOrderType() {
    final String _sql = "SELECT * FROM OrderTypeModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderTypeModel> _result = new ArrayList<OrderTypeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_OrderTypeModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DiscountModel> getAllDiscount() {
    final String _sql = "SELECT * FROM DiscountModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DiscountModel> _result = new ArrayList<DiscountModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_DiscountModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DeliveryPriceModel> getDeliveryPrices() {
    final String _sql = "SELECT * FROM DeliveryPriceModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DeliveryPriceModel> _result = new ArrayList<DeliveryPriceModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_DeliveryPriceModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The payment-method list is read from the DeliveryAppsResponse table.
  @Override
  public List<DeliveryAppsResponse> getPaymentMethod() {
    final String _sql = "SELECT * FROM DeliveryAppsResponse";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DeliveryAppsResponse> _result = new ArrayList<DeliveryAppsResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_DeliveryAppsResponse(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a printer by address without LIMIT. Only the first row is converted; the cursor is
  // closed with any other rows unread.
  @Override
  public PrinterSettingModel getDevice(final String macAddress) {
    final String _sql = "SELECT * FROM PrinterSettingModel WHERE macAddress = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null address matches no row, so the method returns null.
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PrinterSettingModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_PrinterSettingModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one ItemResult from the cursor's current row and does not move the cursor. Column
  // positions are looked up by name on every call, that is once per row, so reading n rows costs
  // 64·n lookups.
  private ItemResult __entityCursorConverter_ItemResult(Cursor _cursor) {
    // getColumnIndexOrThrow throws IllegalArgumentException when the result has no such column.
    // With SELECT *, all 64 columns are present as long as the table has them.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
    final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
    final int _cursorIndexOfOfferItem = CursorUtil.getColumnIndexOrThrow(_cursor, "offerItem");
    final int _cursorIndexOfDealDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "dealDesign");
    final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryFee");
    final int _cursorIndexOfServiceTax = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTax");
    final int _cursorIndexOfTaxName = CursorUtil.getColumnIndexOrThrow(_cursor, "taxName");
    final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
    final int _cursorIndexOfStoreOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "storeOrderType");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
    final int _cursorIndexOfParent_id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfRegularPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "regularPrice");
    final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
    final int _cursorIndexOfInsidePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "insidePrice");
    final int _cursorIndexOfItemDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDiscount");
    final int _cursorIndexOfItemDiscountText = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDiscountText");
    final int _cursorIndexOfDiscountImage = CursorUtil.getColumnIndexOrThrow(_cursor, "discountImage");
    final int _cursorIndexOfRegularPriceComma = CursorUtil.getColumnIndexOrThrow(_cursor, "regularPriceComma");
    final int _cursorIndexOfOfferPriceComma = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPriceComma");
    final int _cursorIndexOfInsidePriceComma = CursorUtil.getColumnIndexOrThrow(_cursor, "insidePriceComma");
    final int _cursorIndexOfFoodora_price_comma = CursorUtil.getColumnIndexOrThrow(_cursor, "foodora_price_comma");
    final int _cursorIndexOfFoodora_price = CursorUtil.getColumnIndexOrThrow(_cursor, "foodora_price");
    final int _cursorIndexOfNight_meny_price = CursorUtil.getColumnIndexOrThrow(_cursor, "night_meny_price");
    final int _cursorIndexOfNight_meny_price_comma = CursorUtil.getColumnIndexOrThrow(_cursor, "night_meny_price_comma");
    final int _cursorIndexOfNight_meny_inside_price = CursorUtil.getColumnIndexOrThrow(_cursor, "night_meny_inside_price");
    final int _cursorIndexOfNight_meny_inside_price_comma = CursorUtil.getColumnIndexOrThrow(_cursor, "night_meny_inside_price_comma");
    final int _cursorIndexOfIsnightmeny = CursorUtil.getColumnIndexOrThrow(_cursor, "isnightmeny");
    final int _cursorIndexOfSubCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatId");
    final int _cursorIndexOfSubSubCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "subSubCatId");
    final int _cursorIndexOfFeaturedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredImage");
    final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "taxId");
    final int _cursorIndexOfTax_perc = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_perc");
    final int _cursorIndexOfInside_tax_perc = CursorUtil.getColumnIndexOrThrow(_cursor, "inside_tax_perc");
    final int _cursorIndexOfTax_amount = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_amount");
    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
    final int _cursorIndexOfSelectItem = CursorUtil.getColumnIndexOrThrow(_cursor, "selectItem");
    final int _cursorIndexOfVariations = CursorUtil.getColumnIndexOrThrow(_cursor, "variations");
    final int _cursorIndexOfExtraItems = CursorUtil.getColumnIndexOrThrow(_cursor, "extraItems");
    final int _cursorIndexOfNutritions = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritions");
    final int _cursorIndexOfAllergy = CursorUtil.getColumnIndexOrThrow(_cursor, "allergy");
    final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
    final int _cursorIndexOfTotal_price = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
    final int _cursorIndexOfAppExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "appExtra");
    final int _cursorIndexOfAppRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "appRemoved");
    final int _cursorIndexOfAppVariation = CursorUtil.getColumnIndexOrThrow(_cursor, "appVariation");
    final int _cursorIndexOfOfferJson = CursorUtil.getColumnIndexOrThrow(_cursor, "offerJson");
    final int _cursorIndexOfPizzaType = CursorUtil.getColumnIndexOrThrow(_cursor, "pizzaType");
    final int _cursorIndexOfPizzaSide = CursorUtil.getColumnIndexOrThrow(_cursor, "pizzaSide");
    final int _cursorIndexOfSecondHalfId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondHalfId");
    final int _cursorIndexOfVariation_label = CursorUtil.getColumnIndexOrThrow(_cursor, "variation_label");
    final int _cursorIndexOfVariation_type_label = CursorUtil.getColumnIndexOrThrow(_cursor, "variation_type_label");
    final int _cursorIndexOfVariationIdNameModel = CursorUtil.getColumnIndexOrThrow(_cursor, "variationIdNameModel");
    final int _cursorIndexOfMasterVariationId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterVariationId");
    final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "basePrice");
    final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPrice");
    final int _cursorIndexOfVariation_types = CursorUtil.getColumnIndexOrThrow(_cursor, "variation_types");
    // Nullable columns are checked with isNull first, so NULL becomes a Java null rather than 0.
    final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
    // quantity is read with getInt and no null test. Android's cursor window gives 0 for a NULL.
    final int _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
    final Long _tmpAddTime = _cursor.isNull(_cursorIndexOfAddTime) ? null : _cursor.getLong(_cursorIndexOfAddTime);
    final String _tmpItemId = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
    final String _tmpOfferItem = _cursor.isNull(_cursorIndexOfOfferItem) ? null : _cursor.getString(_cursorIndexOfOfferItem);
    final String _tmpDealDesign = _cursor.isNull(_cursorIndexOfDealDesign) ? null : _cursor.getString(_cursorIndexOfDealDesign);
    final String _tmpDeliveryFee = _cursor.isNull(_cursorIndexOfDeliveryFee) ? null : _cursor.getString(_cursorIndexOfDeliveryFee);
    final String _tmpServiceTax = _cursor.isNull(_cursorIndexOfServiceTax) ? null : _cursor.getString(_cursorIndexOfServiceTax);
    final String _tmpTaxName = _cursor.isNull(_cursorIndexOfTaxName) ? null : _cursor.getString(_cursorIndexOfTaxName);
    final String _tmpStoreId = _cursor.isNull(_cursorIndexOfStoreId) ? null : _cursor.getString(_cursorIndexOfStoreId);
    final Integer _tmpStoreOrderType = _cursor.isNull(_cursorIndexOfStoreOrderType) ? null : _cursor.getInt(_cursorIndexOfStoreOrderType);
    final String _tmpCategoryId = _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId);
    final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    final String _tmpCategoryName = _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName);
    final String _tmpParent_id = _cursor.isNull(_cursorIndexOfParent_id) ? null : _cursor.getString(_cursorIndexOfParent_id);
    final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
    final String _tmpRegularPrice = _cursor.isNull(_cursorIndexOfRegularPrice) ? null : _cursor.getString(_cursorIndexOfRegularPrice);
    final String _tmpOfferPrice = _cursor.isNull(_cursorIndexOfOfferPrice) ? null : _cursor.getString(_cursorIndexOfOfferPrice);
    final String _tmpInsidePrice = _cursor.isNull(_cursorIndexOfInsidePrice) ? null : _cursor.getString(_cursorIndexOfInsidePrice);
    final String _tmpItemDiscount = _cursor.isNull(_cursorIndexOfItemDiscount) ? null : _cursor.getString(_cursorIndexOfItemDiscount);
    final String _tmpItemDiscountText = _cursor.isNull(_cursorIndexOfItemDiscountText) ? null : _cursor.getString(_cursorIndexOfItemDiscountText);
    final String _tmpDiscountImage = _cursor.isNull(_cursorIndexOfDiscountImage) ? null : _cursor.getString(_cursorIndexOfDiscountImage);
    final String _tmpRegularPriceComma = _cursor.isNull(_cursorIndexOfRegularPriceComma) ? null : _cursor.getString(_cursorIndexOfRegularPriceComma);
    final String _tmpOfferPriceComma = _cursor.isNull(_cursorIndexOfOfferPriceComma) ? null : _cursor.getString(_cursorIndexOfOfferPriceComma);
    final String _tmpInsidePriceComma = _cursor.isNull(_cursorIndexOfInsidePriceComma) ? null : _cursor.getString(_cursorIndexOfInsidePriceComma);
    final String _tmpFoodora_price_comma = _cursor.isNull(_cursorIndexOfFoodora_price_comma) ? null : _cursor.getString(_cursorIndexOfFoodora_price_comma);
    final String _tmpFoodora_price = _cursor.isNull(_cursorIndexOfFoodora_price) ? null : _cursor.getString(_cursorIndexOfFoodora_price);
    final String _tmpNight_meny_price = _cursor.isNull(_cursorIndexOfNight_meny_price) ? null : _cursor.getString(_cursorIndexOfNight_meny_price);
    final String _tmpNight_meny_price_comma = _cursor.isNull(_cursorIndexOfNight_meny_price_comma) ? null : _cursor.getString(_cursorIndexOfNight_meny_price_comma);
    final String _tmpNight_meny_inside_price = _cursor.isNull(_cursorIndexOfNight_meny_inside_price) ? null : _cursor.getString(_cursorIndexOfNight_meny_inside_price);
    final String _tmpNight_meny_inside_price_comma = _cursor.isNull(_cursorIndexOfNight_meny_inside_price_comma) ? null : _cursor.getString(_cursorIndexOfNight_meny_inside_price_comma);
    // Reverses the tri-state write: NULL gives null, 0 gives false, and any other number gives
    // true.
    final Boolean _tmpIsnightmeny = _cursor.isNull(_cursorIndexOfIsnightmeny) ? null : _cursor.getInt(_cursorIndexOfIsnightmeny) != 0;
    final String _tmpSubCatId = _cursor.isNull(_cursorIndexOfSubCatId) ? null : _cursor.getString(_cursorIndexOfSubCatId);
    final String _tmpSubSubCatId = _cursor.isNull(_cursorIndexOfSubSubCatId) ? null : _cursor.getString(_cursorIndexOfSubSubCatId);
    final String _tmpFeaturedImage = _cursor.isNull(_cursorIndexOfFeaturedImage) ? null : _cursor.getString(_cursorIndexOfFeaturedImage);
    final String _tmpCreatedOn = _cursor.isNull(_cursorIndexOfCreatedOn) ? null : _cursor.getString(_cursorIndexOfCreatedOn);
    final String _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
    final String _tmpTaxId = _cursor.isNull(_cursorIndexOfTaxId) ? null : _cursor.getString(_cursorIndexOfTaxId);
    final String _tmpTax_perc = _cursor.isNull(_cursorIndexOfTax_perc) ? null : _cursor.getString(_cursorIndexOfTax_perc);
    final String _tmpInside_tax_perc = _cursor.isNull(_cursorIndexOfInside_tax_perc) ? null : _cursor.getString(_cursorIndexOfInside_tax_perc);
    final String _tmpTax_amount = _cursor.isNull(_cursorIndexOfTax_amount) ? null : _cursor.getString(_cursorIndexOfTax_amount);
    final Integer _tmpFavorite = _cursor.isNull(_cursorIndexOfFavorite) ? null : _cursor.getInt(_cursorIndexOfFavorite);
    final String _tmpNotes = _cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes);
    final Integer _tmpSelectItem = _cursor.isNull(_cursorIndexOfSelectItem) ? null : _cursor.getInt(_cursorIndexOfSelectItem);
    // For a NULL column, the converter is passed null. What it returns for null is up to the
    // converter.
    final ArrayList<Variation> _tmpVariations = __converters.getVariation(_cursor.isNull(_cursorIndexOfVariations) ? null : _cursor.getString(_cursorIndexOfVariations));
    final ArrayList<ExtraItem> _tmpExtraItems = __converters.getExtra(_cursor.isNull(_cursorIndexOfExtraItems) ? null : _cursor.getString(_cursorIndexOfExtraItems));
    final ArrayList<NutritionResult> _tmpNutritions = __converters.getNutritionList(_cursor.isNull(_cursorIndexOfNutritions) ? null : _cursor.getString(_cursorIndexOfNutritions));
    final ArrayList<Allergy> _tmpAllergy = __converters.getAllergy(_cursor.isNull(_cursorIndexOfAllergy) ? null : _cursor.getString(_cursorIndexOfAllergy));
    final Integer _tmpViewType = _cursor.isNull(_cursorIndexOfViewType) ? null : _cursor.getInt(_cursorIndexOfViewType);
    final String _tmpTotal_price = _cursor.isNull(_cursorIndexOfTotal_price) ? null : _cursor.getString(_cursorIndexOfTotal_price);
    final ArrayList<Item> _tmpAppExtra = __converters.getItems(_cursor.isNull(_cursorIndexOfAppExtra) ? null : _cursor.getString(_cursorIndexOfAppExtra));
    final ArrayList<Item> _tmpAppRemoved = __converters.getItems(_cursor.isNull(_cursorIndexOfAppRemoved) ? null : _cursor.getString(_cursorIndexOfAppRemoved));
    final ArrayList<Variation> _tmpAppVariation = __converters.getVariation(_cursor.isNull(_cursorIndexOfAppVariation) ? null : _cursor.getString(_cursorIndexOfAppVariation));
    final ArrayList<OfferJson> _tmpOfferJson = __converters.getOfferJson(_cursor.isNull(_cursorIndexOfOfferJson) ? null : _cursor.getString(_cursorIndexOfOfferJson));
    // pizzaType and pizzaSide are primitive on both sides and read 0 from a NULL.
    final int _tmpPizzaType = _cursor.getInt(_cursorIndexOfPizzaType);
    final int _tmpPizzaSide = _cursor.getInt(_cursorIndexOfPizzaSide);
    final String _tmpSecondHalfId = _cursor.isNull(_cursorIndexOfSecondHalfId) ? null : _cursor.getString(_cursorIndexOfSecondHalfId);
    final String _tmpVariation_label = _cursor.isNull(_cursorIndexOfVariation_label) ? null : _cursor.getString(_cursorIndexOfVariation_label);
    final String _tmpVariation_type_label = _cursor.isNull(_cursorIndexOfVariation_type_label) ? null : _cursor.getString(_cursorIndexOfVariation_type_label);
    // The variation JSON is read through the cart converter, matching the write at position 60.
    final CartDataResponse.Result.Cart.VariationJson _tmpVariationIdNameModel = __cartConverter.getVariationJson(_cursor.isNull(_cursorIndexOfVariationIdNameModel) ? null : _cursor.getString(_cursorIndexOfVariationIdNameModel));
    final String _tmpMasterVariationId = _cursor.isNull(_cursorIndexOfMasterVariationId) ? null : _cursor.getString(_cursorIndexOfMasterVariationId);
    final String _tmpBasePrice = _cursor.isNull(_cursorIndexOfBasePrice) ? null : _cursor.getString(_cursorIndexOfBasePrice);
    final String _tmpDiscountPrice = _cursor.isNull(_cursorIndexOfDiscountPrice) ? null : _cursor.getString(_cursorIndexOfDiscountPrice);
    final ArrayList<VariationTypesModel> _tmpVariation_types = __converters.getVariationType(_cursor.isNull(_cursorIndexOfVariation_types) ? null : _cursor.getString(_cursorIndexOfVariation_types));
    // ItemResult is built with its no-argument constructor and filled through setters, one per
    // column. A column added to the table also needs its setter call here, or the field keeps
    // whatever the constructor set.
    final ItemResult _item = new ItemResult();
    _item.setId(_tmpId);
    _item.setQuantity(_tmpQuantity);
    _item.setAddTime(_tmpAddTime);
    _item.setItemId(_tmpItemId);
    _item.setOfferItem(_tmpOfferItem);
    _item.setDealDesign(_tmpDealDesign);
    _item.setDeliveryFee(_tmpDeliveryFee);
    _item.setServiceTax(_tmpServiceTax);
    _item.setTaxName(_tmpTaxName);
    _item.setStoreId(_tmpStoreId);
    _item.setStoreOrderType(_tmpStoreOrderType);
    _item.setCategoryId(_tmpCategoryId);
    _item.setName(_tmpName);
    _item.setCategoryName(_tmpCategoryName);
    _item.setParent_id(_tmpParent_id);
    _item.setDescription(_tmpDescription);
    _item.setRegularPrice(_tmpRegularPrice);
    _item.setOfferPrice(_tmpOfferPrice);
    _item.setInsidePrice(_tmpInsidePrice);
    _item.setItemDiscount(_tmpItemDiscount);
    _item.setItemDiscountText(_tmpItemDiscountText);
    _item.setDiscountImage(_tmpDiscountImage);
    _item.setRegularPriceComma(_tmpRegularPriceComma);
    _item.setOfferPriceComma(_tmpOfferPriceComma);
    _item.setInsidePriceComma(_tmpInsidePriceComma);
    _item.setFoodora_price_comma(_tmpFoodora_price_comma);
    _item.setFoodora_price(_tmpFoodora_price);
    _item.setNight_meny_price(_tmpNight_meny_price);
    _item.setNight_meny_price_comma(_tmpNight_meny_price_comma);
    _item.setNight_meny_inside_price(_tmpNight_meny_inside_price);
    _item.setNight_meny_inside_price_comma(_tmpNight_meny_inside_price_comma);
    _item.setIsnightmeny(_tmpIsnightmeny);
    _item.setSubCatId(_tmpSubCatId);
    _item.setSubSubCatId(_tmpSubSubCatId);
    _item.setFeaturedImage(_tmpFeaturedImage);
    _item.setCreatedOn(_tmpCreatedOn);
    _item.setUpdatedAt(_tmpUpdatedAt);
    _item.setTaxId(_tmpTaxId);
    _item.setTax_perc(_tmpTax_perc);
    _item.setInside_tax_perc(_tmpInside_tax_perc);
    _item.setTax_amount(_tmpTax_amount);
    _item.setFavorite(_tmpFavorite);
    _item.setNotes(_tmpNotes);
    _item.setSelectItem(_tmpSelectItem);
    _item.setVariations(_tmpVariations);
    _item.setExtraItems(_tmpExtraItems);
    _item.setNutritions(_tmpNutritions);
    _item.setAllergy(_tmpAllergy);
    _item.setViewType(_tmpViewType);
    _item.setTotal_price(_tmpTotal_price);
    _item.setAppExtra(_tmpAppExtra);
    _item.setAppRemoved(_tmpAppRemoved);
    _item.setAppVariation(_tmpAppVariation);
    _item.setOfferJson(_tmpOfferJson);
    _item.setPizzaType(_tmpPizzaType);
    _item.setPizzaSide(_tmpPizzaSide);
    _item.setSecondHalfId(_tmpSecondHalfId);
    _item.setVariation_label(_tmpVariation_label);
    _item.setVariation_type_label(_tmpVariation_type_label);
    _item.setVariationIdNameModel(_tmpVariationIdNameModel);
    _item.setMasterVariationId(_tmpMasterVariationId);
    _item.setBasePrice(_tmpBasePrice);
    _item.setDiscountPrice(_tmpDiscountPrice);
    _item.setVariation_types(_tmpVariation_types);
    return _item;
  }

  // Reads the four columns back into a CategoryResult through setters.
  private CategoryResult __entityCursorConverter_CategoryResult(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
    final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
    final String _tmpCategoryId = _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId);
    final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    // isSelected reads as true for any non-zero value and false for 0 or NULL.
    final boolean _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
    final CategoryResult _item = new CategoryResult();
    _item.setId(_tmpId);
    _item.setCategoryId(_tmpCategoryId);
    _item.setName(_tmpName);
    _item.setSelected(_tmpIsSelected);
    return _item;
  }

  // Builds one basket line from the cursor's current row.
  private CartDataResponse.Result.Cart __entityCursorConverter_Cart(Cursor _cursor) {
    final int _cursorIndexOfAdd_text = CursorUtil.getColumnIndexOrThrow(_cursor, "add_text");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfDiscount_per = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_per");
    final int _cursorIndexOfDiscount_per_comma = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_per_comma");
    final int _cursorIndexOfExtra_ids = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_ids");
    final int _cursorIndexOfExtra_ing = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_ing");
    final int _cursorIndexOfExtra_ing_price = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_ing_price");
    final int _cursorIndexOfExtra_ing_price_comma = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_ing_price_comma");
    final int _cursorIndexOfExtra_items = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_items");
    final int _cursorIndexOfFeatured_image = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_image");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfIs_half = CursorUtil.getColumnIndexOrThrow(_cursor, "is_half");
    final int _cursorIndexOfLeft_item_id = CursorUtil.getColumnIndexOrThrow(_cursor, "left_item_id");
    final int _cursorIndexOfRight_item_id = CursorUtil.getColumnIndexOrThrow(_cursor, "right_item_id");
    final int _cursorIndexOfLeft_removed_ing = CursorUtil.getColumnIndexOrThrow(_cursor, "left_removed_ing");
    final int _cursorIndexOfRight_removed_ing = CursorUtil.getColumnIndexOrThrow(_cursor, "right_removed_ing");
    final int _cursorIndexOfItem_id = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
    final int _cursorIndexOfInside_price = CursorUtil.getColumnIndexOrThrow(_cursor, "inside_price");
    final int _cursorIndexOfPrice_comma = CursorUtil.getColumnIndexOrThrow(_cursor, "price_comma");
    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
    final int _cursorIndexOfRemove_ids = CursorUtil.getColumnIndexOrThrow(_cursor, "remove_ids");
    final int _cursorIndexOfRemove_ing = CursorUtil.getColumnIndexOrThrow(_cursor, "remove_ing");
    final int _cursorIndexOfRemove_text = CursorUtil.getColumnIndexOrThrow(_cursor, "remove_text");
    final int _cursorIndexOfTax_amount = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_amount");
    final int _cursorIndexOfTax_amount_comma = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_amount_comma");
    final int _cursorIndexOfTax_id = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_id");
    final int _cursorIndexOfTax_perc = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_perc");
    final int _cursorIndexOfInside_tax_perc = CursorUtil.getColumnIndexOrThrow(_cursor, "inside_tax_perc");
    final int _cursorIndexOfTotal_price = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
    final int _cursorIndexOfTotal_price_comma = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price_comma");
    final int _cursorIndexOfTotal_tax_amount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_tax_amount");
    final int _cursorIndexOfTotal_tax_amount_comma = CursorUtil.getColumnIndexOrThrow(_cursor, "total_tax_amount_comma");
    final int _cursorIndexOfV_inside_price = CursorUtil.getColumnIndexOrThrow(_cursor, "v_inside_price");
    final int _cursorIndexOfVariation_id = CursorUtil.getColumnIndexOrThrow(_cursor, "variation_id");
    final int _cursorIndexOfVariation_name = CursorUtil.getColumnIndexOrThrow(_cursor, "variation_name");
    final int _cursorIndexOfVariation_price = CursorUtil.getColumnIndexOrThrow(_cursor, "variation_price");
    final int _cursorIndexOfVariation_price_comma = CursorUtil.getColumnIndexOrThrow(_cursor, "variation_price_comma");
    final int _cursorIndexOfVariations = CursorUtil.getColumnIndexOrThrow(_cursor, "variations");
    final int _cursorIndexOfTotal_price_split = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price_split");
    final int _cursorIndexOfSplit_price = CursorUtil.getColumnIndexOrThrow(_cursor, "split_price");
    final int _cursorIndexOfDone_split_price = CursorUtil.getColumnIndexOrThrow(_cursor, "done_split_price");
    final int _cursorIndexOfPending_spit_price = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_spit_price");
    final int _cursorIndexOfSplit_number = CursorUtil.getColumnIndexOrThrow(_cursor, "split_number");
    final int _cursorIndexOfTotal_split_number = CursorUtil.getColumnIndexOrThrow(_cursor, "total_split_number");
    final int _cursorIndexOfPending_split_number = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_split_number");
    final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discountValue");
    final int _cursorIndexOfFoodora_price = CursorUtil.getColumnIndexOrThrow(_cursor, "foodora_price");
    final int _cursorIndexOfFoodora_price_comma = CursorUtil.getColumnIndexOrThrow(_cursor, "foodora_price_comma");
    final int _cursorIndexOfV_foodora_price = CursorUtil.getColumnIndexOrThrow(_cursor, "v_foodora_price");
    final int _cursorIndexOfV_foodora_price_comma = CursorUtil.getColumnIndexOrThrow(_cursor, "v_foodora_price_comma");
    final int _cursorIndexOfPKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pKey");
    final int _cursorIndexOfIs_offer_item = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offer_item");
    final int _cursorIndexOfOffer_json = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_json");
    final int _cursorIndexOfMasterVariationId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterVariationId");
    final int _cursorIndexOfNight_meny_price = CursorUtil.getColumnIndexOrThrow(_cursor, "night_meny_price");
    final int _cursorIndexOfNight_meny_price_comma = CursorUtil.getColumnIndexOrThrow(_cursor, "night_meny_price_comma");
    final int _cursorIndexOfNight_meny_inside_price = CursorUtil.getColumnIndexOrThrow(_cursor, "night_meny_inside_price");
    final int _cursorIndexOfNight_meny_inside_price_comma = CursorUtil.getColumnIndexOrThrow(_cursor, "night_meny_inside_price_comma");
    final int _cursorIndexOfParkId = CursorUtil.getColumnIndexOrThrow(_cursor, "parkId");
    final int _cursorIndexOfV_night_inside_price = CursorUtil.getColumnIndexOrThrow(_cursor, "v_night_inside_price");
    final int _cursorIndexOfV_night_price = CursorUtil.getColumnIndexOrThrow(_cursor, "v_night_price");
    final int _cursorIndexOfIsnightMeny = CursorUtil.getColumnIndexOrThrow(_cursor, "isnightMeny");
    final int _cursorIndexOfVariation_json = CursorUtil.getColumnIndexOrThrow(_cursor, "variation_json");
    final int _cursorIndexOfVariation_label = CursorUtil.getColumnIndexOrThrow(_cursor, "variation_label");
    final int _cursorIndexOfVariation_type_label = CursorUtil.getColumnIndexOrThrow(_cursor, "variation_type_label");
    final int _cursorIndexOfDeal_design = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_design");
    final int _cursorIndexOfHalf_title = CursorUtil.getColumnIndexOrThrow(_cursor, "half_title");
    final int _cursorIndexOfVariation_types = CursorUtil.getColumnIndexOrThrow(_cursor, "variation_types");
    final int _cursorIndexOfCategory_id = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
    final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "basePrice");
    final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPrice");
    // Every text column is read with an isNull test, so a NULL is passed on as null even where the
    // insert requires a value. Whether the Cart constructor accepts that is up to Cart.
    final String _tmpAdd_text = _cursor.isNull(_cursorIndexOfAdd_text) ? null : _cursor.getString(_cursorIndexOfAdd_text);
    final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
    final String _tmpDiscount_per = _cursor.isNull(_cursorIndexOfDiscount_per) ? null : _cursor.getString(_cursorIndexOfDiscount_per);
    final String _tmpDiscount_per_comma = _cursor.isNull(_cursorIndexOfDiscount_per_comma) ? null : _cursor.getString(_cursorIndexOfDiscount_per_comma);
    final String _tmpExtra_ids = _cursor.isNull(_cursorIndexOfExtra_ids) ? null : _cursor.getString(_cursorIndexOfExtra_ids);
    final String _tmpExtra_ing = _cursor.isNull(_cursorIndexOfExtra_ing) ? null : _cursor.getString(_cursorIndexOfExtra_ing);
    final String _tmpExtra_ing_price = _cursor.isNull(_cursorIndexOfExtra_ing_price) ? null : _cursor.getString(_cursorIndexOfExtra_ing_price);
    final String _tmpExtra_ing_price_comma = _cursor.isNull(_cursorIndexOfExtra_ing_price_comma) ? null : _cursor.getString(_cursorIndexOfExtra_ing_price_comma);
    final ArrayList<ExtraItem> _tmpExtra_items = __converters.getExtra(_cursor.isNull(_cursorIndexOfExtra_items) ? null : _cursor.getString(_cursorIndexOfExtra_items));
    final String _tmpFeatured_image = _cursor.isNull(_cursorIndexOfFeatured_image) ? null : _cursor.getString(_cursorIndexOfFeatured_image);
    final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
    final String _tmpIs_half = _cursor.isNull(_cursorIndexOfIs_half) ? null : _cursor.getString(_cursorIndexOfIs_half);
    final String _tmpLeft_item_id = _cursor.isNull(_cursorIndexOfLeft_item_id) ? null : _cursor.getString(_cursorIndexOfLeft_item_id);
    final String _tmpRight_item_id = _cursor.isNull(_cursorIndexOfRight_item_id) ? null : _cursor.getString(_cursorIndexOfRight_item_id);
    final String _tmpLeft_removed_ing = _cursor.isNull(_cursorIndexOfLeft_removed_ing) ? null : _cursor.getString(_cursorIndexOfLeft_removed_ing);
    final String _tmpRight_removed_ing = _cursor.isNull(_cursorIndexOfRight_removed_ing) ? null : _cursor.getString(_cursorIndexOfRight_removed_ing);
    final String _tmpItem_id = _cursor.isNull(_cursorIndexOfItem_id) ? null : _cursor.getString(_cursorIndexOfItem_id);
    final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    final String _tmpNotes = _cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes);
    final String _tmpPrice = _cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getString(_cursorIndexOfPrice);
    final String _tmpInside_price = _cursor.isNull(_cursorIndexOfInside_price) ? null : _cursor.getString(_cursorIndexOfInside_price);
    final String _tmpPrice_comma = _cursor.isNull(_cursorIndexOfPrice_comma) ? null : _cursor.getString(_cursorIndexOfPrice_comma);
    final String _tmpQuantity = _cursor.isNull(_cursorIndexOfQuantity) ? null : _cursor.getString(_cursorIndexOfQuantity);
    final String _tmpRemove_ids = _cursor.isNull(_cursorIndexOfRemove_ids) ? null : _cursor.getString(_cursorIndexOfRemove_ids);
    final String _tmpRemove_ing = _cursor.isNull(_cursorIndexOfRemove_ing) ? null : _cursor.getString(_cursorIndexOfRemove_ing);
    final String _tmpRemove_text = _cursor.isNull(_cursorIndexOfRemove_text) ? null : _cursor.getString(_cursorIndexOfRemove_text);
    final String _tmpTax_amount = _cursor.isNull(_cursorIndexOfTax_amount) ? null : _cursor.getString(_cursorIndexOfTax_amount);
    final String _tmpTax_amount_comma = _cursor.isNull(_cursorIndexOfTax_amount_comma) ? null : _cursor.getString(_cursorIndexOfTax_amount_comma);
    final String _tmpTax_id = _cursor.isNull(_cursorIndexOfTax_id) ? null : _cursor.getString(_cursorIndexOfTax_id);
    final String _tmpTax_perc = _cursor.isNull(_cursorIndexOfTax_perc) ? null : _cursor.getString(_cursorIndexOfTax_perc);
    final String _tmpInside_tax_perc = _cursor.isNull(_cursorIndexOfInside_tax_perc) ? null : _cursor.getString(_cursorIndexOfInside_tax_perc);
    final String _tmpTotal_price = _cursor.isNull(_cursorIndexOfTotal_price) ? null : _cursor.getString(_cursorIndexOfTotal_price);
    final String _tmpTotal_price_comma = _cursor.isNull(_cursorIndexOfTotal_price_comma) ? null : _cursor.getString(_cursorIndexOfTotal_price_comma);
    final String _tmpTotal_tax_amount = _cursor.isNull(_cursorIndexOfTotal_tax_amount) ? null : _cursor.getString(_cursorIndexOfTotal_tax_amount);
    final String _tmpTotal_tax_amount_comma = _cursor.isNull(_cursorIndexOfTotal_tax_amount_comma) ? null : _cursor.getString(_cursorIndexOfTotal_tax_amount_comma);
    final String _tmpV_inside_price = _cursor.isNull(_cursorIndexOfV_inside_price) ? null : _cursor.getString(_cursorIndexOfV_inside_price);
    final String _tmpVariation_id = _cursor.isNull(_cursorIndexOfVariation_id) ? null : _cursor.getString(_cursorIndexOfVariation_id);
    final String _tmpVariation_name = _cursor.isNull(_cursorIndexOfVariation_name) ? null : _cursor.getString(_cursorIndexOfVariation_name);
    final String _tmpVariation_price = _cursor.isNull(_cursorIndexOfVariation_price) ? null : _cursor.getString(_cursorIndexOfVariation_price);
    final String _tmpVariation_price_comma = _cursor.isNull(_cursorIndexOfVariation_price_comma) ? null : _cursor.getString(_cursorIndexOfVariation_price_comma);
    final ArrayList<Variation> _tmpVariations = __converters.getVariation(_cursor.isNull(_cursorIndexOfVariations) ? null : _cursor.getString(_cursorIndexOfVariations));
    final String _tmpTotal_price_split = _cursor.isNull(_cursorIndexOfTotal_price_split) ? null : _cursor.getString(_cursorIndexOfTotal_price_split);
    final String _tmpSplit_price = _cursor.isNull(_cursorIndexOfSplit_price) ? null : _cursor.getString(_cursorIndexOfSplit_price);
    final String _tmpDone_split_price = _cursor.isNull(_cursorIndexOfDone_split_price) ? null : _cursor.getString(_cursorIndexOfDone_split_price);
    final String _tmpPending_spit_price = _cursor.isNull(_cursorIndexOfPending_spit_price) ? null : _cursor.getString(_cursorIndexOfPending_spit_price);
    // split_number and total_split_number are primitive and read 0 from a NULL.
    // pending_split_number keeps a NULL as null.
    final int _tmpSplit_number = _cursor.getInt(_cursorIndexOfSplit_number);
    final int _tmpTotal_split_number = _cursor.getInt(_cursorIndexOfTotal_split_number);
    final Integer _tmpPending_split_number = _cursor.isNull(_cursorIndexOfPending_split_number) ? null : _cursor.getInt(_cursorIndexOfPending_split_number);
    // discountValue reads 0.0 from a NULL.
    final double _tmpDiscountValue = _cursor.getDouble(_cursorIndexOfDiscountValue);
    final String _tmpFoodora_price = _cursor.isNull(_cursorIndexOfFoodora_price) ? null : _cursor.getString(_cursorIndexOfFoodora_price);
    final String _tmpFoodora_price_comma = _cursor.isNull(_cursorIndexOfFoodora_price_comma) ? null : _cursor.getString(_cursorIndexOfFoodora_price_comma);
    final String _tmpV_foodora_price = _cursor.isNull(_cursorIndexOfV_foodora_price) ? null : _cursor.getString(_cursorIndexOfV_foodora_price);
    final String _tmpV_foodora_price_comma = _cursor.isNull(_cursorIndexOfV_foodora_price_comma) ? null : _cursor.getString(_cursorIndexOfV_foodora_price_comma);
    // pKey comes back as the stored key. updateCart and deleteDataIndex then use it to find this
    // row again.
    final Integer _tmpPKey = _cursor.isNull(_cursorIndexOfPKey) ? null : _cursor.getInt(_cursorIndexOfPKey);
    final String _tmpIs_offer_item = _cursor.isNull(_cursorIndexOfIs_offer_item) ? null : _cursor.getString(_cursorIndexOfIs_offer_item);
    final ArrayList<OfferJson> _tmpOffer_json = __converters.getOfferJson(_cursor.isNull(_cursorIndexOfOffer_json) ? null : _cursor.getString(_cursorIndexOfOffer_json));
    final String _tmpMasterVariationId = _cursor.isNull(_cursorIndexOfMasterVariationId) ? null : _cursor.getString(_cursorIndexOfMasterVariationId);
    final String _tmpNight_meny_price = _cursor.isNull(_cursorIndexOfNight_meny_price) ? null : _cursor.getString(_cursorIndexOfNight_meny_price);
    final String _tmpNight_meny_price_comma = _cursor.isNull(_cursorIndexOfNight_meny_price_comma) ? null : _cursor.getString(_cursorIndexOfNight_meny_price_comma);
    final String _tmpNight_meny_inside_price = _cursor.isNull(_cursorIndexOfNight_meny_inside_price) ? null : _cursor.getString(_cursorIndexOfNight_meny_inside_price);
    final String _tmpNight_meny_inside_price_comma = _cursor.isNull(_cursorIndexOfNight_meny_inside_price_comma) ? null : _cursor.getString(_cursorIndexOfNight_meny_inside_price_comma);
    final String _tmpParkId = _cursor.isNull(_cursorIndexOfParkId) ? null : _cursor.getString(_cursorIndexOfParkId);
    final String _tmpV_night_inside_price = _cursor.isNull(_cursorIndexOfV_night_inside_price) ? null : _cursor.getString(_cursorIndexOfV_night_inside_price);
    final String _tmpV_night_price = _cursor.isNull(_cursorIndexOfV_night_price) ? null : _cursor.getString(_cursorIndexOfV_night_price);
    // isnightMeny reads as false for 0 or NULL and true for anything else.
    final boolean _tmpIsnightMeny = _cursor.getInt(_cursorIndexOfIsnightMeny) != 0;
    final CartDataResponse.Result.Cart.VariationJson _tmpVariation_json = __cartConverter.getVariationJson(_cursor.isNull(_cursorIndexOfVariation_json) ? null : _cursor.getString(_cursorIndexOfVariation_json));
    final String _tmpVariation_label = _cursor.isNull(_cursorIndexOfVariation_label) ? null : _cursor.getString(_cursorIndexOfVariation_label);
    final String _tmpVariation_type_label = _cursor.isNull(_cursorIndexOfVariation_type_label) ? null : _cursor.getString(_cursorIndexOfVariation_type_label);
    final String _tmpDeal_design = _cursor.isNull(_cursorIndexOfDeal_design) ? null : _cursor.getString(_cursorIndexOfDeal_design);
    final String _tmpHalf_title = _cursor.isNull(_cursorIndexOfHalf_title) ? null : _cursor.getString(_cursorIndexOfHalf_title);
    final ArrayList<VariationTypesModel> _tmpVariation_types = __converters.getVariationType(_cursor.isNull(_cursorIndexOfVariation_types) ? null : _cursor.getString(_cursorIndexOfVariation_types));
    final String _tmpCategory_id = _cursor.isNull(_cursorIndexOfCategory_id) ? null : _cursor.getString(_cursorIndexOfCategory_id);
    final String _tmpBasePrice = _cursor.isNull(_cursorIndexOfBasePrice) ? null : _cursor.getString(_cursorIndexOfBasePrice);
    final String _tmpDiscountPrice = _cursor.isNull(_cursorIndexOfDiscountPrice) ? null : _cursor.getString(_cursorIndexOfDiscountPrice);
    // Unlike the other entities, Cart is built through its 74-argument constructor. The arguments
    // are positional and in column order, so two String columns swapped here would still compile
    // but put each value in the other field.
    return new CartDataResponse.Result.Cart(_tmpAdd_text, _tmpDescription, _tmpDiscount_per, _tmpDiscount_per_comma, _tmpExtra_ids, _tmpExtra_ing, _tmpExtra_ing_price, _tmpExtra_ing_price_comma, _tmpExtra_items, _tmpFeatured_image, _tmpId, _tmpIs_half, _tmpLeft_item_id, _tmpRight_item_id, _tmpLeft_removed_ing, _tmpRight_removed_ing, _tmpItem_id, _tmpName, _tmpNotes, _tmpPrice, _tmpInside_price, _tmpPrice_comma, _tmpQuantity, _tmpRemove_ids, _tmpRemove_ing, _tmpRemove_text, _tmpTax_amount, _tmpTax_amount_comma, _tmpTax_id, _tmpTax_perc, _tmpInside_tax_perc, _tmpTotal_price, _tmpTotal_price_comma, _tmpTotal_tax_amount, _tmpTotal_tax_amount_comma, _tmpV_inside_price, _tmpVariation_id, _tmpVariation_name, _tmpVariation_price, _tmpVariation_price_comma, _tmpVariations, _tmpTotal_price_split, _tmpSplit_price, _tmpDone_split_price, _tmpPending_spit_price, _tmpSplit_number, _tmpTotal_split_number, _tmpPending_split_number, _tmpDiscountValue, _tmpFoodora_price, _tmpFoodora_price_comma, _tmpV_foodora_price, _tmpV_foodora_price_comma, _tmpPKey, _tmpIs_offer_item, _tmpOffer_json, _tmpMasterVariationId, _tmpNight_meny_price, _tmpNight_meny_price_comma, _tmpNight_meny_inside_price, _tmpNight_meny_inside_price_comma, _tmpParkId, _tmpV_night_inside_price, _tmpV_night_price, _tmpIsnightMeny, _tmpVariation_json, _tmpVariation_label, _tmpVariation_type_label, _tmpDeal_design, _tmpHalf_title, _tmpVariation_types, _tmpCategory_id, _tmpBasePrice, _tmpDiscountPrice);
  }

  // Rebuilds a stored order. Its cart lines come from orderCarts, not from the Cart table.
  private OrderCart __entityCursorConverter_OrderCart(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfOrderFor = CursorUtil.getColumnIndexOrThrow(_cursor, "orderFor");
    final int _cursorIndexOfParkId = CursorUtil.getColumnIndexOrThrow(_cursor, "parkId");
    final int _cursorIndexOfDelivery_fee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee");
    final int _cursorIndexOfItem_ids = CursorUtil.getColumnIndexOrThrow(_cursor, "item_ids");
    final int _cursorIndexOfSaleDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "saleDiscount");
    final int _cursorIndexOfSaleDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleDiscountType");
    final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
    final int _cursorIndexOfOrderCarts = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCarts");
    final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
    final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
    final int _cursorIndexOfDailyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyNumber");
    final int _cursorIndexOfReceiptNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptNumber");
    final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
    final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "storeAddress");
    final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
    final int _cursorIndexOfPaymentMethodText = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethodText");
    final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subTotal");
    final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
    final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
    final int _cursorIndexOfSSamletPark = CursorUtil.getColumnIndexOrThrow(_cursor, "sSamletPark");
    final int _cursorIndexOfOfflineOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineOrder");
    final int _cursorIndexOfSamletParkNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "samletParkNumber");
    final int _cursorIndexOfOrderForText = CursorUtil.getColumnIndexOrThrow(_cursor, "orderForText");
    final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
    final String _tmpOrderFor = _cursor.isNull(_cursorIndexOfOrderFor) ? null : _cursor.getString(_cursorIndexOfOrderFor);
    final String _tmpParkId = _cursor.isNull(_cursorIndexOfParkId) ? null : _cursor.getString(_cursorIndexOfParkId);
    final String _tmpDelivery_fee = _cursor.isNull(_cursorIndexOfDelivery_fee) ? null : _cursor.getString(_cursorIndexOfDelivery_fee);
    final String _tmpItem_ids = _cursor.isNull(_cursorIndexOfItem_ids) ? null : _cursor.getString(_cursorIndexOfItem_ids);
    final String _tmpSaleDiscount = _cursor.isNull(_cursorIndexOfSaleDiscount) ? null : _cursor.getString(_cursorIndexOfSaleDiscount);
    final String _tmpSaleDiscountType = _cursor.isNull(_cursorIndexOfSaleDiscountType) ? null : _cursor.getString(_cursorIndexOfSaleDiscountType);
    final String _tmpPaymentMethod = _cursor.isNull(_cursorIndexOfPaymentMethod) ? null : _cursor.getString(_cursorIndexOfPaymentMethod);
    // The cart converter turns the orderCarts text back into a list of cart lines, reversing the
    // write at position 9.
    final ArrayList<CartDataResponse.Result.Cart> _tmpOrderCarts = __cartConverter.getCartItems(_cursor.isNull(_cursorIndexOfOrderCarts) ? null : _cursor.getString(_cursorIndexOfOrderCarts));
    final String _tmpOrderDate = _cursor.isNull(_cursorIndexOfOrderDate) ? null : _cursor.getString(_cursorIndexOfOrderDate);
    final String _tmpOrderNumber = _cursor.isNull(_cursorIndexOfOrderNumber) ? null : _cursor.getString(_cursorIndexOfOrderNumber);
    final String _tmpDailyNumber = _cursor.isNull(_cursorIndexOfDailyNumber) ? null : _cursor.getString(_cursorIndexOfDailyNumber);
    final String _tmpReceiptNumber = _cursor.isNull(_cursorIndexOfReceiptNumber) ? null : _cursor.getString(_cursorIndexOfReceiptNumber);
    final String _tmpStoreName = _cursor.isNull(_cursorIndexOfStoreName) ? null : _cursor.getString(_cursorIndexOfStoreName);
    final String _tmpStoreAddress = _cursor.isNull(_cursorIndexOfStoreAddress) ? null : _cursor.getString(_cursorIndexOfStoreAddress);
    final String _tmpPhoneNo = _cursor.isNull(_cursorIndexOfPhoneNo) ? null : _cursor.getString(_cursorIndexOfPhoneNo);
    final String _tmpPaymentMethodText = _cursor.isNull(_cursorIndexOfPaymentMethodText) ? null : _cursor.getString(_cursorIndexOfPaymentMethodText);
    final String _tmpSubTotal = _cursor.isNull(_cursorIndexOfSubTotal) ? null : _cursor.getString(_cursorIndexOfSubTotal);
    final String _tmpTotal = _cursor.isNull(_cursorIndexOfTotal) ? null : _cursor.getString(_cursorIndexOfTotal);
    final String _tmpTax = _cursor.isNull(_cursorIndexOfTax) ? null : _cursor.getString(_cursorIndexOfTax);
    final String _tmpSSamletPark = _cursor.isNull(_cursorIndexOfSSamletPark) ? null : _cursor.getString(_cursorIndexOfSSamletPark);
    final String _tmpOfflineOrder = _cursor.isNull(_cursorIndexOfOfflineOrder) ? null : _cursor.getString(_cursorIndexOfOfflineOrder);
    final String _tmpSamletParkNumber = _cursor.isNull(_cursorIndexOfSamletParkNumber) ? null : _cursor.getString(_cursorIndexOfSamletParkNumber);
    final String _tmpOrderForText = _cursor.isNull(_cursorIndexOfOrderForText) ? null : _cursor.getString(_cursorIndexOfOrderForText);
    final OrderCart _item = new OrderCart();
    _item.setId(_tmpId);
    _item.setOrderFor(_tmpOrderFor);
    _item.setParkId(_tmpParkId);
    _item.setDelivery_fee(_tmpDelivery_fee);
    _item.setItem_ids(_tmpItem_ids);
    _item.setSaleDiscount(_tmpSaleDiscount);
    _item.setSaleDiscountType(_tmpSaleDiscountType);
    _item.setPaymentMethod(_tmpPaymentMethod);
    _item.setOrderCarts(_tmpOrderCarts);
    _item.setOrderDate(_tmpOrderDate);
    _item.setOrderNumber(_tmpOrderNumber);
    _item.setDailyNumber(_tmpDailyNumber);
    _item.setReceiptNumber(_tmpReceiptNumber);
    _item.setStoreName(_tmpStoreName);
    _item.setStoreAddress(_tmpStoreAddress);
    _item.setPhoneNo(_tmpPhoneNo);
    _item.setPaymentMethodText(_tmpPaymentMethodText);
    _item.setSubTotal(_tmpSubTotal);
    _item.setTotal(_tmpTotal);
    _item.setTax(_tmpTax);
    _item.setSSamletPark(_tmpSSamletPark);
    _item.setOfflineOrder(_tmpOfflineOrder);
    _item.setSamletParkNumber(_tmpSamletParkNumber);
    _item.setOrderForText(_tmpOrderForText);
    return _item;
  }

  // Rebuilds a parked order, including its id, which updateLocalParkOrder needs to find the row.
  private OrderCart2 __entityCursorConverter_OrderCart2(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfEmpDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "empDiscount");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
    final int _cursorIndexOfPromoId = CursorUtil.getColumnIndexOrThrow(_cursor, "promoId");
    final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCode");
    final int _cursorIndexOfPromoDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "promoDiscountAmount");
    final int _cursorIndexOfOrderFor = CursorUtil.getColumnIndexOrThrow(_cursor, "orderFor");
    final int _cursorIndexOfParkId = CursorUtil.getColumnIndexOrThrow(_cursor, "parkId");
    final int _cursorIndexOfDelivery_fee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee");
    final int _cursorIndexOfItem_ids = CursorUtil.getColumnIndexOrThrow(_cursor, "item_ids");
    final int _cursorIndexOfSaleDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "saleDiscount");
    final int _cursorIndexOfSaleDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleDiscountType");
    final int _cursorIndexOfOrderCarts = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCarts");
    final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
    final String _tmpEmpDiscount = _cursor.isNull(_cursorIndexOfEmpDiscount) ? null : _cursor.getString(_cursorIndexOfEmpDiscount);
    final String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
    final String _tmpUserName = _cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName);
    final String _tmpPromoId = _cursor.isNull(_cursorIndexOfPromoId) ? null : _cursor.getString(_cursorIndexOfPromoId);
    final String _tmpPromoCode = _cursor.isNull(_cursorIndexOfPromoCode) ? null : _cursor.getString(_cursorIndexOfPromoCode);
    final String _tmpPromoDiscountAmount = _cursor.isNull(_cursorIndexOfPromoDiscountAmount) ? null : _cursor.getString(_cursorIndexOfPromoDiscountAmount);
    final String _tmpOrderFor = _cursor.isNull(_cursorIndexOfOrderFor) ? null : _cursor.getString(_cursorIndexOfOrderFor);
    final String _tmpParkId = _cursor.isNull(_cursorIndexOfParkId) ? null : _cursor.getString(_cursorIndexOfParkId);
    final String _tmpDelivery_fee = _cursor.isNull(_cursorIndexOfDelivery_fee) ? null : _cursor.getString(_cursorIndexOfDelivery_fee);
    final String _tmpItem_ids = _cursor.isNull(_cursorIndexOfItem_ids) ? null : _cursor.getString(_cursorIndexOfItem_ids);
    final String _tmpSaleDiscount = _cursor.isNull(_cursorIndexOfSaleDiscount) ? null : _cursor.getString(_cursorIndexOfSaleDiscount);
    final String _tmpSaleDiscountType = _cursor.isNull(_cursorIndexOfSaleDiscountType) ? null : _cursor.getString(_cursorIndexOfSaleDiscountType);
    // The parked cart lines come back from orderCarts as a list.
    final ArrayList<CartDataResponse.Result.Cart> _tmpOrderCarts = __cartConverter.getCartItems(_cursor.isNull(_cursorIndexOfOrderCarts) ? null : _cursor.getString(_cursorIndexOfOrderCarts));
    final OrderCart2 _item = new OrderCart2();
    _item.setId(_tmpId);
    _item.setEmpDiscount(_tmpEmpDiscount);
    _item.setUserId(_tmpUserId);
    _item.setUserName(_tmpUserName);
    _item.setPromoId(_tmpPromoId);
    _item.setPromoCode(_tmpPromoCode);
    _item.setPromoDiscountAmount(_tmpPromoDiscountAmount);
    _item.setOrderFor(_tmpOrderFor);
    _item.setParkId(_tmpParkId);
    _item.setDelivery_fee(_tmpDelivery_fee);
    _item.setItem_ids(_tmpItem_ids);
    _item.setSaleDiscount(_tmpSaleDiscount);
    _item.setSaleDiscountType(_tmpSaleDiscountType);
    _item.setOrderCarts(_tmpOrderCarts);
    return _item;
  }

  // Rebuilds a combined order. Columns are read by name, so their order in the table does not
  // matter here.
  private SamletOrder __entityCursorConverter_SamletOrder(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfOrderFor = CursorUtil.getColumnIndexOrThrow(_cursor, "orderFor");
    final int _cursorIndexOfOrderForText = CursorUtil.getColumnIndexOrThrow(_cursor, "orderForText");
    final int _cursorIndexOfParkId = CursorUtil.getColumnIndexOrThrow(_cursor, "parkId");
    final int _cursorIndexOfDelivery_fee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee");
    final int _cursorIndexOfSamletParkNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "samletParkNumber");
    final int _cursorIndexOfItem_ids = CursorUtil.getColumnIndexOrThrow(_cursor, "item_ids");
    final int _cursorIndexOfSaleDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "saleDiscount");
    final int _cursorIndexOfSaleDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleDiscountType");
    final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
    final int _cursorIndexOfOrderCarts = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCarts");
    final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
    final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
    final int _cursorIndexOfDailyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyNumber");
    final int _cursorIndexOfReceiptNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptNumber");
    final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
    final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "storeAddress");
    final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
    final int _cursorIndexOfPaymentMethodText = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethodText");
    final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subTotal");
    final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
    final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
    final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
    final String _tmpOrderFor = _cursor.isNull(_cursorIndexOfOrderFor) ? null : _cursor.getString(_cursorIndexOfOrderFor);
    final String _tmpOrderForText = _cursor.isNull(_cursorIndexOfOrderForText) ? null : _cursor.getString(_cursorIndexOfOrderForText);
    final String _tmpParkId = _cursor.isNull(_cursorIndexOfParkId) ? null : _cursor.getString(_cursorIndexOfParkId);
    final String _tmpDelivery_fee = _cursor.isNull(_cursorIndexOfDelivery_fee) ? null : _cursor.getString(_cursorIndexOfDelivery_fee);
    final String _tmpSamletParkNumber = _cursor.isNull(_cursorIndexOfSamletParkNumber) ? null : _cursor.getString(_cursorIndexOfSamletParkNumber);
    final String _tmpItem_ids = _cursor.isNull(_cursorIndexOfItem_ids) ? null : _cursor.getString(_cursorIndexOfItem_ids);
    final String _tmpSaleDiscount = _cursor.isNull(_cursorIndexOfSaleDiscount) ? null : _cursor.getString(_cursorIndexOfSaleDiscount);
    final String _tmpSaleDiscountType = _cursor.isNull(_cursorIndexOfSaleDiscountType) ? null : _cursor.getString(_cursorIndexOfSaleDiscountType);
    final String _tmpPaymentMethod = _cursor.isNull(_cursorIndexOfPaymentMethod) ? null : _cursor.getString(_cursorIndexOfPaymentMethod);
    // orderCarts is read through the cart converter, as in the other two order tables.
    final ArrayList<CartDataResponse.Result.Cart> _tmpOrderCarts = __cartConverter.getCartItems(_cursor.isNull(_cursorIndexOfOrderCarts) ? null : _cursor.getString(_cursorIndexOfOrderCarts));
    final String _tmpOrderDate = _cursor.isNull(_cursorIndexOfOrderDate) ? null : _cursor.getString(_cursorIndexOfOrderDate);
    final String _tmpOrderNumber = _cursor.isNull(_cursorIndexOfOrderNumber) ? null : _cursor.getString(_cursorIndexOfOrderNumber);
    final String _tmpDailyNumber = _cursor.isNull(_cursorIndexOfDailyNumber) ? null : _cursor.getString(_cursorIndexOfDailyNumber);
    final String _tmpReceiptNumber = _cursor.isNull(_cursorIndexOfReceiptNumber) ? null : _cursor.getString(_cursorIndexOfReceiptNumber);
    final String _tmpStoreName = _cursor.isNull(_cursorIndexOfStoreName) ? null : _cursor.getString(_cursorIndexOfStoreName);
    final String _tmpStoreAddress = _cursor.isNull(_cursorIndexOfStoreAddress) ? null : _cursor.getString(_cursorIndexOfStoreAddress);
    final String _tmpPhoneNo = _cursor.isNull(_cursorIndexOfPhoneNo) ? null : _cursor.getString(_cursorIndexOfPhoneNo);
    final String _tmpPaymentMethodText = _cursor.isNull(_cursorIndexOfPaymentMethodText) ? null : _cursor.getString(_cursorIndexOfPaymentMethodText);
    final String _tmpSubTotal = _cursor.isNull(_cursorIndexOfSubTotal) ? null : _cursor.getString(_cursorIndexOfSubTotal);
    final String _tmpTotal = _cursor.isNull(_cursorIndexOfTotal) ? null : _cursor.getString(_cursorIndexOfTotal);
    final String _tmpTax = _cursor.isNull(_cursorIndexOfTax) ? null : _cursor.getString(_cursorIndexOfTax);
    final SamletOrder _item = new SamletOrder();
    _item.setId(_tmpId);
    _item.setOrderFor(_tmpOrderFor);
    _item.setOrderForText(_tmpOrderForText);
    _item.setParkId(_tmpParkId);
    _item.setDelivery_fee(_tmpDelivery_fee);
    _item.setSamletParkNumber(_tmpSamletParkNumber);
    _item.setItem_ids(_tmpItem_ids);
    _item.setSaleDiscount(_tmpSaleDiscount);
    _item.setSaleDiscountType(_tmpSaleDiscountType);
    _item.setPaymentMethod(_tmpPaymentMethod);
    _item.setOrderCarts(_tmpOrderCarts);
    _item.setOrderDate(_tmpOrderDate);
    _item.setOrderNumber(_tmpOrderNumber);
    _item.setDailyNumber(_tmpDailyNumber);
    _item.setReceiptNumber(_tmpReceiptNumber);
    _item.setStoreName(_tmpStoreName);
    _item.setStoreAddress(_tmpStoreAddress);
    _item.setPhoneNo(_tmpPhoneNo);
    _item.setPaymentMethodText(_tmpPaymentMethodText);
    _item.setSubTotal(_tmpSubTotal);
    _item.setTotal(_tmpTotal);
    _item.setTax(_tmpTax);
    return _item;
  }

  // OrderTypeModel, DiscountModel and DeliveryPriceModel are read the same way: dbid as an Integer
  // and the other three as nullable text.
  private OrderTypeModel __entityCursorConverter_OrderTypeModel(Cursor _cursor) {
    final int _cursorIndexOfDbid = CursorUtil.getColumnIndexOrThrow(_cursor, "dbid");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
    final Integer _tmpDbid = _cursor.isNull(_cursorIndexOfDbid) ? null : _cursor.getInt(_cursorIndexOfDbid);
    final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
    final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    final String _tmpValue = _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue);
    final OrderTypeModel _item = new OrderTypeModel();
    _item.setDbid(_tmpDbid);
    _item.setId(_tmpId);
    _item.setName(_tmpName);
    _item.setValue(_tmpValue);
    return _item;
  }

  private DiscountModel __entityCursorConverter_DiscountModel(Cursor _cursor) {
    final int _cursorIndexOfDbid = CursorUtil.getColumnIndexOrThrow(_cursor, "dbid");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
    final Integer _tmpDbid = _cursor.isNull(_cursorIndexOfDbid) ? null : _cursor.getInt(_cursorIndexOfDbid);
    final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
    final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    final String _tmpValue = _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue);
    final DiscountModel _item = new DiscountModel();
    _item.setDbid(_tmpDbid);
    _item.setId(_tmpId);
    _item.setName(_tmpName);
    _item.setValue(_tmpValue);
    return _item;
  }

  private DeliveryPriceModel __entityCursorConverter_DeliveryPriceModel(Cursor _cursor) {
    final int _cursorIndexOfDbid = CursorUtil.getColumnIndexOrThrow(_cursor, "dbid");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
    final Integer _tmpDbid = _cursor.isNull(_cursorIndexOfDbid) ? null : _cursor.getInt(_cursorIndexOfDbid);
    final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
    final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    final String _tmpValue = _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue);
    final DeliveryPriceModel _item = new DeliveryPriceModel();
    _item.setDbid(_tmpDbid);
    _item.setId(_tmpId);
    _item.setName(_tmpName);
    _item.setValue(_tmpValue);
    return _item;
  }

  // All eight columns come back nullable. online, offline and training_mode are text, not
  // booleans.
  private DeliveryAppsResponse __entityCursorConverter_DeliveryAppsResponse(Cursor _cursor) {
    final int _cursorIndexOfDbid = CursorUtil.getColumnIndexOrThrow(_cursor, "dbid");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
    final int _cursorIndexOfPaymentText = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentText");
    final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
    final int _cursorIndexOfOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "offline");
    final int _cursorIndexOfTraining_mode = CursorUtil.getColumnIndexOrThrow(_cursor, "training_mode");
    final Integer _tmpDbid = _cursor.isNull(_cursorIndexOfDbid) ? null : _cursor.getInt(_cursorIndexOfDbid);
    final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
    final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    final String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
    final String _tmpPaymentText = _cursor.isNull(_cursorIndexOfPaymentText) ? null : _cursor.getString(_cursorIndexOfPaymentText);
    final String _tmpOnline = _cursor.isNull(_cursorIndexOfOnline) ? null : _cursor.getString(_cursorIndexOfOnline);
    final String _tmpOffline = _cursor.isNull(_cursorIndexOfOffline) ? null : _cursor.getString(_cursorIndexOfOffline);
    final String _tmpTraining_mode = _cursor.isNull(_cursorIndexOfTraining_mode) ? null : _cursor.getString(_cursorIndexOfTraining_mode);
    final DeliveryAppsResponse _item = new DeliveryAppsResponse();
    _item.setDbid(_tmpDbid);
    _item.setId(_tmpId);
    _item.setName(_tmpName);
    _item.setImage(_tmpImage);
    _item.setPaymentText(_tmpPaymentText);
    _item.setOnline(_tmpOnline);
    _item.setOffline(_tmpOffline);
    _item.setTraining_mode(_tmpTraining_mode);
    return _item;
  }

  // Builds a printer through its five-argument constructor, with the arguments in column order.
  private PrinterSettingModel __entityCursorConverter_PrinterSettingModel(Cursor _cursor) {
    final int _cursorIndexOfPortName = CursorUtil.getColumnIndexOrThrow(_cursor, "portName");
    final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfSelectedCategoryList = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedCategoryList");
    final String _tmpPortName = _cursor.isNull(_cursorIndexOfPortName) ? null : _cursor.getString(_cursorIndexOfPortName);
    final String _tmpMacAddress = _cursor.isNull(_cursorIndexOfMacAddress) ? null : _cursor.getString(_cursorIndexOfMacAddress);
    // count and type are primitive and read 0 from a NULL.
    final int _tmpCount = _cursor.getInt(_cursorIndexOfCount);
    final int _tmpType = _cursor.getInt(_cursorIndexOfType);
    // getAllDevice reverses getAllDeviceString for the category list.
    final ArrayList<CategoryResult> _tmpSelectedCategoryList = __converters.getAllDevice(_cursor.isNull(_cursorIndexOfSelectedCategoryList) ? null : _cursor.getString(_cursorIndexOfSelectedCategoryList));
    return new PrinterSettingModel(_tmpPortName, _tmpMacAddress, _tmpCount, _tmpType, _tmpSelectedCategoryList);
  }

  // Lists the type converters that must be supplied to the database builder. It is empty because
  // both converters are created here with new.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
