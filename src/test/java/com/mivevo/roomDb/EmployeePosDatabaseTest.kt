/*
 * Checks EmployeePosDatabase and its DAO under Robolectric, calling every query on the test
 * thread. Each test inserts entities, reads them back, then updates and deletes them. The checks
 * confirm that nested values survive storage: extra items, the variation JSON, carts inside
 * parked, offline and combined orders, and printer category lists. EmployeePosDatabase(context)
 * returns one shared instance. After each test it is closed and its private static instance field
 * is cleared through reflection, so the next test opens a new database.
 */
package com.mivevo.roomDb

import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.OrderCart
import com.mivevo.dashboardPack.cartJsonPack.OrderCart2
import com.mivevo.dashboardPack.cartJsonPack.SamletOrder
import com.mivevo.dashboardPack.response.CategoryResult
import com.mivevo.dashboardPack.response.DeliveryAppsResponse
import com.mivevo.dashboardPack.response.DiscountModel
import com.mivevo.dashboardPack.response.ExtraItem
import com.mivevo.dashboardPack.response.Item
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.response.OfferJson
import com.mivevo.dashboardPack.response.OrderTypeModel
import com.mivevo.dashboardPack.response.Variation
import com.mivevo.printer.PrinterSettingModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EmployeePosDatabaseTest {

    private val context = RuntimeEnvironment.getApplication()

    // Callers query on the main thread, as these tests do.
    private val dao get() = EmployeePosDatabase(context).employeePosDao()

    /**
     * Runs after every test, so no test sees another's rows.
     */
    @After
    fun closeTheAppDatabase() {
        // Each test gets a fresh application directory, so the cached instance is dropped.
        EmployeePosDatabase(context).close()
        // Reflection clears the singleton so the next EmployeePosDatabase(context) builds a new
        // one. Renaming the field makes getDeclaredField throw NoSuchFieldException.
        EmployeePosDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Every constructor field is filled, and only item_id, id and quantity vary. It sets one extra
     * item, a variation_json, discountValue 2.5 and isnightMeny true, and leaves variations null,
     * so the stored conversions for each are exercised.
     */
    private fun cart(itemId: String, id: Int?, quantity: String = "1") = CartDataResponse.Result.Cart(
        add_text = "", description = "", discount_per = "0", discount_per_comma = "0", extra_ids = "",
        extra_ing = "", extra_ing_price = "", extra_ing_price_comma = "",
        extra_items = arrayListOf(ExtraItem().apply { name = "Cheese"; price = 15.0 }),
        featured_image = "", id = id, is_half = "0", left_item_id = "", right_item_id = "",
        left_removed_ing = "", right_removed_ing = "", item_id = itemId, name = "Pizza $itemId", notes = "",
        price = "100", price_comma = "100,00", quantity = quantity, remove_ids = "", remove_ing = "",
        remove_text = "", tax_amount = "", tax_amount_comma = "", tax_id = "", tax_perc = "15",
        total_price = "", total_price_comma = "", total_tax_amount = "", total_tax_amount_comma = "",
        v_inside_price = "", variation_name = "", variation_price = "", variation_price_comma = "",
        variations = null, discountValue = 2.5, foodora_price = "", foodora_price_comma = "",
        night_meny_price = "", night_meny_price_comma = "", night_meny_inside_price = "",
        night_meny_inside_price_comma = "", isnightMeny = true,
        variation_json = CartDataResponse.Result.Cart.VariationJson("7", "Large")
    )

    @Test
    fun cartRoundTripsThroughTheOneAppDatabase() {
        // The application and its applicationContext yield the same database object.
        assertSame(EmployeePosDatabase(context), EmployeePosDatabase(context.applicationContext))
        dao.insertCart(cart("11", 11))
        dao.insertCart(cart("12", 12))

        val stored = dao.cartsItems as ArrayList<CartDataResponse.Result.Cart>
        // Rows come back in insertion order.
        assertEquals(listOf("11", "12"), stored.map { it.item_id })
        val first = stored[0]
        assertEquals("Cheese", first.extra_items!![0].name)
        assertEquals(15.0, first.extra_items!![0].price!!, 0.0)
        // The variation JSON is compared by equals with a freshly built value.
        assertEquals(CartDataResponse.Result.Cart.VariationJson("7", "Large"), first.variation_json)
        assertEquals(2.5, first.discountValue, 0.0)
        assertTrue(first.isnightMeny)
        // A null list stays null after storage and does not come back empty.
        assertNull(first.variations)

        first.quantity = "3"
        dao.updateCart(first)
        // Only the updated row changes, so the ordered query gives "3" for the first cart and "1"
        // for the second.
        assertEquals(listOf("3", "1"), dao.cartsItemsOrderBy.map { it.quantity })

        dao.deleteAllCart()
        assertTrue(dao.getCartList().isEmpty())
    }

    @Test
    fun cartRowsAreKeyedByPKeyNotById() {
        dao.insertCart(cart("11", 5))
        dao.insertCart(cart("11", 5))
        val stored = dao.getCartsItems()
        assertEquals(2, stored.size)
        assertTrue(stored[0].pKey != stored[1].pKey)

        stored[1].quantity = "4"
        dao.updateCart(stored[1])
        // deleteDataIndex removes by pKey. The row that survives is the updated one.
        dao.deleteDataIndex(stored[0].pKey!!)

        val left = dao.getCartsItems()
        assertEquals(1, left.size)
        assertEquals(stored[1].pKey, left[0].pKey)
        assertEquals("4", left[0].quantity)
    }

    @Test
    fun parkedOrderIsFoundUpdatedAndDeletedByParkId() {
        dao.insertLocalParkOrder(OrderCart2().apply {
            parkId = "P1"; orderCarts = arrayListOf(cart("11", 11)); userName = "Kari"
        })
        dao.insertLocalParkOrder(OrderCart2().apply { parkId = "P2"; orderCarts = arrayListOf() })

        // Returns one parked order by parkId, or null when none matches, as checked after the
        // delete.
        val parked = dao.getLocalParkCartItems("P1")
        assertEquals("Kari", parked.userName)
        assertEquals("Pizza 11", parked.orderCarts!![0].name)

        parked.orderCarts!!.add(cart("12", 12))
        // The loaded order carries its stored key, so the update replaces its cart list in place.
        dao.updateLocalParkOrder(parked)
        assertEquals(listOf("11", "12"), dao.getLocalParkCartItems("P1").orderCarts!!.map { it.item_id })

        dao.deleteParkOrderCart("P1")
        assertNull(dao.getLocalParkCartItems("P1"))
        // Deleting P1 leaves the other parked order untouched.
        assertEquals("P2", dao.getLocalParkCartItems("P2").parkId)
    }

    @Test
    fun offlineOrdersAreKeptUntilSyncedAndCombinedOrdersUntilPrinted() {
        dao.insertLocalOrder(OrderCart().apply {
            orderNumber = "A-1"; sSamletPark = "1"; orderCarts = arrayListOf(cart("11", 11))
        })
        dao.insertLocalOrder(OrderCart().apply { orderNumber = "A-2" })

        // localCartItems and getLocalCartItems read the same table of orders waiting for sync.
        val offline = dao.localCartItems as ArrayList<OrderCart>
        assertEquals(listOf("A-1", "A-2"), offline.map { it.orderNumber })
        assertEquals("1", offline[0].sSamletPark)
        assertEquals("11", offline[0].orderCarts!![0].item_id)

        // The sync result names the synced row by its id as text.
        dao.deleteOrderCartId(offline[0].id.toString())
        // Only the order whose id was given is removed.
        assertEquals(listOf("A-2"), dao.getLocalCartItems().map { it.orderNumber })

        dao.insertSamletOrder(SamletOrder().apply { orderFor = "4"; orderCarts = arrayListOf(cart("12", 12)) })
        val samlet = dao.getSamletOrders()
        assertEquals("4", samlet[0].orderFor)
        assertEquals("12", samlet[0].orderCarts!![0].item_id)
        // deleteSamletOrder takes no key and empties the combined orders.
        dao.deleteSamletOrder()
        assertTrue(dao.getSamletOrders().isEmpty())
    }

    @Test
    fun printerSettingsAreStoredByMacAddress() {
        val categories = arrayListOf(
            CategoryResult().apply { categoryId = "3"; name = "Bar"; isSelected = true },
            CategoryResult().apply { categoryId = "4"; name = "Kitchen" }
        )
        dao.insertDevice(PrinterSettingModel("BT:TSP100", "00:11:22", 1, 0, categories))

        // Devices are looked up by the MAC address string.
        val device = dao.getDevice("00:11:22")
        assertEquals("BT:TSP100", device.portName)
        // Each category keeps its isSelected flag, in list order.
        assertEquals(listOf(true, false), device.selectedCategoryList!!.map { it.isSelected })

        device.count = 2
        device.type = 1
        // The update is matched by the stored device, and the next read shows the new count and
        // type.
        dao.updateDevice(device)
        val updated = dao.getDevice("00:11:22")
        assertEquals(2, updated.count)
        assertEquals(1, updated.type)

        dao.deleteDevice("00:11:22")
        // After the delete, getDevice gives null rather than throwing.
        assertNull(dao.getDevice("00:11:22"))
    }

    @Test
    fun menuAndReferenceListsRoundTrip() {
        // This first item has no itemId, and it is still stored and returned.
        dao.insert(ItemResult().apply { name = "Pizza"; viewType = 2 })
        dao.insert(ItemResult().apply {
            itemId = "11"; name = "Margherita"; viewType = 1; dealDesign = "1"; isnightmeny = true
            appExtra = arrayListOf(Item().apply { name = "Olives" })
            appVariation = arrayListOf(Variation().apply { variationId = "7" })
            offerJson = arrayListOf(OfferJson().apply { item_id = "12" })
        })
        dao.insertCategory(CategoryResult().apply { categoryId = "3"; name = "Pizza"; isSelected = true })

        // getAllItems returns rows in insertion order.
        assertEquals(listOf(2, 1), dao.getAllItems().map { it.viewType })
        val item = dao.getSingleItem("11")
        assertEquals("1", item.dealDesign)
        assertEquals(true, item.isnightmeny)
        assertEquals("Olives", item.appExtra!![0].name)
        assertEquals("7", item.appVariation[0].variationId)
        assertEquals("12", item.offerJson[0].item_id)
        // An unknown item id gives null.
        assertNull(dao.getSingleItem("99"))
        assertTrue(dao.getAllCategoryItems()[0].isSelected)

        // These three tables take whole lists in one call.
        dao.insertOrderType(arrayListOf(OrderTypeModel().apply { id = "1"; name = "Pickup"; value = "1" }))
        dao.insertDiscount(arrayListOf(DiscountModel().apply { id = "2"; name = "Staff"; value = "10" }))
        dao.insertPaymentMethod(arrayListOf(
            DeliveryAppsResponse().apply { id = "5"; paymentText = "cash"; online = "1"; training_mode = "0" }
        ))
        assertEquals("Pickup", dao.getAllOrderType()[0].name)
        assertEquals("10", dao.getAllDiscount()[0].value)
        val payment = dao.getPaymentMethod()[0]
        assertEquals(listOf("cash", "1", "0"), listOf(payment.paymentText, payment.online, payment.training_mode))

        // Each table has its own delete call. The asserts below check items, categories, order
        // types and payment methods.
        dao.deleteAll()
        dao.deleteCategoryAll()
        dao.deleteOrderType()
        dao.deletePaymentMethod()
        assertTrue(dao.getAllItems().isEmpty() && dao.getAllCategoryItems().isEmpty())
        assertTrue(dao.getAllOrderType().isEmpty() && dao.getPaymentMethod().isEmpty())
    }
}
