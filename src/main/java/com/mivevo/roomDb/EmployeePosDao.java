/*
 * Names the SQL behind each local-storage operation: menu items and categories, basket lines,
 * offline, parked and combined orders, four reference lists and printer settings. Room maps each
 * annotated method onto a statement, and EmployeePosDao_Impl implements them, running every write
 * in a transaction of its own. No method is suspending or returns an observable type, so each call
 * blocks the thread that makes it. Most tables pair their inserts with a whole-table delete, so
 * refreshing one means clearing it and then inserting. Basket lines, parked orders and printers
 * can also be updated or deleted one at a time.
 */
package com.mivevo.roomDb;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse;
import com.mivevo.dashboardPack.cartJsonPack.OrderCart;
import com.mivevo.dashboardPack.cartJsonPack.OrderCart2;
import com.mivevo.dashboardPack.cartJsonPack.SamletOrder;
import com.mivevo.dashboardPack.response.CategoryResult;
import com.mivevo.dashboardPack.response.DeliveryAppsResponse;
import com.mivevo.dashboardPack.response.DeliveryPriceModel;
import com.mivevo.dashboardPack.response.DiscountModel;
import com.mivevo.dashboardPack.response.ItemResult;
import com.mivevo.dashboardPack.response.OrderTypeModel;
import com.mivevo.printer.PrinterSettingModel;

import java.util.List;

/**
 * Every read and write of the local database. Lists come back as java.util.ArrayList.
 */
@Dao
public interface EmployeePosDao {

    // Menu: a category row (viewType 2) followed by its items (viewType 1), in insertion order.
    @Insert
    void insert(ItemResult item);

    /**
     * Clears only the item table. Categories stay until deleteCategoryAll is called.
     */
    @Query("DELETE FROM ItemResult")
    void deleteAll();

    @Query("SELECT * FROM ItemResult")
    List<ItemResult> getAllItems();

    /**
     * Returns null when no item has this itemId. It also returns null when itemId is null, because
     * in SQL "= NULL" never matches a row.
     */
    @Query("SELECT * FROM ItemResult WHERE itemId = :itemId LIMIT 1")
    ItemResult getSingleItem(String itemId);

    @Insert
    void insertCategory(CategoryResult category);

    @Query("DELETE FROM CategoryResult")
    void deleteCategoryAll();

    @Query("SELECT * FROM CategoryResult")
    List<CategoryResult> getAllCategoryItems();

    // The basket. Its rows are told apart by pKey; id is the item's own id and may repeat.
    @Insert
    void insertCart(CartDataResponse.Result.Cart cart);

    /**
     * Finds its row by the cart's pKey. A cart whose pKey is null updates nothing and raises no
     * error.
     */
    @Update
    void updateCart(CartDataResponse.Result.Cart cart);

    @Query("DELETE FROM Cart")
    void deleteAllCart();

    /**
     * Removes only the line with this pKey. Other lines for the same item keep their own pKeys and
     * stay.
     */
    @Query("DELETE FROM Cart WHERE pKey = :pKey")
    void deleteDataIndex(int pKey);

    /**
     * getCartsItems and getCartList run the same query without ORDER BY, so the row order is
     * whatever SQLite returns. Use getCartsItemsOrderBy when a fixed order by pKey is needed.
     */
    @Query("SELECT * FROM Cart")
    List<CartDataResponse.Result.Cart> getCartsItems();

    @Query("SELECT * FROM Cart")
    List<CartDataResponse.Result.Cart> getCartList();

    @Query("SELECT * FROM Cart ORDER BY pKey")
    List<CartDataResponse.Result.Cart> getCartsItemsOrderBy();

    // Orders placed offline, kept until they are synced to the server.
    @Insert
    void insertLocalOrder(OrderCart order);

    @Query("SELECT * FROM OrderCart")
    List<OrderCart> getLocalCartItems();

    @Query("DELETE FROM OrderCart WHERE id = :id")
    void deleteOrderCartId(String id);

    // Parked orders, one row per parkId.
    @Insert
    void insertLocalParkOrder(OrderCart2 order);

    /**
     * Matches the row on id, not on parkId. Pass an object read back through
     * getLocalParkCartItems, which carries the stored id.
     */
    @Update
    void updateLocalParkOrder(OrderCart2 order);

    /**
     * Returns null when no parked order has this parkId or when parkId is null.
     */
    @Query("SELECT * FROM OrderCart2 WHERE parkId = :parkId LIMIT 1")
    OrderCart2 getLocalParkCartItems(String parkId);

    @Query("DELETE FROM OrderCart2 WHERE parkId = :parkId")
    void deleteParkOrderCart(String parkId);

    // Combined (samlet) orders waiting for their receipt.
    @Insert
    void insertSamletOrder(SamletOrder order);

    @Query("SELECT * FROM SamletOrder")
    List<SamletOrder> getSamletOrders();

    @Query("DELETE FROM SamletOrder")
    void deleteSamletOrder();

    // Reference lists downloaded with the menu.
    @Insert
    void insertOrderType(List<OrderTypeModel> list);

    @Query("SELECT * FROM OrderTypeModel")
    List<OrderTypeModel> getAllOrderType();

    @Query("DELETE FROM OrderTypeModel")
    void deleteOrderType();

    /**
     * A list insert writes all its rows in one transaction, so one failing row undoes the whole
     * list. Rows are added and never replaced; clear the table first with the matching delete.
     */
    @Insert
    void insertDiscount(List<DiscountModel> list);

    @Query("SELECT * FROM DiscountModel")
    List<DiscountModel> getAllDiscount();

    @Query("DELETE FROM DiscountModel")
    void deleteDiscount();

    @Insert
    void insertDeliveryPrice(List<DeliveryPriceModel> list);

    @Query("SELECT * FROM DeliveryPriceModel")
    List<DeliveryPriceModel> getDeliveryPrices();

    @Query("DELETE FROM DeliveryPriceModel")
    void deleteDeliveryPrices();

    @Insert
    void insertPaymentMethod(List<DeliveryAppsResponse> list);

    @Query("SELECT * FROM DeliveryAppsResponse")
    List<DeliveryAppsResponse> getPaymentMethod();

    @Query("DELETE FROM DeliveryAppsResponse")
    void deletePaymentMethod();

    // Printers, keyed by MAC address.
    @Insert
    void insertDevice(PrinterSettingModel device);

    /**
     * The query has no LIMIT. If several rows share the address, only the first row read is
     * returned. Returns null when no row matches.
     */
    @Query("SELECT * FROM PrinterSettingModel WHERE macAddress = :macAddress")
    PrinterSettingModel getDevice(String macAddress);

    @Update
    void updateDevice(PrinterSettingModel device);

    @Query("DELETE FROM PrinterSettingModel WHERE macAddress = :macAddress")
    void deleteDevice(String macAddress);
}
